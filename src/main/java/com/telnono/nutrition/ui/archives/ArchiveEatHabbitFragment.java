/*
 * Loads a saved eating-habit record and its tag options from the server, lets the user edit each
 * field through bottom dialogs, and posts the whole record back when the screen pauses. init
 * starts two independent GET requests. getEatType fills the four option lists that the
 * multi-choice dialogs read when they open. getEatingHabitsInfo writes the saved values into the
 * text views and then sets habitsLoaded. The text views hold the only copy of the edited values:
 * dialog callbacks write into them and save reads all eight back out, so a record that never
 * finished loading is never posted.
 */
package com.telnono.nutrition.ui.archives;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.AlertBottomMultiChoose;
import com.telnono.nutrition.alert.BottomEditAlert;
import com.telnono.nutrition.base.BaseFragment;
import com.telnono.nutrition.bean.ArchiveEatHabbitRes;
import com.telnono.nutrition.bean.ArchiveEatHabbitTagRes;
import com.telnono.nutrition.databinding.FragmentArchiveEatHabbitBinding;
import com.telnono.nutrition.util.JsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Edits the eating-habit section of the archive. It loads the selectable tags and the saved values
 * when it starts, and posts every field back each time it pauses after the saved values have loaded.
 */
public class ArchiveEatHabbitFragment extends BaseFragment<FragmentArchiveEatHabbitBinding> {

    /**
     * Option labels for the four multi-choice dialogs, refilled by getEatType. A dialog opened
     * before that request succeeds gets whatever the list holds at that moment, which starts out
     * empty.
     */
    private List<String> allEatTypeList = new ArrayList<>();
    private List<String> allEatCannotList = new ArrayList<>();
    private List<String> allAllergicList = new ArrayList<>();
    private List<String> allLeakList = new ArrayList<>();

