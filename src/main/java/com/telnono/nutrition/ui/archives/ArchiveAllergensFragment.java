/*
 * Two requests run in a fixed chain: the allergen tag list is fetched first, and only its success
 * starts the fetch of the saved archive, because saved tags arrive as ids that are resolved to
 * names through allTags. The chosen tags live as a comma-separated name string in tvAllErgens,
 * which the picker dialog writes and save reads. The yes/no flag lives only in the label text of
 * tvErgensType. Saving maps names back to ids through the same allTags list, so a name shared by
 * two tags sends both ids.
 */
package com.telnono.nutrition.ui.archives;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.AlertBottomMultiChoose;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.bean.AllergenRes;
import com.telnono.nutrition.bean.TagRes;
import com.telnono.nutrition.databinding.FragmentArchiveAllergensBinding;
import com.telnono.nutrition.util.JsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Allergen part of the archive: whether allergens exist and which tags are chosen. It loads the
 * tag list, then the saved selection, and saves on every pause once both have loaded.
 */
public class ArchiveAllergensFragment extends BaseFragment<FragmentArchiveAllergensBinding> {

    /**
     * Tag ids from the saved archive, as strings; read only while building the display text in
     * getInfo.
     */
    private List<String> selIds = new ArrayList<>();
    /**
     * Tag names in server order, passed to the picker as its full set of labels.
     */
    private List<String> allList = new ArrayList<>();
    /**
     * Full tag records, used to turn ids into names on load and names back into ids on save.
     */
    private List<TagRes> allTags = new ArrayList<>();
    /**
     * Set only at the end of a successful getInfo. If either load fails it stays false and pausing
     * sends nothing, so a half-loaded screen cannot overwrite the saved archive with empty values.
     */
    private boolean loaded = false;

