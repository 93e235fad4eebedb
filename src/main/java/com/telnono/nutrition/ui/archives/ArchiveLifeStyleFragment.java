/*
 * Shows and edits the user's lifestyle answers: sleep and wake-up times, bowel frequency, smoking,
 * drinking, activity level and a free-text note. Fields with fixed choices use static id/label
 * lists: a picker writes the label into the text view and the id into its tag, and getLifeStyle
 * does the same from the server's codes. save rebuilds the request body from those views alone,
 * labels from text and codes from tags. The views are therefore the only state shared by load,
 * edits and the post.
 */
package com.telnono.nutrition.ui.archives;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.BottomEditAlert;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.bean.ArchiveLifeStyleRes;
import com.telnono.nutrition.bean.GoodsCategoryBean;
import com.telnono.nutrition.databinding.FragmentArchiveLifeTimeBinding;
import com.telnono.nutrition.util.JsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Edits the lifestyle archive. Values load on init and are posted back every time the fragment
 * pauses once they have loaded.
 */
public class ArchiveLifeStyleFragment extends BaseFragment<FragmentArchiveLifeTimeBinding> {

    /**
     * Id/label pairs shared by every instance and filled once in the static block. The ids are the
     * codes sent to and received from the server; bowel frequency starts at 1, the others at 0.
     */
    private static List<GoodsCategoryBean> outMap = new ArrayList<>();
    private static List<GoodsCategoryBean> smokeMap = new ArrayList<>();
    private static List<GoodsCategoryBean> drinkMap = new ArrayList<>();
    private static List<GoodsCategoryBean> sportMap = new ArrayList<>();
    static {
        outMap.add(new GoodsCategoryBean(1, "每天1次"));
        outMap.add(new GoodsCategoryBean(2, "每隔2天1次"));
        outMap.add(new GoodsCategoryBean(3, "每隔3天1次"));
        outMap.add(new GoodsCategoryBean(4, "每隔4天1次"));

        smokeMap.add(new GoodsCategoryBean(0, "否"));
        smokeMap.add(new GoodsCategoryBean(1, "是"));
        smokeMap.add(new GoodsCategoryBean(2, "有吸烟史"));

        drinkMap.add(new GoodsCategoryBean(0, "否"));
        drinkMap.add(new GoodsCategoryBean(1, "是"));

        sportMap.add(new GoodsCategoryBean(0, "轻度"));
        sportMap.add(new GoodsCategoryBean(1, "中度"));
        sportMap.add(new GoodsCategoryBean(2, "重度"));

    }

    /**
     * Set only at the end of a successful load, so a failed request or a parse error partway
     * through keeps it false.
     */
    private boolean lifeStyleLoaded;

    /**
     * Each pause posts the current field values once the load has filled them, even if nothing
     * was edited.
     */
    @Override
    public void onPause() {
        super.onPause();

        // Persist the edited lifestyle whenever the page is left
        if (lifeStyleLoaded) {
            save();
        }
    }

    /**
     * Loads the saved lifestyle; the fields keep their layout defaults until that request
     * succeeds.
     */
    @Override
    public void init(View view) {

        getLifeStyle();
    }