    /**
     * Set only after getEatingHabitsInfo has filled every view without throwing. Until then
     * onPause skips save, and nothing resets it, so after a failed request or parse it stays false
     * for this fragment instance.
     */
    private boolean habitsLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_archive_eat_habbit;
    }

    @Override
    public void init(View rootView) {
        // Both requests run asynchronously and neither reads the other's result, so the option
        // lists and the saved values can arrive in either order.
        getEatType();
        getEatingHabitsInfo();
    }

    @Override
    public void initListener() {
        // Single-select dialog for the diet type. The current text is passed in as the
        // preselection and the submitted string replaces it. Unlike the other three choosers, this
        // one has no switch between a single view and a list view.
        binding.llEatType.setOnClickListener(v -> new AlertBottomMultiChoose()
                .setSingleSelect(true)
                .setTitle("饮食类型")
                .setSelectLabels(binding.tvEatType.getText().toString())
                .setOnSubmitListener(s -> binding.tvEatType.setText(s))
                .setAllLabels(allEatTypeList)
                .show(getChildFragmentManager(), "alertBottomMultiChooseYslx"));

        // Multi-choice dialog for food intolerance. The text shown in tvEatCannot is passed in as
        // the current selection.
        binding.llEatCannot.setOnClickListener(v -> new AlertBottomMultiChoose()
                .setTitle("食物不耐受")
                .setSelectLabels(binding.tvEatCannot.getText().toString())
                .setOnSubmitListener(s -> {
                    binding.tvEatCannot.setText(s);
                    // A comma means more than one label was chosen. For "A,B", tvEatCannot is
                    // shown and tvSingleEatCannot is hidden with INVISIBLE, which keeps its space,
                    // and cleared. For "A", or for an empty string, tvSingleEatCannot shows it and
                    // tvEatCannot is GONE. tvEatCannot always keeps the full text, and that is
                    // what save posts.
                    if (s.contains(",")) {
                        binding.tvSingleEatCannot.setVisibility(View.INVISIBLE);
                        binding.tvEatCannot.setVisibility(View.VISIBLE);
                        binding.tvSingleEatCannot.setText("");
                    } else {
                        binding.tvSingleEatCannot.setVisibility(View.VISIBLE);
                        binding.tvEatCannot.setVisibility(View.GONE);
                        binding.tvSingleEatCannot.setText(s);
                    }
                })
                .setAllLabels(allEatCannotList)
                .show(getChildFragmentManager(), "alertBottomMultiChooseSwbns"));

        // Free-text dialog limited to 30 characters. All four text dialogs reuse the fragment tag
        // "edit".
        binding.llFavoriteFood.setOnClickListener(v -> new BottomEditAlert()
                .setHint("请输入最喜欢的食物，字数最多不超过30个")
                .setContent(binding.tvFavoriteFood.getText().toString())
                .setMaxCount(30)
                .setOnSaveListener(new BottomEditAlert.OnSaveListener() {
                    @Override
                    public void onSave(String text) {
                        binding.tvFavoriteFood.setText(text);
                    }
                })
                .show(getChildFragmentManager(), "edit"));

        binding.llNotLikeFood.setOnClickListener(v -> new BottomEditAlert()
                .setHint("请输入最不喜欢的食物，字数最多不超过30个")
                .setContent(binding.tvNotLikeFood.getText().toString())
                .setMaxCount(30)
                .setOnSaveListener(new BottomEditAlert.OnSaveListener() {
                    @Override
                    public void onSave(String text) {
                        binding.tvNotLikeFood.setText(text);
                    }
                })
                .show(getChildFragmentManager(), "edit"));

        // Applies the same single/list display switch as the food-intolerance chooser, here to the
        // allergy views.
        binding.llAllergic.setOnClickListener(v -> new AlertBottomMultiChoose()
                .setTitle("过敏食物")
                .setSelectLabels(binding.tvAllergic.getText().toString())
                .setOnSubmitListener(s -> {
                    binding.tvAllergic.setText(s);
                    if (s.contains(",")) {
                        binding.tvSingleAllergic.setVisibility(View.INVISIBLE);
                        binding.tvAllergic.setVisibility(View.VISIBLE);
                        binding.tvSingleAllergic.setText("");
                    } else {
                        binding.tvSingleAllergic.setVisibility(View.VISIBLE);
                        binding.tvAllergic.setVisibility(View.GONE);
                        binding.tvSingleAllergic.setText(s);
                    }
                })
                .setAllLabels(allAllergicList)
                .show(getChildFragmentManager(), "alertBottomMultiChooseGmsw"));

        // Applies the same single/list display switch to the nutrient-shortage views.
        binding.llLeak.setOnClickListener(v -> new AlertBottomMultiChoose()
                .setTitle("营养缺乏/不足")
                .setSelectLabels(binding.tvLeak.getText().toString())
                .setOnSubmitListener(s -> {
                    binding.tvLeak.setText(s);
                    if (s.contains(",")) {
                        binding.tvSingleLeak.setVisibility(View.INVISIBLE);
                        binding.tvLeak.setVisibility(View.VISIBLE);
                        binding.tvSingleLeak.setText("");
                    } else {
                        binding.tvSingleLeak.setVisibility(View.VISIBLE);
                        binding.tvLeak.setVisibility(View.GONE);
                        binding.tvSingleLeak.setText(s);
                    }
                })
                .setAllLabels(allLeakList)
                .show(getChildFragmentManager(), "alertBottomMultiChooseYyqf"));

        // Numeric keyboard, at most 5 characters, with 10000 passed as the value limit along with
        // its tip text. The saved text goes into tvWater unchanged, so save posts it as a string.
        binding.rlWater.setOnClickListener(v -> new BottomEditAlert()
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setHint("请输入每日饮水量(ml)")
                .setContent(binding.tvWater.getText().toString())
                .setNumberCount(10000)
                .setNumberCountTip("每日饮水量不能超过10000ml")
                .setMaxCount(5)
                .setOnSaveListener(new BottomEditAlert.OnSaveListener() {
                    @Override
                    public void onSave(String text) {
                        binding.tvWater.setText(text);
                    }
                })
                .show(getChildFragmentManager(), "edit"));

        // Free-text dialog limited to 50 characters.
        binding.llOtherInfo.setOnClickListener(v -> new BottomEditAlert()
                .setHint("请输入其他信息，字数最多不超过50个")
                .setContent(binding.tvOtherInfo.getText().toString())
                .setMaxCount(50)
                .setOnSaveListener(new BottomEditAlert.OnSaveListener() {
                    @Override
                    public void onSave(String text) {
                        binding.tvOtherInfo.setText(text);
                    }
                })
                .show(getChildFragmentManager(), "edit"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once the saved record has loaded, every pause posts all eight fields as the text views
        // hold them at that moment, so the request always carries the whole record, not just the
        // edited fields.
        if (habitsLoaded) {
            save();
        }
    }

    private void getEatingHabitsInfo() {
        // The loading indicator is shown only for this request. Both callbacks hide it before
        // doing anything else.
        showLoading();
        EasyHttp.get("https://api.diet-archive.example/api/client/archives/eating_habits")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            // Any exception thrown while parsing or filling the views is caught
                            // below. That leaves habitsLoaded false and any later views unfilled.
                            ArchiveEatHabbitRes res = JsonUtils.parseResBean(s, ArchiveEatHabbitRes.class);
                            // 只取第一个
                            String dietS = res.getDietS();
                            // The diet type is single-select, so a stored "A,B" is cut to "A". A
                            // null or empty value becomes "" before it reaches the view.
                            if (!TextUtils.isEmpty(dietS)) {
                                if (dietS.contains(",")) {
                                    dietS = dietS.split(",")[0];
                                }
                            } else {
                                dietS = "";
                            }
                            binding.tvEatType.setText(dietS);

                            // 食物不耐受
                            String dietR = res.getDietR();
                            binding.tvEatCannot.setText(dietR);
                            // Uses the same comma rule as the dialog callback, so a loaded value
                            // looks the same as a newly submitted one.
                            if (dietR.contains(",")) {
                                binding.tvSingleEatCannot.setVisibility(View.INVISIBLE);
                                binding.tvEatCannot.setVisibility(View.VISIBLE);
                                binding.tvSingleEatCannot.setText("");
                            } else {
                                binding.tvSingleEatCannot.setVisibility(View.VISIBLE);
                                binding.tvEatCannot.setVisibility(View.GONE);
                                binding.tvSingleEatCannot.setText(dietR);
                            }

                            binding.tvFavoriteFood.setText(res.getFavoriteFood());
                            binding.tvNotLikeFood.setText(res.getHateFood());

                            // 过敏食物
                            String allergicR = res.getAllergicR();
                            binding.tvAllergic.setText(allergicR);
                            if (allergicR.contains(",")) {
                                binding.tvSingleAllergic.setVisibility(View.INVISIBLE);
                                binding.tvAllergic.setVisibility(View.VISIBLE);
                                binding.tvSingleAllergic.setText("");
                            } else {
                                binding.tvSingleAllergic.setVisibility(View.VISIBLE);
                                binding.tvAllergic.setVisibility(View.GONE);
                                binding.tvSingleAllergic.setText(allergicR);
                            }

                            // 营养缺乏
                            String malnutrition = res.getMalnutrition();
                            binding.tvLeak.setText(malnutrition);
                            if (malnutrition.contains(",")) {
                                binding.tvSingleLeak.setVisibility(View.INVISIBLE);
                                binding.tvLeak.setVisibility(View.VISIBLE);
                                binding.tvSingleLeak.setText("");
                            } else {
                                binding.tvSingleLeak.setVisibility(View.VISIBLE);
                                binding.tvLeak.setVisibility(View.GONE);
                                binding.tvSingleLeak.setText(malnutrition);
                            }

                            // Written as the stored string. Whatever this view holds is later
                            // posted back as water_intake.
                            binding.tvWater.setText(res.getWaterIntake());
                            binding.tvOtherInfo.setText(res.getOtherInfo());
                            // Reached only if every step above completed, which is what allows
                            // onPause to save.
                            habitsLoaded = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void getEatType() {
        // The name parameter selects the eating_habits tag group. The response carries four label
        // arrays, one for each chooser.
        EasyHttp.get("https://api.diet-archive.example/api/client/tag/collection")
                .params("name", "eating_habits")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            ArchiveEatHabbitTagRes res = JsonUtils.parseResBean(s, ArchiveEatHabbitTagRes.class);
                            // The lists are cleared before refilling so that a repeated call does
                            // not duplicate labels.
                            allEatTypeList.clear();
                            allEatCannotList.clear();
                            allAllergicList.clear();
                            allLeakList.clear();

                            // Each entry's name becomes one label, in the order the server returns
                            // them.
                            for (ArchiveEatHabbitTagRes.DietSDTO dto : res.getDietS()) {
                                allEatTypeList.add(dto.getName());
                            }
                            for (ArchiveEatHabbitTagRes.DietRDTO dto : res.getDietR()) {
                                allEatCannotList.add(dto.getName());
                            }
                            for (ArchiveEatHabbitTagRes.AllergicRDTO dto : res.getAllergicR()) {
                                allAllergicList.add(dto.getName());
                            }
                            for (ArchiveEatHabbitTagRes.MalnutritionDTO dto : res.getMalnutrition()) {
                                allLeakList.add(dto.getName());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void save() {
        // Each value is the view's current text. Multi-choice fields stay comma-joined, for
        // example "A,B", and empty views post "".
        Map<String, String> params = new HashMap<>();
        params.put("diet_s", binding.tvEatType.getText().toString());
        params.put("diet_r", binding.tvEatCannot.getText().toString());
        params.put("favorite_food", binding.tvFavoriteFood.getText().toString());
        params.put("hate_food", binding.tvNotLikeFood.getText().toString());
        params.put("malnutrition", binding.tvLeak.getText().toString());
        params.put("other_info", binding.tvOtherInfo.getText().toString());
        params.put("water_intake", binding.tvWater.getText().toString());
        params.put("allergic_r", binding.tvAllergic.getText().toString());

        // The body is a JSON object of eight string fields. The response is never read, and
        // nothing is shown to the user on success or on error.
        EasyHttp.post("https://api.diet-archive.example/api/client/archives/eating_habits")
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
