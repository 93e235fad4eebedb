/*
 * A bottom sheet dialog for editing one food entry in a day's diet record, where the user sets the
 * weight eaten with a horizontal ruler and sees energy and macronutrients follow it. Callers set
 * the date, meal type, food bean, optional flag and callback through chained setters before
 * showing it. initView then fills the screen from those fields, and initListener wires the ruler,
 * meal, unit and date controls, which all change the same fields. Save creates a record when the
 * food has no positive progress id and updates it otherwise. Delete removes it. Each successful
 * request dismisses the dialog and notifies the callback.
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

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.DietRecordModifyAdapter;
import com.telnono.nutrition.callbacks.OnDietRecordModifyCallBack;
import com.telnono.nutrition.databinding.AlertDietRecordModifyBinding;
import com.telnono.nutrition.entity.ClientGuideDietCreateRes;
import com.telnono.nutrition.entity.GuideDataByDayRes;
import com.telnono.nutrition.entity.GuideDietCreateItem;
import com.telnono.nutrition.entity.NutrientElementBean;
import com.telnono.nutrition.ui.HealthWebActivity;
import com.telnono.nutrition.util.BigDecimalUtil;
import com.telnono.nutrition.util.DateHelper;
import com.telnono.nutrition.util.GlideUtil;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.telnono.nutrition.views.rule.MyHorizontalScrollView;
import com.telnono.nutrition.views.rule.RuleView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every setter returns this so a caller can chain them; the fields they set are read when the view
 * is built, so they must be set before the dialog is shown.
 */
public class AlertDietRecordModify extends BaseDialogFragment<AlertDietRecordModifyBinding> {

    /**
     * Notified after a successful create, update or delete; it may be null, and each call site
     * checks for that.
     */
    private OnDietRecordModifyCallBack onDietRecordModifyCallBack;

    /**
     * Date string shown in the header and put into every request path; the date picker replaces
     * it.
     */
    private String currentDate;

    /**
     * One of breakfast, lunch, supper or extra; equals is called on it while building the view, so
     * it must be set first.
     */
    private String currentGuideType;
    /**
     * When true, the starting weight is the completed weight as is, without taking the planned
     * weight as a floor.
     */
    private boolean otherType;

    private GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO.FoodsDTO dietContentFoodsBean;

    /**
     * The adapter is built on this same list instance, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<NutrientElementBean> nutrientElementList = new ArrayList<>();

    private DietRecordModifyAdapter dietRecordModifyAdapter;

    private String dietCalorieUnit = "";  //卡路里单位
    /**
     * Energy for defaultWeight of the food, in kilocalories as parsed from the bean; kilojoule
     * figures multiply it by 4.2.
     */
    private float datumCalorie = 0f;    //基准卡路里
    private int defaultWeight;      //默认质量
    /**
     * Weight chosen on the ruler; it drives the energy text and the adapter, and it is the weight
     * sent when saving.
     */
    private int currentWeight;      //当前质量
    private String weightUnit; //质量单位

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected void initView() {
        // The adapter and layout manager are set up only on the first call, so a rebuilt view
        // keeps the same adapter and list.
        if (dietRecordModifyAdapter == null) {
            binding.rvNutrientElement.setLayoutManager(new LinearLayoutManager(context));
            dietRecordModifyAdapter = new DietRecordModifyAdapter(R.layout.item_diet_record_modify, nutrientElementList);
            binding.rvNutrientElement.setAdapter(dietRecordModifyAdapter);
        }

        binding.horScrollview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The ruler is handed the scroll view it draws inside; scroll events are forwarded to it
        // in initListener.
        binding.ruleView.setHorizontalScrollView(binding.horScrollview);
        binding.ruleView.setMaxScaleValue(1000);

        binding.tvGuideDate.setText(DateHelper.getMonthDayByDate(currentDate) + " " + DateHelper.getWeekdayByDate(currentDate));
        // Meal buttons are styled before the food data is read, and both rely on fields set
        // through the setters.
        setGuideDataUI();
        initDietContentFoodsData();
    }

