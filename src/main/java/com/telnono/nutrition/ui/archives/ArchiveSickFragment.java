/*
 * Loads the disease tag tree from the server, then the saved disease answer for the archive type,
 * and builds one row per top-level category where the user picks labels in a multi-choice dialog.
 * The calls form a chain: getAllDisease fills the lookup maps and on success calls getInfo, which
 * seeds tags, builds the rows and only then sets loaded. After that, every pause posts the yes/no
 * toggle and the tags set back to the same type's endpoint. The toggle text, the maps and tags are
 * the state shared by the rows, the dialog listeners and save.
 */
package com.telnono.nutrition.ui.archives;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.AlertBottomMultiChoose;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.bean.ArchiveDiseaseRes;
import com.telnono.nutrition.bean.TagRes;
import com.telnono.nutrition.databinding.FragmentArchiveSickBinding;
import com.telnono.nutrition.util.JsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ArchiveSickFragment extends BaseFragment<FragmentArchiveSickBinding> {
    /**
     * Path segment of both archive endpoints; init replaces it with the argument value, falling
     * back to "me".
     */
    private String type = "me";
    /**
     * Category id to its child tag names, in the order the server lists them; a row's dialog
     * offers exactly this list.
     */
    private LinkedHashMap<Integer, List<String>> allListMap = new LinkedHashMap<>();
    /**
     * Top-level tags (pid 0) by name; its key order sets the order of the rows.
     */
    private LinkedHashMap<String, Integer> typeMap = new LinkedHashMap<>();
    /**
     * Every tag name to its id; only its keys are read, as candidate names when matching saved
     * ids, so a name repeated across categories appears once as a candidate.
     */
    private LinkedHashMap<String, Integer> sickMap = new LinkedHashMap<>();
    /**
     * Maps a parent tag id to its child tag names and their ids.
     */
    private LinkedHashMap<Integer, LinkedHashMap<String, Integer>> childIdMap = new LinkedHashMap<>();
    /**
     * True only after the saved answer has parsed and the rows are built, so a pause during
     * loading or after a failed load posts nothing.
     */
    private boolean loaded;

    /**
     * Holds the chosen ids of every category: those of the saved answer, then each dialog submit
     * replaces its own category's ids.
     */
    HashSet<Integer> tags = new HashSet<>();

    /**
     * Saved tag ids as strings, in server order; read when the rows are built.
     */
    private List<String> diseaseIdList = new ArrayList<>();

    public ArchiveSickFragment() {
        this("me");
    }

    /**
     * The type is kept in the arguments, and init reads it back from there.
     */
    public ArchiveSickFragment(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_archive_sick;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving runs on every pause once the saved answer has loaded, so leaving the page posts
        // the current answer without any save button.
        if (loaded) {
            save();
        }
    }

    @Override
    public void init(View view) {
        Bundle arguments = getArguments();
        type = arguments.getString("type", "me");
        // Starts the load chain; the rows and the loaded flag depend on both requests succeeding.
        getAllDisease();
    }

    @Override
    public void initListener() {
        // The toggle text is the only record of the yes/no answer, since save compares it with "是"
        // to send 1 or 0. Hiding the rows for "否" leaves tags untouched, so the ids are still
        // posted with whether 0.
        r.llBeIllType.setOnClickListener(v -> {
            if (r.tvBeIllType.getText().toString().equals("是")) {
                r.tvBeIllType.setText("否");
                r.llBottom.setVisibility(View.GONE);
            } else {
                r.tvBeIllType.setText("是");
                r.llBottom.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getAllDisease() {
        showLoading();
        EasyHttp.get("https://api.nutrition.example/api/client/tag/list")
                .params("type", "disease")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            List<TagRes> tagResList = JsonUtils.parseResList(response, TagRes.class);
                            for (TagRes tagRes : tagResList) {
                                // Added for every tag, category or child alike.
                                sickMap.put(tagRes.getName(), tagRes.getId());
                                // A tag with pid 0 is a category; any other is filed under its
                                // parent's id. For example, {id 5, pid 2, name "A"} adds "A" to
                                // allListMap[2] and sets childIdMap[2]["A"] = 5.
                                if (tagRes.getPid() == 0) {
                                    typeMap.put(tagRes.getName(), tagRes.getId());
                                } else {
                                    List<String> stringList = allListMap.get(tagRes.getPid());
                                    if (stringList == null) {
                                        stringList = new ArrayList<>();
                                    }
                                    stringList.add(tagRes.getName());
                                    allListMap.put(tagRes.getPid(), stringList);
                                    LinkedHashMap<String, Integer> idMap = childIdMap.get(tagRes.getPid());
                                    if (idMap == null) {
                                        idMap = new LinkedHashMap<>();
                                        childIdMap.put(tagRes.getPid(), idMap);
                                    }
                                    idMap.put(tagRes.getName(), tagRes.getId());
                                }
                            }
                            // The saved answer is requested only after the maps are filled,
                            // because building the rows reads them; a failed tag request or parse
                            // ends the chain before this call.
                            getInfo();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds one row per category, showing the saved names that belong to it, and wires each row
     * to a dialog whose submit rewrites that category's share of tags.
     */
    private void initAllViews() {
        Iterator<String> iterator = typeMap.keySet().iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_sick, null);
            LinearLayout llName = view.findViewById(R.id.llName);
            TextView tvName = view.findViewById(R.id.tvName);
            TextView tvSingleInfo = view.findViewById(R.id.tvSingleInfo);
            TextView tvInfo = view.findViewById(R.id.tvInfo);
            String str = "";
            // Saved ids form the outer loop, so names appear in saved-id order. For a name outside
            // this category, childId gives null, whose String.valueOf is "null" and never equals
            // an id. For example, saved ids ["5","9"], with 5 and 9 under this category, give
            // "A,B".
            for (String s : diseaseIdList) {
                Iterator<String> iterator2 = sickMap.keySet().iterator();
                while (iterator2.hasNext()) {
                    String name2 = iterator2.next();
                    if (String.valueOf(childId(name, name2)).equals(s)) {
                        if (allListMap.get(typeMap.get(name)).contains(name2)) {
                            str += TextUtils.isEmpty(str) ? name2 : "," + name2;
                        }
                    }
                }
            }
            tvInfo.setText(str);
            // A comma means two or more names: the multi-line view shows them and the single view
            // is blanked. Otherwise the single view shows the one name or nothing. tvInfo keeps
            // the text even when hidden, because the dialog reads its preselection from it.
            if (str.contains(",")) {
                tvSingleInfo.setVisibility(View.INVISIBLE);
                tvInfo.setVisibility(View.VISIBLE);
                tvSingleInfo.setText("");
            } else {
                tvSingleInfo.setVisibility(View.VISIBLE);
                tvInfo.setVisibility(View.GONE);
                tvSingleInfo.setText(str);
            }
            llName.setOnClickListener(v -> {
                AlertBottomMultiChoose alertBottomMultiChoose = new AlertBottomMultiChoose();
                alertBottomMultiChoose.setTitle(name)
                        .setSelectLabels(tvInfo.getText().toString())
                        .setOnSubmitListener(labels -> {
                            // Removing every id of this category first makes a submit replace its
                            // earlier choice rather than add to it; an empty submit clears the
                            // category.
                            for (String label : allListMap.get(typeMap.get(name))) {
                                tags.remove(childId(name, label));
                            }
                            tvInfo.setText(labels);
                            if (labels.contains(",")) {
                                tvSingleInfo.setVisibility(View.INVISIBLE);
                                tvInfo.setVisibility(View.VISIBLE);
                                tvSingleInfo.setText("");
                            } else {
                                tvSingleInfo.setVisibility(View.VISIBLE);
                                tvInfo.setVisibility(View.GONE);
                                tvSingleInfo.setText(labels);
                            }
                            if (!TextUtils.isEmpty(labels)) {
                                if (labels.contains(",")) {
                                    // The chosen names map back to this category's ids through
                                    // childId. A name missing from it adds null.
                                    String[] split = labels.split(",");
                                    for (String s : split) {
                                        tags.add(childId(name, s));
                                    }
                                } else {
                                    tags.add(childId(name, labels));
                                }
                            }
                        })
                        .setAllLabels(allListMap.get(typeMap.get(name)))
                        .show(getChildFragmentManager(), "alertBottomMultiChooseName");
            });
            tvName.setText(name);
            // Rows are appended in typeMap order below any existing children of llBottom.
            r.llBottom.addView(view);
        }
    }

    private void getInfo() {
        showLoading();
        EasyHttp.get("https://api.nutrition.example/api/client/archives/disease/" + type)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        try {
                            ArchiveDiseaseRes archiveDiseaseRes = JsonUtils.parseResBean(response, ArchiveDiseaseRes.class);
                            // Any whether value other than "1" is shown as no.
                            if (archiveDiseaseRes.getWhether().equals("1")) {
                                r.tvBeIllType.setText("是");
                                r.llBottom.setVisibility(View.VISIBLE);
                            } else {
                                r.tvBeIllType.setText("否");
                                r.llBottom.setVisibility(View.GONE);
                            }
                            diseaseIdList = archiveDiseaseRes.getTags();
                            // A non-numeric id throws here; the empty catch then leaves the rows
                            // unbuilt and loaded false.
                            for (String id : diseaseIdList) {
                                tags.add(Integer.valueOf(id));
                            }
                            initAllViews();
                            // Set last, so saving is enabled only when the rows and tags reflect
                            // the loaded answer.
                            loaded = true;
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    private void save() {
        Map<String, Object> params = new HashMap<>();
        // whether is 1 only when the toggle reads "是"; the tags set is serialized as a JSON array
        // of ids, giving for example whether 1 with tags [5,9].
        params.put("whether", r.tvBeIllType.getText().toString().equals("是") ? 1 : 0);
        params.put("tags", tags);
        // Nothing is posted for "yes" with no tags.
        if (r.tvBeIllType.getText().toString().equals("是") && tags.isEmpty()) {
            return;
        }
        // The reply and any error are ignored, so a failed save is neither retried nor reported.
        EasyHttp.post("https://api.nutrition.example/api/client/archives/disease/" + type)
                .upJson(JSON.toJSONString(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String response) {
                    }
                });
    }

    /**
     * Looks up a label's id within one category. It returns null when the category name is unknown
     * or the label is not among its children; with "A" filed under category X's id 2,
     * childId("X","A") returns 5.
     */
    private Integer childId(String category, String label) {
        Map<String, Integer> idMap = childIdMap.get(typeMap.get(category));
        return idMap == null ? null : idMap.get(label);
    }
}
