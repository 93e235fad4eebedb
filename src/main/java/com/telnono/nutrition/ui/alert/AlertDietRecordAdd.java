/*
 * Shows a bottom-sheet dialog for adding one food to a diet record. When the view is built, it
 * fetches the food's detail by id and fills in the picture, the name, the calories per default
 * weight and three nutrient rows. A horizontal ruler then sets the eaten weight, and the energy
 * and nutrient rows are rescaled against the default weight. Two unit buttons switch the energy
 * display between kilocalories and kilojoules. Confirm sends the chosen weight and food data to
 * the registered callback.
 */
package com.telnono.nutrition.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.DietRecordAddAdapter;
import com.telnono.nutrition.callbacks.OnFoodAddCallBack;
import com.telnono.nutrition.databinding.AlertDietRecordAddBinding;
import com.telnono.nutrition.entity.ClientFoodDetailRes;
import com.telnono.nutrition.entity.DietAddDataRes;
import com.telnono.nutrition.entity.NutrientElementBean;
import com.telnono.nutrition.ui.HealthWebActivity;
import com.telnono.nutrition.util.BigDecimalUtil;
import com.telnono.nutrition.util.GlideUtil;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.views.rule.MyHorizontalScrollView;
import com.telnono.nutrition.views.rule.RuleView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlertDietRecordAdd extends BaseDialogFragment<AlertDietRecordAddBinding> {
    private DietRecordAddAdapter dietRecordAddAdapter;
    private List<NutrientElementBean> nutrientElementList = new ArrayList<>();
    private String type;
    /**
     * -1 means no food has been chosen: both the detail fetch and the food-detail link return
     * early while it holds this value.
     */
    private int detailId = -1;
    private OnFoodAddCallBack onFoodAddCallBack;
    private int foodCalorie = 0;
    /**
     * Set only after a successful detail load, so Confirm cannot send a record with zero weights
     * or a null name.
     */
    private boolean detailLoaded = false;
    /**
     * Starts empty and becomes 千卡 (kilocalories) once the detail loads. onSlide checks it to pick
     * between the plain kilocalorie figure and the ×4.2 kilojoule one.
     */
    private String foodCalorieUnit = "";
    private int defaultWeight;
    private int currentWeight;
    private String weightUnit;
    private String pictureUrl;
    private String foodName;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_diet_record_add;
    }

    @Override
    protected boolean isTranslucentDialog() {
        return false;
    }

    @Override
    protected boolean isTopDialog() {
        return false;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    /**
     * Runs each time the dialog resumes. It makes the dialog cancelable by the back key or by
     * touching outside, and sizes its window as full width and content height.
     */
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        //底部弹出
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
    }

    @Override
    protected void initView() {
        // The null check builds the list and its adapter only once, even if initView runs again.
        // The adapter keeps a reference to nutrientElementList, which initFoodDetailData later
        // refills in place.
        if (dietRecordAddAdapter == null) {
            binding.rvNutrientElement.setLayoutManager(new LinearLayoutManager(context));
            dietRecordAddAdapter = new DietRecordAddAdapter(R.layout.item_diet_record_add, nutrientElementList);
            binding.rvNutrientElement.setAdapter(dietRecordAddAdapter);
        }

        binding.horScrollview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.ruleView.setHorizontalScrollView(binding.horScrollview);
        // The ruler is linked to its scroll view here, before onScrollChanged in initListener
        // starts forwarding scroll offsets to it.
        binding.ruleView.setMaxScaleValue(1000);

        // The setters must be called before the dialog's view is created: this call reads detailId
        // only once.
        getFoodDetailData();
    }

    /**
     * 获取食物详情
     */
    private void getFoodDetailData() {
        // On a failed request, loading is hidden and the dialog keeps its placeholder state. A
        // parse error is printed and skips all of initFoodDetailData.
        if (detailId == -1) return;
        showLoading();
        EasyHttp.get(String.format("https://be.nutrition.example/api/client/food/%1$s", String.valueOf(detailId)))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            ClientFoodDetailRes clientFoodDetailRes =
                                    JsonUtils.parseResBean(s, ClientFoodDetailRes.class);
                            initFoodDetailData(clientFoodDetailRes);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fills every view from the response and resets currentWeight to the default weight, so the
     * energy figure first equals foodCalorie (ratio 1). The nutrient values below are scaled per
     * 100 of the weight unit. For example, carbohydrate "20" at weight 200 gives 20 × 100 / 200 =
     * 10.
     */
    private void initFoodDetailData(ClientFoodDetailRes clientFoodDetailRes){
        pictureUrl = clientFoodDetailRes.getPictureUrl();
        if (!TextUtils.isEmpty(pictureUrl)) {
            binding.rlDefaultImage.setVisibility(View.INVISIBLE);
            binding.cvImage.setVisibility(View.VISIBLE);
            GlideUtil.loadImg(pictureUrl, binding.ivImage);
        } else {
            binding.rlDefaultImage.setVisibility(View.VISIBLE);
            binding.cvImage.setVisibility(View.INVISIBLE);
        }

        foodName = clientFoodDetailRes.getName();
        // Names longer than 11 characters keep their first 6 and last 5 characters around an
        // ellipsis. A 14-character name shows characters 0–5, then "...", then characters 9–13.
        if (foodName.length() > 11) {
            String foodNameStart = foodName.substring(0, 6);
            String foodNameEnd = foodName.substring(foodName.length() - 5);
            binding.tvName.setText(foodNameStart + "..." + foodNameEnd);
        } else {
            binding.tvName.setText(foodName);
        }

        foodCalorie = clientFoodDetailRes.getCalorie();
        defaultWeight = clientFoodDetailRes.getWeight();
        currentWeight = defaultWeight;
        foodCalorieUnit = "千卡";
        weightUnit = clientFoodDetailRes.getWeightUnit();
        detailLoaded = true;

        binding.tvRemark.setText(foodCalorie + foodCalorieUnit + "/" + currentWeight + weightUnit);
        binding.tvNumber.setText(String.valueOf(currentWeight));
        binding.ruleView.setDefaultScaleValue(currentWeight);
        // Falls back to 克 (grams) only for the label beside the number. The remark line above
        // still joins weightUnit as it is.
        binding.tvNumberUnit.setText(TextUtils.isEmpty(weightUnit) ? "克" : weightUnit);
        binding.tvEnergyNumber.setText(BigDecimalUtil.keepOneHalfUpDecimals(foodCalorie *
                (currentWeight / (float) defaultWeight)));
        binding.tvEnergyUnit.setText(foodCalorieUnit);

        // The list is cleared in place and not replaced, because the adapter was built around this
        // same list instance.
        if (nutrientElementList.size() > 0) {
            nutrientElementList.clear();
        }

        String carbStr = getAttrsData(clientFoodDetailRes.getAttrs(), "carbohydrate");
        // A missing attribute comes back as "" and becomes 0. A non-numeric value makes
        // parseDouble throw, and the catch in onSuccess stops the rest of the setup.
        double carb = (carbStr != null && !TextUtils.isEmpty(carbStr)) ?
                Double.parseDouble(carbStr) * 100 / currentWeight :
                0.00;
        nutrientElementList.add(new NutrientElementBean(R.color.color2AA98A,
                "碳水化合物", carb, "克"));

        String proteinStr = getAttrsData(clientFoodDetailRes.getAttrs(), "protein");
        double protein = (proteinStr != null && !TextUtils.isEmpty(proteinStr)) ?
                Double.parseDouble(proteinStr) * 100 / currentWeight :
                0.00;
        nutrientElementList.add(new NutrientElementBean(R.color.colorFFBA07,
                "蛋白质", protein, "克"));

        String fatStr = getAttrsData(clientFoodDetailRes.getAttrs(), "fat");
        double fat = (fatStr != null && !TextUtils.isEmpty(fatStr)) ?
                Double.parseDouble(fatStr) * 100 / currentWeight : 0.00;
        nutrientElementList.add(new NutrientElementBean(R.color.colorFF7F4F,
                "脂肪", fat, "克"));
        // The adapter is given the current weight so it can scale the per-100 values that were
        // just added.
        dietRecordAddAdapter.refreshData(currentWeight);
    }

    /**
     * Returns the value of the first attribute whose field name equals findKey. It returns "" when
     * the list is null, the list is empty or nothing matches.
     */
    private String getAttrsData(List<ClientFoodDetailRes.AttrsDTO> attrsList, String findKey) {
        if (attrsList == null || attrsList.size() <= 0) return "";
        for (ClientFoodDetailRes.AttrsDTO attr : attrsList) {
            if (attr.getFieldName().equals(findKey)) {
                return attr.getValue();
            }
        }
        return "";
    }

    @Override
    protected void initListener() {
        // Forwards every scroll offset of the horizontal scroll view to the ruler so the ruler can
        // follow the scroll.
        binding.horScrollview.setOnScrollListener(new MyHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                binding.ruleView.setScrollerChanaged(l, t, oldl, oldt);
            }
        });

        binding.ruleView.onChangedListener(new RuleView.onChangedListener() {
            @Override
            public void onSlide(float v) {
                // currentWeight is ten times the ruler value after it passes through
                // keepOneHalfUpDecimals, truncated to int. A ruler value of 15.5 gives 155.
                currentWeight = (int) (Float.valueOf(BigDecimalUtil.keepOneHalfUpDecimals(v)) * 10);
                binding.tvNumber.setText(String.valueOf(currentWeight));
                dietRecordAddAdapter.refreshData(currentWeight);
                // The energy figure is foodCalorie × currentWeight / defaultWeight, times 4.2 in
                // kilojoule mode. For example, 100 kcal per 200 with currentWeight 300 gives
                // 150.0, or 630.0 in kilojoules.
                if (foodCalorieUnit.equals("千卡")) {
                    binding.tvEnergyNumber.setText(BigDecimalUtil.keepOneHalfUpDecimals(foodCalorie *
                            (currentWeight / (float) defaultWeight)));
                } else {
                    binding.tvEnergyNumber.setText(
                            BigDecimalUtil.keepOneHalfUpDecimals(foodCalorie * (currentWeight / (float) defaultWeight) * 4.2F));
                }
            }
        });

        binding.ivClose.setOnClickListener(v -> dismiss());

        // Switches to kilocalories by swapping the two buttons' backgrounds and text colours. It
        // then rewrites the remark and the energy figure from foodCalorie without the 4.2 factor.
        binding.tvKilocalorieUnit.setOnClickListener(v -> {
            binding.tvKilocalorieUnit.setBackgroundResource(R.drawable.shape_47cf86_radius_23dp);
            binding.tvKilojouleUnit.setBackgroundResource(R.drawable.shape_edfdf4_radius_13dp);
            binding.tvKilocalorieUnit.setTextColor(context.getResources().getColor(R.color.white));
            binding.tvKilojouleUnit.setTextColor(context.getResources().getColor(R.color.color2AA98A));
            foodCalorieUnit = "千卡";

            binding.tvEnergyUnit.setText(foodCalorieUnit);
            binding.tvRemark.setText(foodCalorie + foodCalorieUnit + "/" + defaultWeight + weightUnit);

            binding.tvEnergyNumber.setText(BigDecimalUtil.keepOneHalfUpDecimals(foodCalorie *
                    (currentWeight / (float) defaultWeight)));
        });

        binding.tvKilojouleUnit.setOnClickListener(v -> {
            binding.tvKilocalorieUnit.setBackgroundResource(R.drawable.shape_edfdf4_radius_13dp);
            binding.tvKilojouleUnit.setBackgroundResource(R.drawable.shape_47cf86_radius_23dp);
            binding.tvKilocalorieUnit.setTextColor(context.getResources().getColor(R.color.color2AA98A));
            binding.tvKilojouleUnit.setTextColor(context.getResources().getColor(R.color.white));
            foodCalorieUnit = "千焦";
            binding.tvEnergyUnit.setText(foodCalorieUnit);

            // In kilojoule mode the remark converts the per-default-weight calories with the same
            // 4.2 factor, so 100 kcal is shown as 420.0.
            binding.tvRemark.setText(BigDecimalUtil.keepOneHalfUpDecimals(foodCalorie * 4.2F) + foodCalorieUnit + "/" + defaultWeight + weightUnit);

            binding.tvEnergyNumber.setText(BigDecimalUtil.keepOneHalfUpDecimals(foodCalorie *
                    (currentWeight / (float) defaultWeight) * 4.2F));
        });

        // Opens the food's detail web page, passing detailId as the "id" parameter. Nothing
        // happens while no food id is set.
        binding.llViewFoodDetail.setOnClickListener(v -> {
            if (detailId == -1) return;
            HashMap<String, Object> param = new HashMap<>();
            param.put("id", detailId);
            HealthWebActivity.launcher(context, "https://client.nutrition.example/pages/guide/view/diet/foodDetail", param, "食物详情");
        });

        // The result carries the weight from the ruler and the default weight separately.
        // foodCalorie is still the figure per default weight, so the receiver can rescale it. The
        // dialog is dismissed before the callback is invoked.
        binding.tvConfirm.setOnClickListener(v -> {
            if (!detailLoaded) return;
            DietAddDataRes dietAddDataRes = new DietAddDataRes();
            dietAddDataRes.setType(type);
            dietAddDataRes.setFoodId(detailId);
            dietAddDataRes.setName(foodName);
            dietAddDataRes.setPictureUrl(pictureUrl);
            dietAddDataRes.setWeight(currentWeight);
            dietAddDataRes.setDefaultWeight(defaultWeight);
            dietAddDataRes.setWeightUnit(weightUnit);
            dietAddDataRes.setFoodCalorie(foodCalorie);
            dismiss();
            if (onFoodAddCallBack != null) { onFoodAddCallBack.foodAddResult(dietAddDataRes); }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    /**
     * Each setter returns this so calls can be chained before the dialog is shown.
     */
    public AlertDietRecordAdd setDetailId(int detailId) {
        this.detailId = detailId;
        return this;
    }

    public AlertDietRecordAdd setType(String type) {
        this.type = type;
        return this;
    }

    public AlertDietRecordAdd setOnFoodAddCallBack(OnFoodAddCallBack onFoodAddCallBack) {
        this.onFoodAddCallBack = onFoodAddCallBack;
        return this;
    }
}
