/*
 * Edit dialog for one existing category: it pre-fills the name, renames it with a PUT, and deletes
 * it with a DELETE after a confirmation dialog. Both requests put the category id in the path. On
 * success both dismiss and call the optional OnRepositoryModifyCallBack so the caller can reload.
 * The data object must be passed through setClientFoodRepositoryData before the view is built.
 * Without it the name field stays blank and both delete and save do nothing.
 */
package com.telnono.nutrition.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.alibaba.fastjson.JSON;
import com.telnono.nutrition.R;
import com.telnono.nutrition.alert.CommonTips2Alert;
import com.telnono.nutrition.callbacks.OnRepositoryModifyCallBack;
import com.telnono.nutrition.databinding.AlertRepositoryModifyBinding;
import com.telnono.nutrition.entity.ClientFoodRepositoryRes;
import com.telnono.nutrition.entity.ModifyClientMyCategoryRes;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：自定义食物库编辑
 */
public class AlertRepositoryModify extends BaseDialogFragment<AlertRepositoryModifyBinding> {

    /**
     * Supplies both the displayed name and the id placed in the request paths; null disables
     * delete and save.
     */
    private ClientFoodRepositoryRes.DataDTO clientFoodRepositoryData;
    private OnRepositoryModifyCallBack onRepositoryModifyCallBack;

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
    protected int getLayoutId() {
        return R.layout.alert_repository_modify;
    }

    @Override
    protected void initView() {
        //显示传入的数据
        if (null != clientFoodRepositoryData){
            // Pre-fill happens only at view init, so setting new data after that does not update
            // the field.
            getBinding().etName.setText(clientFoodRepositoryData.getName());
        }
    }

    @Override
    protected void initListener() {
        getBinding().ivClose.setOnClickListener(v -> {
            dismiss();
        });
        //删除编辑的分类
        getBinding().tvDelete.setOnClickListener(v -> {
            // This guard is what lets deleteClientMyCategory read the id without its own null
            // check.
            if (null == clientFoodRepositoryData){
                return;
            }
            // Shown through the child fragment manager so it is owned by this dialog; only the OK
            // button triggers deletion, and cancel does nothing.
            new CommonTips2Alert().setTitle("提示").setContent("您确定要删除'" + clientFoodRepositoryData.getName() + "'吗？").setCancelStr("取消").setOkStr("删除").setOnSubmitListener(new CommonTips2Alert.OnSubmitListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onOK() {
                    deleteClientMyCategory();
                }
            }).show(getChildFragmentManager(), "alertDeleteRepository");
        });

        getBinding().tvSave.setOnClickListener(v -> {
            String diet_repositoryNames = getBinding().etName.getText().toString();
            if (TextUtils.isEmpty(diet_repositoryNames)) {
                MyToaster.info("请填写食物库名称");
                return;
            }
            modifyClientMyCategory(diet_repositoryNames);
        });
    }

    /**
     * 我的分类删除
     */
    private void deleteClientMyCategory() {
        showLoading();
        // The %1$s positional placeholder takes the id as a string, for example id 42 yields a
        // path ending in /42.
        EasyHttp.delete(String.format("https://be.app-service.example/api/client/my_category/%1$s", String.valueOf(clientFoodRepositoryData.getId())))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The response body is not parsed, so any response the library routes to
                        // onSuccess is treated as a completed delete.
                        hideLoading();
                        try {
                            dismiss();
                            MyToaster.info("删除食物库成功");
                            if (null != onRepositoryModifyCallBack) {
                                onRepositoryModifyCallBack.onRepositoryModify();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 修改我的分类
     */
    private void modifyClientMyCategory(String diet_repositoryNames) {
        // Returns before showing loading, so a save with no data object gives no feedback.
        if (null == clientFoodRepositoryData){
            return;
        }
        showLoading();
        Map<String,Object> param=new HashMap<>();
        // Only the new name goes in the body; which category to change comes from the id in the
        // path.
        param.put("name",diet_repositoryNames);
        EasyHttp.put(String.format("https://be.app-service.example/api/client/my_category/%1$s", String.valueOf(clientFoodRepositoryData.getId())))
                .upJson(JSON.toJSONString(param))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            ModifyClientMyCategoryRes clientMyCategoryModifyRes = JsonUtils.parseResBean(s, ModifyClientMyCategoryRes.class);
                            // A null parse result leaves the dialog open and shows no toast.
                            if (null != clientMyCategoryModifyRes) {
                                MyToaster.info("修改食物库成功");
                                dismiss();
                                if (null != onRepositoryModifyCallBack) {
                                    onRepositoryModifyCallBack.onRepositoryModify();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns this for chaining; call before show so initView can pre-fill the name.
     */
    public AlertRepositoryModify setClientFoodRepositoryData(ClientFoodRepositoryRes.DataDTO clientFoodRepositoryData){
        this.clientFoodRepositoryData = clientFoodRepositoryData;
        return this;
    }

    public AlertRepositoryModify setOnRepositoryModifyCallBack(OnRepositoryModifyCallBack onRepositoryModifyCallBack) {
        this.onRepositoryModifyCallBack = onRepositoryModifyCallBack;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Centred, content-sized window that closes on back or an outside tap.
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected void dismissEvent() {

    }
}