    private void initDietContentFoodsData() {
        // Without a food bean, the name, weight, energy and nutrient views keep their layout
        // defaults.
        if (dietContentFoodsBean == null) return;
        // Delete is offered only when the entry already has a positive progress id, that is, when
        // a stored record exists.
        binding.tvDeleteRecord.setVisibility(dietContentFoodsBean.getProgressId() <= 0 ? View.GONE : View.VISIBLE);
        String pictureUrl = dietContentFoodsBean.getPictureUrl();
        if (!TextUtils.isEmpty(pictureUrl)) {
            binding.rlDefaultImage.setVisibility(View.INVISIBLE);
            binding.cvImage.setVisibility(View.VISIBLE);
            GlideUtil.loadImg(pictureUrl, binding.ivImage);
        } else {
            binding.rlDefaultImage.setVisibility(View.VISIBLE);
            binding.cvImage.setVisibility(View.INVISIBLE);
        }


        String name = dietContentFoodsBean.getName();
        // Long names are cut to the first six and last five characters around an ellipsis, so a
        // 15-character name shows as 14 characters.
        if (name.length() > 11) name = name.substring(0, 6) + "..." + name.substring(name.length() - 5);
        int progressId = dietContentFoodsBean.getProgressId();

        binding.tvName.setText(name);
        // These parse calls throw on a missing or non-numeric value, and nothing here catches
        // that.
        datumCalorie = Float.parseFloat(dietContentFoodsBean.getDatumCalorie());
        defaultWeight = 100;
        int completedWeight = Integer.parseInt(dietContentFoodsBean.getCompletedWeight());
        int weight = Integer.parseInt(dietContentFoodsBean.getWeight());

        // For example, completed 0 and planned 200 give 200 by default, but 0 when otherType is
        // set.
        if (otherType) {
            currentWeight = completedWeight;
        } else {
            if (completedWeight < weight) currentWeight = weight;
            else currentWeight = completedWeight;
        }


        // The dialog always opens in kilocalories; the unit buttons switch it later.
        dietCalorieUnit = "千卡";
        weightUnit = dietContentFoodsBean.getWeightUnit();
        binding.tvRemark.setText(BigDecimalUtil.keepOneHalfUpDecimals(datumCalorie) + dietCalorieUnit + "/" + defaultWeight + weightUnit);
        binding.tvTitle.setText(progressId > 0 ? "修改食物" : "编辑食物");
        binding.tvNumber.setText(String.valueOf(currentWeight));
        binding.ruleView.setDefaultScaleValue(currentWeight);
        // Energy scales linearly with weight, so 52 kcal per 100 g at 150 g shows 78.
        binding.tvEnergyNumber.setText(BigDecimalUtil.keepOneHalfUpDecimals(datumCalorie * currentWeight / defaultWeight));
        binding.tvEnergyUnit.setText(dietCalorieUnit);

        if (nutrientElementList.size() > 0) nutrientElementList.clear();

        String carbohydrate = getAttrsData(dietContentFoodsBean.getAttrs(), "carbohydrate");
        double carbohydrateGram = 0;
        if (!TextUtils.isEmpty(carbohydrate)) {
            // The stored attribute value is scaled by 100 over the current weight, so 30 at 150 g
            // becomes 20. A missing attribute stays at zero.
            carbohydrateGram = 100 * Double.parseDouble(carbohydrate) / currentWeight;
        }
        nutrientElementList.add(new NutrientElementBean(R.color.color2AA98A, "碳水化合物", carbohydrateGram, "克"));


        String protein = getAttrsData(dietContentFoodsBean.getAttrs(), "protein");
        double proteinGram = 0;
        if (!TextUtils.isEmpty(protein)) {
            proteinGram = 100 * Double.parseDouble(protein) / currentWeight;
        }
        nutrientElementList.add(new NutrientElementBean(R.color.colorFFBA07, "蛋白质", proteinGram, "克"));


        String fat = getAttrsData(dietContentFoodsBean.getAttrs(), "fat");
        double fatGram = 0;
        if (!TextUtils.isEmpty(fat)) {
            fatGram = 100 * Double.parseDouble(fat) / currentWeight;
        }
        nutrientElementList.add(new NutrientElementBean(R.color.colorFF7F4F, "脂肪", fatGram, "克"));

        dietContentFoodsBean.getAttrs();
        // The list has been rebuilt with all three entries before the adapter is told the weight,
        // so it redraws from the new list.
        dietRecordModifyAdapter.refreshData(currentWeight);
    }

