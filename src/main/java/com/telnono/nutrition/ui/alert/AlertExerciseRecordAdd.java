/*
 * A bottom sheet that loads one exercise by detailId and lets the user choose a duration on a
 * horizontal ruler. Energy is recomputed as the stored calorie scaled by chosen over default
 * minutes. The ruler lives inside a scroll view: scroll offsets are forwarded to RuleView, and
 * RuleView reports the value back through onSlide. detailLoaded links the async load to the
 * confirm button, so a result can only be built from loaded data.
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

import com.telnono.nutrition.R;
import com.telnono.nutrition.callbacks.OnExerciseAddCallBack;
import com.telnono.nutrition.databinding.AlertExerciseRecordAddBinding;
import com.telnono.nutrition.entity.ClientExerciseDetailRes;
import com.telnono.nutrition.entity.ExerciseAddDataRes;
import com.telnono.nutrition.util.BigDecimalUtil;
import com.telnono.nutrition.util.GlideUtil;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.views.rule.MyHorizontalScrollView;
import com.telnono.nutrition.views.rule.RuleView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class AlertExerciseRecordAdd extends BaseDialogFragment<AlertExerciseRecordAddBinding> {

    /**
     * The -1 default is used in the URL if setDetailId is not called before the view is built,
     * because initView requests the detail at once.
     */
    private int detailId = -1;
    private int defaultDuration;  // 默认时间 分钟
    private int currentDuration; // 选中的时间 分钟

    private String name;
    private String pictureUrl;
    /**
     * The stored calorie, which applies to defaultDuration minutes, not to one minute.
     */
    private int exerciseCalorie = 0; // 千卡/默认时间

    /**
     * Becomes true only after every field below has been filled from the response, and confirm
     * checks it.
     */
    private boolean detailLoaded = false;

    private OnExerciseAddCallBack onExerciseAddCallBack;

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_exercise_record_add;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected boolean isTopDialog() {
        return false;
    }

    @Override
    protected boolean isTranslucentDialog() {
        return false;
    }

    @Override
    protected void initView() {
        binding.horScrollview.setOverScrollMode(View.OVER_SCROLL_NEVER);

        //设置标尺所在的Scrollview
        binding.ruleView.setHorizontalScrollView(binding.horScrollview);

        // 获取运动详情数据
        getClientSportDetailData();
    }

    /**
     * Must be called before show(), because initView reads the id for its request right away.
     */
    public AlertExerciseRecordAdd setDetailId(int detailId) {
        this.detailId = detailId;
        return this;
    }

    private void  getClientSportDetailData(){
        showLoading();

        String url = String.format("https://api.example/api/client/sport/%1$s", String.valueOf(detailId));
        EasyHttp.get(url).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();

                try{
                    ClientExerciseDetailRes clientExerciseDetailRes = JsonUtils.parseResBean(s,ClientExerciseDetailRes.class);

                    initClientExerciseDetailData(clientExerciseDetailRes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void  initClientExerciseDetailData(ClientExerciseDetailRes clientExerciseDetailRes){
        if (clientExerciseDetailRes == null) return;

        if (TextUtils.isEmpty(clientExerciseDetailRes.getPictureUrl())){
            binding.rlDefaultImage.setVisibility(View.VISIBLE);
            binding.cvImage.setVisibility(View.GONE);
        }else {
            pictureUrl = clientExerciseDetailRes.getPictureUrl();
            binding.rlDefaultImage.setVisibility(View.GONE);
            binding.cvImage.setVisibility(View.VISIBLE);
            GlideUtil.loadImg(clientExerciseDetailRes.getPictureUrl(),binding.ivImage);
        }

        name = clientExerciseDetailRes.getName();
        binding.tvName.setText(name);

        // The default and current durations start out equal, so the energy first shows the full
        // stored calorie.
        exerciseCalorie = clientExerciseDetailRes.getCalorie();
        defaultDuration = clientExerciseDetailRes.getDuration();
        currentDuration = clientExerciseDetailRes.getDuration();
        detailLoaded = true;

        binding.tvRemark.setText(BigDecimalUtil.keepOneHalfUpDecimals(exerciseCalorie)+"千卡/"+defaultDuration+"分钟");
        // Energy is calorie × current ÷ default, computed in float. For example, 300 kcal per 60
        // minutes at 30 minutes gives 300 × 0.5 = 150.
        binding.tvEnergyNumber.setText(BigDecimalUtil.keepOneHalfUpDecimals(exerciseCalorie * ((float) currentDuration / (float) defaultDuration)));

        // The ruler is given a unit value and scale of 10 and a maximum of 10 × 100, then placed
        // at the loaded duration. This call happens only after the data arrives.
        binding.ruleView.setUnitValue(10);
        binding.ruleView.setScaleValue(10);
        binding.ruleView.setMaxScaleValue(10 * 100);
        binding.ruleView.setDefaultScaleValue(currentDuration);

    }

    @Override
    protected void initListener() {

        binding.horScrollview.setOnScrollListener( new MyHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                //将水平滑动距离传递给RuleView
                binding.ruleView.setScrollerChanaged(x,y,oldx,oldy);
            }
        });

        binding.ruleView.onChangedListener(new RuleView.onChangedListener() {
            @Override
            public void onSlide(final float value) {

                // The slide value is rounded with keepOneHalfUpDecimals, parsed back and
                // multiplied by 10. If the rounded string is "4.5", currentDuration becomes 45.
                String currentDurationS = BigDecimalUtil.keepOneHalfUpDecimals(value);

                currentDuration = (int) (Float.valueOf(currentDurationS) * 10);

                binding.tvNumber.setText(String.valueOf(currentDuration));

                // Uses the same formula as the initial fill, so the energy figure always tracks
                // currentDuration against defaultDuration.
                binding.tvEnergyNumber.setText(BigDecimalUtil.keepOneHalfUpDecimals(exerciseCalorie * ((float) currentDuration / (float) defaultDuration)));

            }
        });

        binding.ivClose.setOnClickListener(view -> dismiss());

        // Hands the selection back instead of saving it. The callback fires after dismiss with the
        // current duration, or the default one if the ruler was never moved. Nothing happens until
        // the detail has loaded.
        binding.tvConfirm.setOnClickListener(view -> {
            if (!detailLoaded) return;
            ExerciseAddDataRes res = new ExerciseAddDataRes();
            // The result carries the default duration and the per-default calorie as well as the
            // chosen minutes, so the receiver can rescale on its own.
            res.setExerciseId(detailId);
            res.setName(name);
            res.setPictureUrl(pictureUrl);
            res.setExerciseCalorie(exerciseCalorie);
            res.setDuration(currentDuration);
            res.setDefaultDuration(defaultDuration);

            dismiss();

            if (onExerciseAddCallBack !=null){
                onExerciseAddCallBack.exerciseAddResult(res);
            }
        });
    }

    public AlertExerciseRecordAdd setOnExerciseAddCallBack(OnExerciseAddCallBack onExerciseAddCallBack) {
        this.onExerciseAddCallBack = onExerciseAddCallBack;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Reapplied on each resume: the sheet spans the full width, wraps its height and is pinned
        // to the bottom.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

    }
}
