/*
 * A dialog for creating, editing or deleting a custom exercise entry, with its calorie value given
 * either as a typed number (精算) or as a picked intensity level (估算). In modify mode, initView
 * loads the saved entry by its id; a level above zero switches to estimate mode and fetches the
 * intensity dictionary to show the matching label. Save validates the form and builds one
 * parameter map, which goes to POST create or PUT by id depending on isModify. The setters must be
 * called before the view is built, because initView reads isModify and mineClientExerciseData.
 * Every successful request dismisses the dialog and then notifies onExerciseCreateCallBack.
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
import com.blankj.utilcode.util.ToastUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.CommonTips2Alert;
import com.telnono.nutrition.callbacks.OnCommonCallback;
import com.telnono.nutrition.callbacks.OnExerciseCreateCallBack;
import com.telnono.nutrition.callbacks.OnGuSuanCallback;
import com.telnono.nutrition.callbacks.OnSelectExerciseCategoryCallback;
import com.telnono.nutrition.databinding.AlertExerciseDetailAddBinding;
import com.telnono.nutrition.entity.ClientExerciseDetailRes;
import com.telnono.nutrition.entity.ExerciseDictRes;
import com.telnono.nutrition.entity.MineClientExerciseRes;
import com.telnono.nutrition.entity.MineExerciseTypeRes;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlertExerciseDetailAdd extends BaseDialogFragment<AlertExerciseDetailAddBinding> {

    /**
     * Notified only after a successful create, modify or delete, each time after dismiss() has
     * already been called.
     */
    private OnExerciseCreateCallBack onExerciseCreateCallBack;

    // 选择的运动分类
    private MineExerciseTypeRes.DataDTO mineExerciseTypeData;

    // 运动单位热量
    private String unitHeatType = "千卡/60分钟";

    // 是否是修改运动
    private boolean isModify = false;

    // 是否估算
    private boolean isGuSuan = false;
    // 当前估算数据
    private ExerciseDictRes currentExerciseDict;
    // 传入的运动数据
    private MineClientExerciseRes.DataDTO mineClientExerciseData;

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_exercise_detail_add;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected boolean isTopDialog() {
        return true;
    }

    @Override
    protected boolean isTranslucentDialog() {
        return false;
    }

    @Override
    protected void initView() {
        // The category label is filled before the mode branch, so a category passed in through
        // setMineExerciseTypeData shows in both modes.
        setSelectCategoryUI();

        // isModify is read only here, so flipping it after the view exists does not swap the
        // cancel and delete buttons.
        if (isModify){
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvDelete.setVisibility(View.VISIBLE);

            // 获取数据
            getClientSportDetailData();
        }else {
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvDelete.setVisibility(View.GONE);
        }
    }

    private void  getClientSportDetailData(){
        // Without the entry to edit, the form stays empty and the loading indicator is never
        // shown.
        if (mineClientExerciseData == null) return;

        showLoading();

        // The same per-id URL is used later for PUT and DELETE, so all three requests work on the
        // same entry.
        String url = String.format("https://api.example/api/client/sport/%1$s", String.valueOf(mineClientExerciseData.getId()));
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

                    // Parse failures are caught and printed, leaving the form empty rather than
                    // closing the dialog.
                    initClientExerciseDetailData(clientExerciseDetailRes);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void  initClientExerciseDetailData(ClientExerciseDetailRes clientExerciseDetailRes){
        if (clientExerciseDetailRes == null) return;

        binding.etName.setText(clientExerciseDetailRes.getName());
        // The server's level field is read into a variable named calorie; a value above zero means
        // the entry was saved in estimate mode with that intensity key.
        int  calorie = clientExerciseDetailRes.getLevel();
        if (calorie > 0){
            isGuSuan = true;
            // 获取估算种类数据
            getExerciseDictData(calorie);
        }else {
            isGuSuan = false;

            // In exact mode the stored calorie number is put back into the field as is, so it is
            // always shown in the 千卡 unit that unitHeatType starts with.
            binding.etUnitHeat.setText(String.valueOf(clientExerciseDetailRes.getCalorie()));
        }

        setUnitHeatTypeUI();
    }

    /**
     * Fetches the exercise_intensity dictionary as a list and picks the entry whose key equals the
     * level as a string; for example, level 3 matches key "3". The match becomes
     * currentExerciseDict, so saving without choosing again resends the same level.
     */
    private void getExerciseDictData(int calorie){
        ((GetRequest) EasyHttp.get("https://api.example/api/client/dict/get")
                .params("name","exercise_intensity")
                .params("array","1"))
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();

                        try{
                            List<ExerciseDictRes> exerciseDictResList = JsonUtils.parseResList(s,ExerciseDictRes.class);
                            if (exerciseDictResList != null && exerciseDictResList.size() > 0){
                                for (ExerciseDictRes exerciseDictRes:exerciseDictResList){
                                    // The search stops at the first matching key; later duplicates
                                    // are ignored.
                                    if (exerciseDictRes.getKey().equals(String.valueOf(calorie))){
                                        currentExerciseDict = exerciseDictRes;
                                        break;
                                    }
                                }
                                binding.tvGuSuanUnit.setText(currentExerciseDict.getValue());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    @Override
    protected void initListener() {

        binding.ivClose.setOnClickListener(view -> dismiss());

        binding.tvCancel.setOnClickListener(view -> dismiss());

        binding.tvDelete.setOnClickListener(view -> {
            confirmDeleteExercise();
        });

        binding.tvSave.setOnClickListener(view -> {
            createOrModifyClientSport();
        });

        // 选择运动分类
        binding.rlSelectDietCategory.setOnClickListener(view -> {
            // The picker needs the current category's pid, so the row does nothing when no
            // category was passed in.
            if (mineExerciseTypeData == null) return;

            AlertSelectExerciseCategoryBottom alertSelectExerciseCategoryBottom = new AlertSelectExerciseCategoryBottom();
            alertSelectExerciseCategoryBottom.setPid(mineExerciseTypeData.getPid());
            alertSelectExerciseCategoryBottom.setOnSelectExerciseCategoryCallback(new OnSelectExerciseCategoryCallback() {
                @Override
                public void onSelectCategory(MineExerciseTypeRes.DataDTO data) {
                    // The picked category replaces the current one and is sent as lib_id and
                    // cate_id on the next save.
                    mineExerciseTypeData = data;

                    setSelectCategoryUI();
                }
            });
            alertSelectExerciseCategoryBottom.show(getChildFragmentManager(), "alertSelectExerciseCategoryBottom");
        });

        // 选择单位热量
        binding.llRightUnitHeat.setOnClickListener(view -> {
            AlertCommonSelectBottom alertCommonSelectBottom = new AlertCommonSelectBottom();
            alertCommonSelectBottom.setType("运动单位热量");
            alertCommonSelectBottom.setOnCommonCallback(new OnCommonCallback() {
                @Override
                public void onSelectCommon(String type) {
                    // Only the unit label changes here; the typed number is converted when save is
                    // pressed, not when the unit is chosen.
                    unitHeatType = type;
                    binding.tvRightUnitHeat.setText(unitHeatType);
                }
            });
            alertCommonSelectBottom.show(getChildFragmentManager(),"alertCommonSelectBottom");
        });

        // 选择精算
        binding.tvJingSuanSelected.setOnClickListener(view -> {
            // Switching tabs keeps currentExerciseDict and the typed calorie, so switching back
            // restores the earlier choice.
            isGuSuan = false;

            setUnitHeatTypeUI();
        });

        // 选择估算
        binding.tvGuSuanSelected.setOnClickListener(view -> {
            isGuSuan = true;

            setUnitHeatTypeUI();
        });

        // 估算
        binding.rlGuSuanUnit.setOnClickListener(view -> {
            AlertGuSuanSelectBottom alertGuSuanSelectBottom = new AlertGuSuanSelectBottom();
            alertGuSuanSelectBottom.setOnGuSuanCallback(new OnGuSuanCallback() {
                @Override
                public void onSelectCommon(ExerciseDictRes exerciseDictRes) {
                    // A picked level replaces any level loaded from the saved entry.
                    currentExerciseDict = exerciseDictRes;
                    binding.tvGuSuanUnit.setText(currentExerciseDict.getValue());
                }
            });
            alertGuSuanSelectBottom.show(getChildFragmentManager(),"aAlertGuSuanSelectBottom");
        });

    }

    /**
     * Puts the two tabs into opposite states: the active tab gets the filled background and white
     * text, and only the section that matches isGuSuan stays visible.
     */
    private void  setUnitHeatTypeUI(){
        binding.tvJingSuanSelected.setBackgroundResource(!isGuSuan ? R.drawable.shape_47cf86_radius_23dp  : R.drawable.shape_edfdf4_radius_13dp);
        binding.tvGuSuanSelected.setBackgroundResource(!isGuSuan ? R.drawable.shape_edfdf4_radius_13dp  : R.drawable.shape_47cf86_radius_23dp);
        binding.tvJingSuanSelected.setTextColor(context.getResources().getColor(  !isGuSuan ? R.color.white : R.color.color2AA98A));
        binding.tvGuSuanSelected.setTextColor(context.getResources().getColor(!isGuSuan ? R.color.color2AA98A : R.color.white));

        binding.rlJingSuanUnit.setVisibility(!isGuSuan ? View.VISIBLE : View.GONE);
        binding.rlGuSuanUnit.setVisibility(!isGuSuan ? View.GONE : View.VISIBLE);
    }

    private void  confirmDeleteExercise(){
        CommonTips2Alert commonTips2Alert = new CommonTips2Alert();
        commonTips2Alert.setTitle("提示");
        // The confirmation names the entry passed in, not the text currently in the name field.
        commonTips2Alert.setContent("您确定要删除'"+mineClientExerciseData.getName()+"'吗？");
        commonTips2Alert.setCancelStr("取消");
        commonTips2Alert.setOkStr("删除");
        commonTips2Alert.setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
            @Override
            public void onOK() {
                // The DELETE request runs only when the user presses the 删除 button; cancel does
                // nothing.
                deleteExerciseById(mineClientExerciseData.getId());
            }

            @Override
            public void onCancel() {

            }
        });
        commonTips2Alert.show(getChildFragmentManager(),"alertDeleteRepository");
    }

    private void  deleteExerciseById(int id){

        showLoading();

        String url = String.format("https://api.example/api/client/sport/%1$s", String.valueOf(id));
        EasyHttp.delete(url).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();

                try{
                    MyToaster.info("删除运动成功");

                    // The toast, dismiss and callback are wrapped in a try, so an exception there
                    // is printed instead of propagated.
                    dismiss();

                    if (onExerciseCreateCallBack != null) {
                        onExerciseCreateCallBack.createSuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }


    /**
     * Validates the form and builds the request body. The level is sent only when estimate mode is
     * on and a level has been chosen. Otherwise it falls through to the typed calorie, even if the
     * estimate tab is active.
     */
    private void  createOrModifyClientSport(){
        String name = binding.etName.getText().toString();
        if (TextUtils.isEmpty(name)){
            MyToaster.info("请填入运动名称");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // lib_id and cate_id are taken from the selected category's pid and id.
        params.put("lib_id",mineExerciseTypeData.getPid());
        params.put("cate_id",mineExerciseTypeData.getId());
        params.put("name",name);
        if (currentExerciseDict != null && isGuSuan){
            params.put("level",currentExerciseDict.getKey());
        }else {

            String calorie = binding.etUnitHeat.getText().toString();
            // Empty, non-numeric and non-positive inputs all end here with the same toast and send
            // no request.
            if (TextUtils.isEmpty(calorie)) {
                MyToaster.info("未填写有效的热量数值");
                return;
            }

            double calorieValue;
            try {
                calorieValue = Double.parseDouble(calorie);
            } catch (NumberFormatException e) {
                MyToaster.info("未填写有效的热量数值");
                return;
            }
            if (calorieValue <= 0) {
                MyToaster.info("未填写有效的热量数值");
                return;
            }
            // The 99999 limit applies to the number as typed, before any kJ conversion.
            if (calorieValue > 99999){
                MyToaster.info("热量数值不能超过99999");
                return;
            }

            int calorieResult = 0;
            // Only the exact string 千焦/60分钟 triggers conversion; any other label is taken as kcal.
            if (unitHeatType.equals("千焦/60分钟")) {
                // 千焦换算为千卡
                calorieResult = (int) (calorieValue * 0.23809f);
            } else {
                calorieResult = (int) calorieValue;
            }
            // Catches inputs that are positive but truncate to zero. For example, 0.5 kcal becomes
            // 0, and 4 kJ gives about 0.95, which also becomes 0.
            if (calorieResult <= 0) {
                MyToaster.info("未填写有效的热量数值");
                return;
            }

            params.put("calorie",calorieResult);
        }
        // The duration is fixed at 60, matching the per-60-minute calorie both unit labels
        // describe.
        params.put("duration","60");

        if (isModify){
            modifySportData(params);
        }else {
            createSportData(params);
        }
    }

    private void  modifySportData(Map<String, Object> params){
        showLoading();

        String url = String.format("https://api.example/api/client/sport/%1$s", String.valueOf(mineClientExerciseData.getId()));
        ((PutRequest) EasyHttp.put(url)
                .upJson(JSON.toJSONString(params)))
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();

                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();

                        // On error only the loading indicator is hidden and the dialog stays open
                        // with its input, so save can be pressed again.
                        ToastUtils.showShort("修改运动成功");

                        dismiss();

                        if (onExerciseCreateCallBack != null) {
                            onExerciseCreateCallBack.createSuccess();
                        }

                    }
                });

    }



    private void  createSportData(Map<String, Object> params){
        showLoading();

        ((PostRequest) EasyHttp.post("https://api.example/api/client/sport/create")
                .upJson(JSON.toJSONString(params)))
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        hideLoading();

                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();

                        ToastUtils.showShort("添加运动成功");

                        dismiss();

                        if (onExerciseCreateCallBack != null) {
                            onExerciseCreateCallBack.createSuccess();
                        }

                    }
                });
    }

    private void setSelectCategoryUI() {
        // When a category is set, its name is shown and the placeholder icon is hidden; when none
        // is set, the label is empty and the icon is shown.
        binding.tvSelectDietCategory.setText(mineExerciseTypeData != null ? mineExerciseTypeData.getName() : "");
        binding.ivSelectDietCategory.setVisibility(mineExerciseTypeData != null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // This runs on every resume, so the window is re-sized to wrap its content, centred and
        // cancelable by an outside touch each time the dialog comes back.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

    }

    /**
     * Each setter returns this so calls can be chained before show().
     */
    public AlertExerciseDetailAdd setMineExerciseTypeData(MineExerciseTypeRes.DataDTO mineExerciseTypeData) {
        this.mineExerciseTypeData = mineExerciseTypeData;
        return this;
    }

    public AlertExerciseDetailAdd setModify(boolean modify) {
        isModify = modify;
        return this;
    }

    public AlertExerciseDetailAdd setOnExerciseCreateCallBack(OnExerciseCreateCallBack onExerciseCreateCallBack) {
        this.onExerciseCreateCallBack = onExerciseCreateCallBack;
        return this;
    }

    public AlertExerciseDetailAdd setMineClientExerciseData(MineClientExerciseRes.DataDTO mineClientExerciseData) {
        this.mineClientExerciseData = mineClientExerciseData;
        return this;
    }
}