    /**
     * Returns the value of the first attribute whose field name matches. It returns an empty
     * string when the list is null or empty or nothing matches, which callers read as zero grams.
     */
    private String getAttrsData(List<GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO.FoodsDTO.AttrsDTO> attrs, String fieldName) {
        if (attrs != null && attrs.size() > 0) {
            for (GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO.FoodsDTO.AttrsDTO attr : attrs) {
                if (attr.getFieldName().equals(fieldName)) return String.valueOf(attr.getValue());
            }
        }
        return "";
    }

    /**
     * Highlights the button that matches currentGuideType and greys out the other three; a value
     * outside the four names leaves all of them grey.
     */
    private void setGuideDataUI() {
        binding.tvBreakfast.setBackgroundResource(currentGuideType.equals("breakfast") ? R.drawable.shape_47cf86_radius_16dp : R.drawable.shape_f4f5f9_radius_16dp);
        binding.tvLunch.setBackgroundResource(currentGuideType.equals("lunch") ? R.drawable.shape_47cf86_radius_16dp : R.drawable.shape_f4f5f9_radius_16dp);
        binding.tvSupper.setBackgroundResource(currentGuideType.equals("supper") ? R.drawable.shape_47cf86_radius_16dp : R.drawable.shape_f4f5f9_radius_16dp);
        binding.tvExtra.setBackgroundResource(currentGuideType.equals("extra") ? R.drawable.shape_47cf86_radius_16dp : R.drawable.shape_f4f5f9_radius_16dp);

        binding.tvBreakfast.setTextColor(context.getResources().getColor(currentGuideType.equals("breakfast") ? R.color.white : R.color.color212121));
        binding.tvLunch.setTextColor(context.getResources().getColor(currentGuideType.equals("lunch") ? R.color.white : R.color.color212121));
        binding.tvSupper.setTextColor(context.getResources().getColor(currentGuideType.equals("supper") ? R.color.white : R.color.color212121));
        binding.tvExtra.setTextColor(context.getResources().getColor(currentGuideType.equals("extra") ? R.color.white : R.color.color212121));
    }

