/*
 * A centered dialog for renaming or deleting one exercise repository record, held in
 * clientExerciseRepositoryData. Callers chain setClientExerciseRepositoryData and
 * setOnRepositoryModifyCallBack before showing it, because initView reads the record to prefill
 * the name field. Save sends a PUT whose JSON body carries the new name, to a path ending in the
 * record id. Delete first opens a CommonTips2Alert confirmation, then sends a DELETE to a path
 * built from the same format string. Both requests show the loading indicator, and on success they
 * dismiss the dialog and fire onRepositoryModify.
 */
package com.telnono.nutrition.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.alibaba.fastjson.JSON;
import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.CommonTips2Alert;
import com.telnono.nutrition.callbacks.OnRepositoryModifyCallBack;
import com.telnono.nutrition.databinding.AlertExerciseRepositoryModifyBinding;
import com.telnono.nutrition.entity.ClientExerciseRepositoryRes;
import com.telnono.nutrition.entity.ModifyClientMyCategoryRes;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class AlertExerciseRepositoryModify extends BaseDialogFragment<AlertExerciseRepositoryModifyBinding> {

    /**
     * The record being edited. Its name prefills the input and its id is formatted into both
     * request paths. When it is null, initView leaves the field empty and the delete tap, and
     * modifyClientMyCategory, return without sending anything.
     */
    private ClientExerciseRepositoryRes.DataDTO clientExerciseRepositoryData;
    /**
     * Called after a successful rename or delete; it may stay null, since each call site checks it
     * first.
     */
    private OnRepositoryModifyCallBack onRepositoryModifyCallBack;

    @Override
    protected void initView() {
        if (clientExerciseRepositoryData != null) {
            binding.etName.setText(clientExerciseRepositoryData.getName());
        }
    }

    @Override
    protected void initListener() {
        binding.ivClose.setOnClickListener(v -> dismiss());

        // Deleting takes two steps: the tap only opens a confirmation dialog, hosted in the child
        // fragment manager, and deleteClientMyCategory runs from its onOK. Cancelling does
        // nothing.
        binding.tvDelete.setOnClickListener(v -> {
            if (clientExerciseRepositoryData == null) return;
            new CommonTips2Alert()
                    .setTitle("提示")
                    .setContent("您确定要删除'" + clientExerciseRepositoryData.getName() + "'吗？")
                    .setCancelStr("取消")
                    .setOkStr("删除")
                    .setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOK() {
                            deleteClientMyCategory();
                        }
                    }).show(getChildFragmentManager(), "alertDeleteRepository");
        });

        binding.tvSave.setOnClickListener(v -> {
            // An empty name is rejected with an info toast before any request is sent; text made
            // only of spaces is not empty for TextUtils.isEmpty and is sent as is.
            String name = binding.etName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                MyToaster.info("请填写运动库名称");
                return;
            }
            modifyClientMyCategory(name);
        });
    }

    /**
     * Reads clientExerciseRepositoryData.getId() without a null check; the delete click handler
     * checks the record before the confirmation opens. The response body is not parsed, so
     * reaching onSuccess counts as deleted.
     */
    private void deleteClientMyCategory() {
        showLoading();
        EasyHttp.delete(String.format("https://be.app.example/api/client/my_category/%1$s", String.valueOf(clientExerciseRepositoryData.getId())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            // The dialog dismisses before the toast and the callback, and the try
                            // block keeps any exception from these steps inside this callback.
                            dismiss();
                            MyToaster.info("删除运动库成功");
                            if (null != onRepositoryModifyCallBack) onRepositoryModifyCallBack.onRepositoryModify();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    private void modifyClientMyCategory(String name) {
        if (clientExerciseRepositoryData == null) return;
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        EasyHttp.put(String.format("https://be.app.example/api/client/my_category/%1$s", String.valueOf(clientExerciseRepositoryData.getId())))
                .upJson(JSON.toJSONString(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            // Success requires parseResBean to return a non-null bean. If it
                            // returns null, loading is hidden but the dialog stays open and
                            // nothing is reported, the same as onError.
                            ModifyClientMyCategoryRes modifyClientMyCategoryRes = JsonUtils.parseResBean(s, ModifyClientMyCategoryRes.class);
                            if (null != modifyClientMyCategoryRes) {
                                MyToaster.info("修改运动库成功");
                                dismiss();
                                if (null != onRepositoryModifyCallBack) onRepositoryModifyCallBack.onRepositoryModify();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    public AlertExerciseRepositoryModify setClientExerciseRepositoryData(ClientExerciseRepositoryRes.DataDTO data) {
        this.clientExerciseRepositoryData = data;
        return this;
    }

    public AlertExerciseRepositoryModify setOnRepositoryModifyCallBack(OnRepositoryModifyCallBack onRepositoryModifyCallBack) {
        this.onRepositoryModifyCallBack = onRepositoryModifyCallBack;
        return this;
    }

    /**
     * Runs on each resume. It makes the dialog cancel on back or an outside touch and sizes the
     * window to its content, centered on the screen. getDialog() and getWindow() are used without
     * null checks.
     */
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_exercise_repository_modify;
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
    protected void dismissEvent() {

    }
}
