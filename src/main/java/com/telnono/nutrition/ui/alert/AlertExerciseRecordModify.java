/*
 * A dialog for creating, editing or deleting one exercise record. The setters must run before the
 * dialog is shown, because initView reads them through initExerciseDetailData. That step fills the
 * header, name, duration and energy views. The ruler listener and the kilocalorie/kilojoule
 * toggles keep currentDuration and exerciseCalorieUnit in step with the energy text. Save sends a
 * POST when the record has no positive progress id and a PUT otherwise, and delete sends a DELETE.
 * Each request's success handler dismisses the dialog before invoking the callback.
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

import com.alibaba.fastjson.JSON;
import com.telnono.nutrition.R;
import com.telnono.nutrition.callbacks.OnExerciseRecordModifyCallBack;
import com.telnono.nutrition.databinding.AlertExerciseRecordModifyBinding;
import com.telnono.nutrition.entity.ClientGuideDietCreateRes;
import com.telnono.nutrition.entity.GuideDataByDayRes;
import com.telnono.nutrition.entity.GuideExerciseCreateItem;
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
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlertExerciseRecordModify extends BaseDialogFragment<AlertExerciseRecordModifyBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.alert_exercise_record_modify;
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

    /**
     * When true, the duration comes straight from the completed duration. Otherwise the larger of
     * the completed and default durations is used.
     */
    private boolean otherType;
    /**
     * The day the record belongs to. It is used in every request path and can be changed by the
     * date picker after the dialog opens.
     */
    private String currentDate;
    /**
     * The duration in minutes that the requests send. The data load sets it first, and each ruler
     * slide then overwrites it.
     */
    private int currentDuration;
    private OnExerciseRecordModifyCallBack onExerciseRecordModifyCallBack;
    private GuideDataByDayRes.GuideDTO.ExerciseDTO.ContentDTO.SportsDTO exerciseContentSportsBean;
    @Override
    protected void dismissEvent() {

    }

    /**
     * The base energy for defaultDuration minutes of this exercise, parsed from the datum calorie
     * string. It stays 0 when that string is empty.
     */
    private int exerciseCalorie = 0;
    /**
     * Every energy figure scales the base calorie by currentDuration divided by this value, so 10
     * means the base value is per 10 minutes.
     */
    private int defaultDuration = 10;
    /**
     * The unit the energy text is shown in. Code elsewhere in this class multiplies by 4.2
     * whenever this is not the kilocalorie string.
     */
    private String exerciseCalorieUnit = "千卡";
    @Override
    protected void initView() {
        // Linking the scroll view to the ruler lets the ruler follow horizontal scrolling, which
        // initListener forwards. The unit and scale of 10 together with the maximum of 1000 set
        // the ruler's range.
        r.horScrollview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        r.ruleView.setHorizontalScrollView(r.horScrollview);
        r.ruleView.setUnitValue(10);
        r.ruleView.setScaleValue(10f); // 初始值 范围
        r.ruleView.setMaxScaleValue(1000);

        // 显示日期
        r.tvGuideDate.setText(DateHelper.getMonthDayByDate(currentDate) + " " + DateHelper.getWeekdayByDate(currentDate));
        initExerciseDetailData();
    }

    /**
     * Does nothing when no record was supplied, which leaves the views in their layout defaults.
     */
    private void initExerciseDetailData() {
        if (exerciseContentSportsBean == null) {
            return;
        }

        // The delete action is offered only for a record that already has a positive progress id.
        r.tvDeleteRecord.setVisibility(exerciseContentSportsBean.getProgressId() > 0 ? View.VISIBLE : View.GONE);
        // 图片
        String pictureUrl = exerciseContentSportsBean.getPictureUrl();
        if (!TextUtils.isEmpty(pictureUrl)) {
            r.rlDefaultImage.setVisibility(View.INVISIBLE);
            r.cvImage.setVisibility(View.VISIBLE);
            GlideUtil.loadImg(pictureUrl, r.ivImage);
        } else {
            r.rlDefaultImage.setVisibility(View.VISIBLE);
            r.cvImage.setVisibility(View.INVISIBLE);
        }

        // 名称
        String exerciseName = exerciseContentSportsBean.getName();
        // Names longer than 11 characters keep their first 6 and last 5 characters around an
        // ellipsis. For example, a 15-character name shows as 6 + 3 + 5 = 14 characters.
        if (exerciseName.length() > 11) {
            exerciseName = exerciseName.substring(0, 6) + "..." + exerciseName.substring(exerciseName.length() - 5);
        }
        r.tvName.setText(exerciseName);

        // 执行状态
        int progressId = exerciseContentSportsBean.getProgressId();

        // 热量
        if (!TextUtils.isEmpty(exerciseContentSportsBean.getDatumCalorie())) {
            exerciseCalorie = Integer.parseInt(exerciseContentSportsBean.getDatumCalorie());
        }

        // 时长
        int completedDuration = Integer.parseInt(exerciseContentSportsBean.getCompletedDuration());
        int duration = Integer.parseInt(exerciseContentSportsBean.getDuration());
        // "完成时长（分钟) completed_duration; 默认时长（分钟）duration",
        if (otherType) {
            currentDuration = completedDuration;
        } else {
            // With otherType off, the default duration acts as a floor. Completed 0 with default
            // 30 gives 30, while completed 45 with default 30 gives 45.
            if (completedDuration < duration) {
                currentDuration = duration;
            } else {
                currentDuration = completedDuration;
            }
        }

        r.tvTitle.setText(progressId > 0 ? "修改运动" : "编辑运动");

        exerciseCalorieUnit = exerciseContentSportsBean.getCalorieUnit();
        r.tvNumber.setText(String.valueOf(currentDuration));
        // The remark shows the base calorie per defaultDuration minutes, converted by 4.2 when the
        // record's unit is not kilocalories.
        r.tvRemark.setText(("千卡".equals(exerciseCalorieUnit) ? BigDecimalUtil.keepOneHalfUpDecimals(exerciseCalorie) : BigDecimalUtil.keepOneHalfUpDecimals(exerciseCalorie * 4.2f)) + exerciseCalorieUnit + "/" + defaultDuration + "分钟");
        // Moves the ruler so that it starts at the chosen duration rather than at the scale value
        // set in initView.
        r.ruleView.setDefaultScaleValue(currentDuration); // 初始化时滚动到当前的默认值
        // Energy is the calorie times the duration divided by the default duration, times the unit
        // factor. For example, 50 calories with 30 minutes gives 50 × 3 = 150 kilocalories, or 630
        // kilojoules.
        r.tvEnergyNumber.setText(BigDecimalUtil.keepOneHalfUpDecimals(exerciseCalorie * (currentDuration / (float) defaultDuration) * ("千卡".equals(exerciseCalorieUnit) ? 1f : 4.2f)));
        r.tvEnergyUnit.setText(exerciseCalorieUnit);
    }

    public AlertExerciseRecordModify setOtherType(boolean otherType) {
        this.otherType = otherType;
        return this;
    }

    public AlertExerciseRecordModify setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
        return this;
    }

    public AlertExerciseRecordModify setExerciseContentSportsBean(GuideDataByDayRes.GuideDTO.ExerciseDTO.ContentDTO.SportsDTO exerciseContentSportsBean) {
        this.exerciseContentSportsBean = exerciseContentSportsBean;
        return this;
    }

    @Override
    protected void initListener() {

        r.horScrollview.setOnScrollListener(new MyHorizontalScrollView.OnScrollListener() {
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                //相应上面view滚动
                r.ruleView.setScrollerChanaged(l, t, oldl, oldt);
            }
        });

        r.ruleView.onChangedListener(new RuleView.onChangedListener() {
            @Override
            public void onSlide(float mLastScale) {//滚动监听

                // The slide value is rounded half-up to one decimal and then multiplied by 10 to
                // get whole minutes. A value of 3.46 becomes "3.5", which gives 35 minutes.
                String str = BigDecimalUtil.keepOneHalfUpDecimals(mLastScale);
                currentDuration = (int) (Float.valueOf(str) * 10);
                r.tvNumber.setText(String.valueOf(currentDuration));
                if (exerciseCalorieUnit.equals("千卡")) {
                    r.tvEnergyNumber.setText(BigDecimalUtil.keepOneHalfUpDecimals(exerciseCalorie * (currentDuration / (float) defaultDuration)));
                } else {
                    r.tvEnergyNumber.setText(BigDecimalUtil.keepOneHalfUpDecimals(exerciseCalorie * (currentDuration / (float) defaultDuration) * 4.2f));
                }
            }
        });

        r.ivClose.setOnClickListener(view -> dismiss());

        // A chosen date replaces currentDate, so later save or delete requests target the new day.
        r.rlGuideDate.setOnClickListener(view -> {
            chooseBirthday(new OnChooseBirthdayListener() {
                @Override
                public void onChoose(String time, int year) {
                    currentDate = time;
                    r.tvGuideDate.setText(DateHelper.getMonthDayByDate(currentDate) + " " + DateHelper.getWeekdayByDate(currentDate));
                }
            });
        });

        // Switching to kilocalories swaps the highlight styles of the two unit buttons. It then
        // redraws the remark and energy text without the 4.2 factor.
        r.tvKilocalorieUnit.setOnClickListener(view -> {
            r.tvKilocalorieUnit.setBackgroundResource(R.drawable.shape_47cf86_radius_23dp);
            r.tvKilojouleUnit.setBackgroundResource(R.drawable.shape_edfdf4_radius_13dp);
            r.tvKilocalorieUnit.setTextColor(context.getResources().getColor(R.color.white));
            r.tvKilojouleUnit.setTextColor(context.getResources().getColor(R.color.color2AA98A));
            exerciseCalorieUnit = "千卡";
            r.tvEnergyUnit.setText(exerciseCalorieUnit);
            r.tvRemark.setText(BigDecimalUtil.keepOneHalfUpDecimals(exerciseCalorie) + exerciseCalorieUnit + "/" + defaultDuration + "分钟");
            r.tvEnergyNumber.setText(BigDecimalUtil.keepOneHalfUpDecimals(exerciseCalorie * (currentDuration / (float) defaultDuration)));
        });
        // 千卡 * 4.2 = 千焦
        r.tvKilojouleUnit.setOnClickListener(view -> {
            r.tvKilocalorieUnit.setBackgroundResource(R.drawable.shape_edfdf4_radius_13dp);
            r.tvKilojouleUnit.setBackgroundResource(R.drawable.shape_47cf86_radius_23dp);
            r.tvKilocalorieUnit.setTextColor(context.getResources().getColor(R.color.color2AA98A));
            r.tvKilojouleUnit.setTextColor(context.getResources().getColor(R.color.white));
            exerciseCalorieUnit = "千焦";
            r.tvEnergyUnit.setText(exerciseCalorieUnit);
            r.tvRemark.setText(BigDecimalUtil.keepOneHalfUpDecimals(exerciseCalorie * 4.2f) + exerciseCalorieUnit + "/" + defaultDuration + "分钟");
            r.tvEnergyNumber.setText(BigDecimalUtil.keepOneHalfUpDecimals(exerciseCalorie * (currentDuration / (float) defaultDuration) * 4.2f));
        });

        r.tvDeleteRecord.setOnClickListener(view -> deleteExerciseRecord());
        // A record without a positive progress id has not been saved yet, so it is created.
        // Otherwise the existing record is updated.
        r.tvSaveRecord.setOnClickListener(view -> {
            if (exerciseContentSportsBean == null) {
                return;
            }
            if (exerciseContentSportsBean.getProgressId() <= 0) {
                postClientGuideExerciseCreate();
            } else {
                modifyExerciseRecord();
            }
        });
    }

    /**
     * Posts a single-item list holding the exercise id and the current duration, with the date in
     * the request path. The dialog is dismissed only when the response parses to a non-empty list,
     * so an empty result leaves it open with no message.
     */
    private void postClientGuideExerciseCreate() {
        List<GuideExerciseCreateItem> items = new ArrayList<>();
        items.add(new GuideExerciseCreateItem(exerciseContentSportsBean.getId(), currentDuration));
        Map<String, Object> uploadMap = new HashMap<>();
        uploadMap.put("items", items);
        String requestApi = String.format("https://api.example/api/client/guide/exercise/%1$s/create", currentDate);
        PostRequest postRequest = EasyHttp.post(requestApi).upJson(JSON.toJSONString(uploadMap));
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                try {
                    // A parse failure is caught and printed, so the dialog stays open in that
                    // case.
                    List<ClientGuideDietCreateRes> clientGuideExerciseCreateResList = JsonUtils.parseResList(result, ClientGuideDietCreateRes.class);
                    if (clientGuideExerciseCreateResList != null && clientGuideExerciseCreateResList.size() > 0) {
                        MyToaster.info("保存运动锻炼成功");
                        dismiss();
                        if (onExerciseRecordModifyCallBack != null) {
                            onExerciseRecordModifyCallBack.onModifyCallBack();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Puts the record's progress id and currentDate into the path, and sends currentDate again as
     * new_day along with the duration.
     */
    private void modifyExerciseRecord() {
        Map<String, Object> uploadMap = new HashMap<>();
        uploadMap.put("new_day", currentDate);
        uploadMap.put("duration", currentDuration);
        String requestApi = String.format("https://api.example/api/client/guide/exercise/%1$s/%2$s", currentDate, String.valueOf(exerciseContentSportsBean.getProgressId()));
        showLoading();
        PutRequest postRequest = EasyHttp.put(requestApi).upJson(JSON.toJSONString(uploadMap));
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                try {
                    MyToaster.info("修改运动锻炼成功");
                    // Dismissing before the callback means the caller's refresh runs after the
                    // dialog has closed. A failed request only hides the loading indicator.
                    dismiss();
                    if (onExerciseRecordModifyCallBack != null) {
                        onExerciseRecordModifyCallBack.onModifyCallBack();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Deletes the record identified by currentDate and its progress id. The button for this is
     * visible only when that id is positive.
     */
    private void deleteExerciseRecord() {
        if (exerciseContentSportsBean == null) {
            return;
        }
        String requestApi = String.format("https://api.example/api/client/guide/exercise/%1$s/%2$s", currentDate, String.valueOf(exerciseContentSportsBean.getProgressId()));
        showLoading();
        DeleteRequest deleteRequest = EasyHttp.delete(requestApi);
        deleteRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                hideLoading();
                try {
                    MyToaster.info("删除运动锻炼成功");
                    dismiss();
                    if (onExerciseRecordModifyCallBack != null) {
                        onExerciseRecordModifyCallBack.onModifyCallBack();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    public AlertExerciseRecordModify setOnExerciseRecordModifyCallBack(OnExerciseRecordModifyCallBack onExerciseRecordModifyCallBack) {
        this.onExerciseRecordModifyCallBack = onExerciseRecordModifyCallBack;
        return this;
    }

    /**
     * Applied on every resume. It makes the window full width, wraps its height to the content,
     * anchors it at the bottom and closes it on an outside touch, even though isBottomDialog
     * returns false.
     */
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

}