    @Override
    protected void initListener() {
        binding.horScrollview.setOnScrollListener(new MyHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Forwards the scroll offsets so the ruler can work out which scale value now sits
                // under its marker.
                binding.ruleView.setScrollerChanaged(l, t, oldl, oldt);
            }
        });
        binding.ruleView.onChangedListener(new RuleView.onChangedListener() {
            @Override
            public void onSlide(float value) {
                LogUtils.i("zxhhh294--> " + value);
                // The ruler value goes through keepOneHalfUpDecimals and is then multiplied by 10
                // and truncated, so a rounded 12.3 gives a weight of 123.
                currentWeight = (int) (Float.valueOf(BigDecimalUtil.keepOneHalfUpDecimals(value)) * 10);
                binding.tvNumber.setText(String.valueOf(currentWeight));
                dietRecordModifyAdapter.refreshData(currentWeight);
                // The unit is checked so the number shown matches the unit label that was last
                // chosen.
                if (dietCalorieUnit.equals("千卡")) {
                    binding.tvEnergyNumber.setText(BigDecimalUtil.keepOneHalfUpDecimals(datumCalorie * ((float) currentWeight / defaultWeight)));
                } else {
                    binding.tvEnergyNumber.setText(BigDecimalUtil.keepOneHalfUpDecimals(datumCalorie * ((float) currentWeight / defaultWeight) * 4.2f));
                }
            }
        });

        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        binding.rlGuideDate.setOnClickListener(v -> {
            // chooseBirthday is reused here as a date picker; the picked string becomes the record
            // date used by later save and delete requests.
            chooseBirthday(new OnChooseBirthdayListener() {
                @Override
                public void onChoose(String birthday, int ageValue) {
                    currentDate = birthday;
                    binding.tvGuideDate.setText(DateHelper.getMonthDayByDate(currentDate) + " " + DateHelper.getWeekdayByDate(currentDate));
                }
            });
        });

        binding.tvBreakfast.setOnClickListener(v -> {
            // Tapping the meal that is already selected does nothing; the others switch the type
            // that the next save sends.
            if (currentGuideType.equals("breakfast")) return;
            currentGuideType = "breakfast";
            setGuideDataUI();
        });

        binding.tvLunch.setOnClickListener(v -> {
            if (currentGuideType.equals("lunch")) return;
            currentGuideType = "lunch";
            setGuideDataUI();
        });

        binding.tvSupper.setOnClickListener(v -> {
            if (currentGuideType.equals("supper")) return;
            currentGuideType = "supper";
            setGuideDataUI();
        });

        binding.tvExtra.setOnClickListener(v -> {
            if (currentGuideType.equals("extra")) return;
            currentGuideType = "extra";
            setGuideDataUI();
        });


        // Restores the kilocalorie view: both the per-100 remark and the current total use
        // datumCalorie unchanged.
        binding.tvKilocalorieUnit.setOnClickListener(v -> {//千卡
            binding.tvKilocalorieUnit.setBackgroundResource(R.drawable.shape_47cf86_radius_23dp);
            binding.tvKilojouleUnit.setBackgroundResource(R.drawable.shape_edfdf4_radius_13dp);
            binding.tvKilocalorieUnit.setTextColor(context.getResources().getColor(R.color.white));
            binding.tvKilojouleUnit.setTextColor(context.getResources().getColor(R.color.color2AA98A));

            dietCalorieUnit = "千卡";
            binding.tvEnergyUnit.setText(dietCalorieUnit);
            binding.tvRemark.setText(BigDecimalUtil.keepOneHalfUpDecimals(datumCalorie) + dietCalorieUnit + "/" + defaultWeight + weightUnit);
            binding.tvEnergyNumber.setText(BigDecimalUtil.keepOneHalfUpDecimals(datumCalorie * ((float) currentWeight / defaultWeight)));
        });

        // The kilojoule view multiplies both figures by 4.2, so 52 kcal per 100 g reads 218.4 per
        // 100 g.
        binding.tvKilojouleUnit.setOnClickListener(v -> { //千焦
            binding.tvKilocalorieUnit.setBackgroundResource(R.drawable.shape_edfdf4_radius_13dp);
            binding.tvKilojouleUnit.setBackgroundResource(R.drawable.shape_47cf86_radius_23dp);
            binding.tvKilocalorieUnit.setTextColor(context.getResources().getColor(R.color.color2AA98A));
            binding.tvKilojouleUnit.setTextColor(context.getResources().getColor(R.color.white));

            dietCalorieUnit = "千焦";
            binding.tvEnergyUnit.setText(dietCalorieUnit);
            binding.tvRemark.setText(BigDecimalUtil.keepOneHalfUpDecimals(datumCalorie * 4.2f) + dietCalorieUnit + "/" + defaultWeight + weightUnit);
            binding.tvEnergyNumber.setText(BigDecimalUtil.keepOneHalfUpDecimals(datumCalorie * ((float) currentWeight / defaultWeight) * 4.2f));
        });

        binding.tvDeleteRecord.setOnClickListener(v -> {
            deleteDietRecord();
        });

        // A food with no positive progress id has no stored record yet, so it is created;
        // otherwise the existing record is updated.
        binding.tvSaveRecord.setOnClickListener(v -> {
            if (dietContentFoodsBean == null) return;
            if (dietContentFoodsBean.getProgressId() <= 0)
                postClientGuideDietCreate();
            else
                modifyDietRecord();
        });

        binding.llViewFoodDetail.setOnClickListener(v -> {
            if (dietContentFoodsBean == null) return;
            HashMap<String, Object> params = new HashMap<>();
            // The food detail page gets only the food id as a parameter.
            params.put("id", dietContentFoodsBean.getId());
            HealthWebActivity.launcher(context, "https://client.diet-service.example/pages/guide/view/diet/foodDetail", params, "食物详情");
        });
    }

    /**
     * Posts a single item holding the meal type, food id and current weight, under the items key,
     * to the create endpoint for currentDate.
     */
    private void postClientGuideDietCreate() {

        List<GuideDietCreateItem> items = new ArrayList<>();
        GuideDietCreateItem item = new GuideDietCreateItem(currentGuideType, dietContentFoodsBean.getId(), currentWeight);
        items.add(item);

        HashMap<String, Object> params = new HashMap<>();
        params.put("items", items);

        EasyHttp.post(String.format("https://api.diet-service.example/api/client/guide/diet/%1$s/create", currentDate))
                .upJson(JSON.toJSONString(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String json) {
                        hideLoading();
                        try {
                            // Success needs a non-empty parsed list; an empty or unparseable reply
                            // leaves the dialog open without a message.
                            List<ClientGuideDietCreateRes> resList = JsonUtils.parseResList(json, ClientGuideDietCreateRes.class);
                            if (resList != null && resList.size() > 0) {
                                MyToaster.info("保存食物摄入成功");
                                dismiss();
                                if (onDietRecordModifyCallBack != null) onDietRecordModifyCallBack.onModifyCallBack();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the date, meal type and weight as a JSON body to the endpoint for this progress id, so
     * a changed date or meal is sent as new_day and type.
     */
    private void modifyDietRecord() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("new_day", currentDate);
        params.put("type", currentGuideType);
        params.put("weight", currentWeight);

        // The loading indicator shown here is hidden on both success and error.
        showLoading();
        EasyHttp.put(String.format("https://api.diet-service.example/api/client/guide/diet/%1$s/%2$s", currentDate, String.valueOf(dietContentFoodsBean.getProgressId())))
                .upJson(JSON.toJSONString(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String json) {
                        hideLoading();
                        try {
                            // Any success reply counts as done; the body is not parsed.
                            MyToaster.info("修改食物摄入成功");
                            dismiss();
                            if (onDietRecordModifyCallBack != null) onDietRecordModifyCallBack.onModifyCallBack();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Deletes by progress id under currentDate; the button is visible only when that id is
     * positive.
     */
    private void deleteDietRecord() {
        if (dietContentFoodsBean == null) return;
        showLoading();
        // The path takes currentDate as it is now, which the date picker may have changed since
        // the dialog opened.
        EasyHttp.delete(String.format("https://api.diet-service.example/api/client/guide/diet/%1$s/%2$s", currentDate, String.valueOf(dietContentFoodsBean.getProgressId())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String json) {
                        hideLoading();
                        try {
                            MyToaster.info("删除食物摄入成功");
                            dismiss();
                            if (onDietRecordModifyCallBack != null) onDietRecordModifyCallBack.onModifyCallBack();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Read only when initView runs; see the field for how it changes the starting weight.
     */
    public AlertDietRecordModify setOtherType(boolean otherType) {
        this.otherType = otherType;
        return this;
    }

    public AlertDietRecordModify setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
        return this;
    }

    /**
     * The bean supplies the name, image, weights, energy, attributes and both ids; without it,
     * save and delete return early.
     */
    public AlertDietRecordModify setDietContentFoodsBean(GuideDataByDayRes.GuideDTO.DietDTO.ContentDTO.FoodsDTO dietContentFoodsBean) {
        this.dietContentFoodsBean = dietContentFoodsBean;
        return this;
    }

    public AlertDietRecordModify setCurrentGuideType(String currentGuideType) {
        this.currentGuideType = currentGuideType;
        return this;
    }


    public AlertDietRecordModify setOnDietRecordModifyCallBack(OnDietRecordModifyCallBack onDietRecordModifyCallBack) {
        this.onDietRecordModifyCallBack = onDietRecordModifyCallBack;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_diet_record_modify;
    }


    @Override
    public void onResume() {
        super.onResume();
        // getDialog is assumed to be non-null here, as it is dereferenced without a check.
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected boolean isTopDialog() {
        return false;
    }

    @Override
    protected boolean isTranslucentDialog() {
        return false;
    }
}