    @Override
    public void initListener() {

        // The chosen time string is written unchanged into the text view, and save later reads it
        // back from there.
        binding.rlSleepTime.setOnClickListener(view -> {
            chooseTime(new OnChooseDateListener() {
                @Override
                public void onChoose(String date) {
                    binding.tvSleepTime.setText(date);
                }
            });
        });
        binding.rlWakeupTime.setOnClickListener(view -> {
            chooseTime(new OnChooseDateListener() {
                @Override
                public void onChoose(String date) {
                    binding.tvWakeupTime.setText(date);
                }
            });
        });
        // The picker receives the whole static list, so the position it reports indexes that list
        // directly; the same pattern repeats for smoking, drinking and activity.
        binding.rlOutTimes.setOnClickListener(view -> {

            OptionPicker picker = new OptionPicker(getActivity());
            picker.setTitle("排便情况");
            picker.setData(outMap);
            // The picker always opens on the first entry, not on the value currently shown.
            picker.setDefaultPosition(0);
            picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                @Override
                public void onOptionPicked(int position, Object item) {
                    binding.tvOutTimes.setText(outMap.get(position).getName());
                    // The tag keeps the numeric id for save; the text keeps the label for display
                    // and is also sent as defecate_r.
                    binding.tvOutTimes.setTag(outMap.get(position).getId());
                }
            });
            picker.show();
        });
        binding.rlSmoke.setOnClickListener(view -> {

            OptionPicker picker = new OptionPicker(getActivity());
            picker.setTitle("吸烟情况");
            picker.setData(smokeMap);
            picker.setDefaultPosition(0);
            picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                @Override
                public void onOptionPicked(int position, Object item) {
                    binding.tvSmoke.setText(smokeMap.get(position).getName());
                    binding.tvSmoke.setTag(smokeMap.get(position).getId());
                }
            });
            picker.show();
        });
        binding.rlDrink.setOnClickListener(view -> {

            OptionPicker picker = new OptionPicker(getActivity());
            picker.setTitle("饮酒情况");
            picker.setData(drinkMap);
            picker.setDefaultPosition(0);
            picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                @Override
                public void onOptionPicked(int position, Object item) {
                    binding.tvDrink.setText(drinkMap.get(position).getName());
                    binding.tvDrink.setTag(drinkMap.get(position).getId());
                }
            });
            picker.show();
        });
        binding.rlSport.setOnClickListener(view -> {

            OptionPicker picker = new OptionPicker(getActivity());
            picker.setTitle("体力活动");
            picker.setData(sportMap);
            picker.setDefaultPosition(0);
            picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                @Override
                public void onOptionPicked(int position, Object item) {
                    binding.tvSport.setText(sportMap.get(position).getName());
                    binding.tvSport.setTag(sportMap.get(position).getId());
                }
            });
            picker.show();
        });
        // Edits the free-text note, opening with the current text and capped at 50 characters;
        // saving only updates the view, and the value reaches the server on the next pause.
        binding.rlOthers.setOnClickListener(view -> {
            new BottomEditAlert().setHint("请输入其他生活习惯，字数最多不超过50个")
                    .setContent(binding.tvOthers.getText().toString())
                    .setMaxCount(50)
                    .setOnSaveListener(new BottomEditAlert.OnSaveListener() {
                @Override
                public void onSave(String content) {
                    binding.tvOthers.setText(content);
                }
            }).show(getChildFragmentManager(), "edit");
        });
    }

    /**
     * Fills every field from the server. No tags are set for sleep, wake-up, activity or the note,
     * because save sends those as text.
     */
    private void getLifeStyle() {

        showLoading();

        EasyHttp.get("https://be.app.example/api/client/archives/lifestyle").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    ArchiveLifeStyleRes res = JsonUtils.parseResBean(s, ArchiveLifeStyleRes.class);
                    binding.tvSleepTime.setText(res.getSleepTime());
                    binding.tvWakeupTime.setText(res.getWeakupTime());
                    // Activity is shown as the raw server text, not looked up in sportMap, which
                    // matches save sending it back as text.
                    binding.tvSport.setText(res.getActivity());
                    binding.tvOthers.setText(res.getOtherInfo());

                    // The tag takes the server code before the label lookup, so an unknown code is
                    // still sent back unchanged by save even though the text keeps its previous
                    // label.
                    binding.tvOutTimes.setTag(res.getDefecateS());
                    // Matching compares the id as a string: a code of "2" selects the entry with
                    // id 2, and no match leaves the text as it was.
                    for (GoodsCategoryBean bean : outMap){
                        if ((bean.getId() + "").equals(res.getDefecateS())){
                            binding.tvOutTimes.setText(bean.getName());
                        }
                    }

                    binding.tvSmoke.setTag(res.getSmokeS());
                    for (GoodsCategoryBean bean : smokeMap){
                        if ((bean.getId() + "").equals(res.getSmokeS())){
                            binding.tvSmoke.setText(bean.getName());
                        }
                    }

                    binding.tvDrink.setTag(res.getDrinkS());
                    for (GoodsCategoryBean bean : drinkMap){
                        if ((bean.getId() + "").equals(res.getDrinkS())){
                            binding.tvDrink.setText(bean.getName());
                        }
                    }
                    // Set after all fields are filled, so onPause never posts a partly filled
                    // form.
                    lifeStyleLoaded = true;

                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Posts the whole form in one request built from the current views. It shows no loading
     * indicator, since it runs while the page is being left.
     */
    private void save(){

        Map<String , Object> params = new HashMap<>();
        // Activity carries the displayed label; the tag the sport picker sets is not read here.
        params.put("activity", binding.tvSport.getText().toString());

        // A null tag means neither the load nor a picker supplied a code, and the key is left out
        // of the body instead of sent empty.
        if (binding.tvOutTimes.getTag() != null){
            params.put("defecate_s", binding.tvOutTimes.getTag().toString());
        }

        // The label text is sent even when the code above was omitted.
        params.put("defecate_r", binding.tvOutTimes.getText().toString());

        if (binding.tvDrink.getTag() != null){
            params.put("drink_s", binding.tvDrink.getTag().toString());
        }

        params.put("other_info", binding.tvOthers.getText().toString());
        params.put("sleep_time", binding.tvSleepTime.getText().toString());

        if (binding.tvSmoke.getTag() != null){
            // Both smoking keys get the same code taken from the tag.
            params.put("smoke_r", binding.tvSmoke.getTag().toString());
            params.put("smoke_s", binding.tvSmoke.getTag().toString());
        }
        params.put("weakup_time", binding.tvWakeupTime.getText().toString());

        PostRequest post = EasyHttp.post("https://be.app.example/api/client/archives/lifestyle");
        post.upJson(JSON.toJSONString(params));
        // The outcome is ignored, and a failed save is neither retried nor reported.
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String s) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_archive_life_time;
    }
}