    @Override
    public void onPause() {
        super.onPause();
        // There is no save button; once loaded, leaving or covering the screen sends the current state.
        if (loaded) {
            save();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_archive_allergens;
    }


    @Override
    public void init(View view) {
        getAllAllergens();
    }

    @Override
    public void initListener() {
        r.llErgensType.setOnClickListener(view -> {
            // Tapping flips the flag label and hides or shows the tag row; hiding the row keeps
            // the chosen names in tvAllErgens, and save later turns the label into 1 or 0.
            if (r.tvErgensType.getText().toString().equals("有过敏原")) {
                r.tvErgensType.setText("无过敏原");
                r.llAllErgens.setVisibility(View.GONE);
            } else {
                r.tvErgensType.setText("有过敏原");
                r.llAllErgens.setVisibility(View.VISIBLE);
            }
        });
        r.llAllErgens.setOnClickListener(view -> {
            // The picker receives the current comma-separated names as its preselection and
            // returns a new comma-separated string.
            new AlertBottomMultiChoose().setTitle("过敏原").setSelectLabels(r.tvAllErgens.getText().toString())
                    .setOnSubmitListener(selectLabels -> {
                        r.tvAllErgens.setText(selectLabels);
                        // A comma means two or more tags, so the list view shows them and the
                        // single-line view is blanked; otherwise the single view shows the one
                        // name, or nothing.
                        if (selectLabels.contains(",")) {
                            r.tvSingleAllErgens.setVisibility(View.INVISIBLE);
                            r.tvAllErgens.setVisibility(View.VISIBLE);
                            r.tvSingleAllErgens.setText("");
                        } else {
                            r.tvSingleAllErgens.setVisibility(View.VISIBLE);
                            r.tvAllErgens.setVisibility(View.GONE);
                            r.tvSingleAllErgens.setText(selectLabels);
                        }
                    })
                    .setAllLabels(allList)
                    .show(getChildFragmentManager(), "alertBottomMultiChooseGmy");
        });
    }

    private void getAllAllergens() {
        showLoading();
        // Asks for tags of type allergen; a transport error only clears the loading indicator, so
        // getInfo never runs and loaded stays false.
        EasyHttp.get("https://be.app.example/api/client/tag/list").params("type", "allergen").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    // Names are appended in server order, and getInfo starts only after allTags is
                    // filled so ids can be resolved; a parse failure is swallowed before getInfo
                    // runs.
                    allTags = JsonUtils.parseResList(s, TagRes.class);
                    for (TagRes tagRes : allTags) {
                        allList.add(tagRes.getName());
                    }
                    getInfo();
                } catch (Exception e) {
                }
            }
        });
    }

    private void getInfo() {
        showLoading();
        EasyHttp.get("https://be.app.example/api/client/archives/allergen").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                LogUtils.i("zxhhh123--> " + s);
                hideLoading();
                try {
                    AllergenRes allergenRes = JsonUtils.parseResBean(s, AllergenRes.class);
                    // The flag arrives as a string: "1" selects the has-allergens label and shows
                    // the tag row, and any other value hides it. A missing flag throws, and the
                    // catch leaves loaded false.
                    if (allergenRes.getWhether().equals("1")) {
                        r.tvErgensType.setText("有过敏原");
                        r.llAllErgens.setVisibility(View.VISIBLE);
                    } else {
                        r.tvErgensType.setText("无过敏原");
                        r.llAllErgens.setVisibility(View.GONE);
                    }

                    selIds = allergenRes.getTags();

                    String allErgens = "";
                    // Each saved id is compared with every tag, so names follow the order of
                    // selIds. Example: tags {3: A, 7: B} and selIds ["7", "3"] give "B,A", and an
                    // id with no matching tag adds nothing.
                    for (String selId : selIds) {
                        for (TagRes tagRes : allTags) {
                            LogUtils.i("zxhhh1231--> " + tagRes.getId() + " , " + selId + " , " + tagRes.getName());

                            if (String.valueOf(tagRes.getId()).equals(selId)) {
                                allErgens += TextUtils.isEmpty(allErgens) ? tagRes.getName() : "," + tagRes.getName();
                            }
                        }
                    }

                    r.tvAllErgens.setText(allErgens);

                    // Same display rule as the picker callback, so loaded and picked values look
                    // alike.
                    if (allErgens.contains(",")) {
                        r.tvSingleAllErgens.setVisibility(View.INVISIBLE);
                        r.tvAllErgens.setVisibility(View.VISIBLE);
                        r.tvSingleAllErgens.setText("");
                    } else {
                        r.tvSingleAllErgens.setVisibility(View.VISIBLE);
                        r.tvAllErgens.setVisibility(View.GONE);
                        r.tvSingleAllErgens.setText(allErgens);
                    }
                    // Reached only after the views hold the server state, which is what makes the
                    // pause-time save reflect it.
                    loaded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void save() {
        HashMap<String, Object> params = new HashMap<>();
        List<String> tags = new ArrayList<>();
        List<TagRes> selTags = new ArrayList<>();
        // The displayed name string is the source, not selIds, so picker edits are included.
        // Example: "B,A" with tags {3: A, 7: B} yields tags ["7", "3"]; empty pieces such as those
        // from ",," are skipped.
        String l = r.tvAllErgens.getText().toString();
        if (!TextUtils.isEmpty(l)) {
            if (l.contains(",")) {
                String[] split = l.split(",");
                for (String s : split) {
                    if (!TextUtils.isEmpty(s)) {
                        for (TagRes tagRes : allTags) {
                            if (tagRes.getName().equals(s)) {
                                selTags.add(tagRes);
                                tags.add(String.valueOf(tagRes.getId()));
                            }
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(l)) {
                // A single name without a comma is matched whole against every tag.
                for (TagRes tagRes : allTags) {
                    if (tagRes.getName().equals(l)) {
                        selTags.add(tagRes);
                        tags.add(String.valueOf(tagRes.getId()));
                    }
                }
            }
        }
        // The flag is 1 only when the label shows the has-allergens text; the chosen tags are sent
        // even when the flag is 0.
        params.put("whether", r.tvErgensType.getText().toString().equals("有过敏原") ? 1 : 0);
        params.put("tags", tags);
        // The response and any error are ignored, and no loading indicator is shown while the
        // fragment is pausing.
        EasyHttp.post("https://be.app.example/api/client/archives/allergen")
                .upJson(JSON.toJSONString(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                    }
                });
    }

}
