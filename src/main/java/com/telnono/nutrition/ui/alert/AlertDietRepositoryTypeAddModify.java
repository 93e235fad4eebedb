/*
 * Shows one centred dialog for either adding a food category under a repository entry or renaming
 * or deleting an existing category, with the mode chosen by setType. The caller sets the mode, the
 * data objects and an optional prefill name before the dialog is shown, because initView reads
 * them only once. Save checks for a non-empty name and then sends a POST (create) or a PUT
 * (rename). Delete sends a DELETE. Each request shows a loading state while it runs. A successful
 * reply dismisses the dialog and reports isModify through OnRepositoryCategoryChangeCallBack.
 */
package com.telnono.nutrition.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.alibaba.fastjson.JSON;
import com.telnono.nutrition.R;
import com.telnono.nutrition.callbacks.OnRepositoryCategoryChangeCallBack;
import com.telnono.nutrition.databinding.AlertRepositoryTypeAddModifyBinding;
import com.telnono.nutrition.entity.ClientFoodRepositoryRes;
import com.telnono.nutrition.entity.ClientMyCategoryCreateRes;
import com.telnono.nutrition.entity.MineFoodTypeRes;
import com.telnono.nutrition.entity.ModifyClientMyCategoryRes;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 添加/编辑食物分类
 */
public class AlertDietRepositoryTypeAddModify extends BaseDialogFragment<AlertRepositoryTypeAddModifyBinding> {

    /**
     * Prefill text for the name field only; the edited text is read directly from the field at
     * save time.
     */
    private String name;
    /**
     * Chooses edit mode (delete shown, cancel hidden, rename on save) or add mode.
     */
    private boolean isModify = false;

    /**
     * Parent repository entry; its id is sent as pid, and create is skipped when this is null.
     */
    private ClientFoodRepositoryRes.DataDTO clientFoodRepositoryData;
    /**
     * Existing category; its id is required for rename and delete, which both return early when
     * this is null.
     */
    private MineFoodTypeRes.DataDTO mineFoodTypeData;
    private OnRepositoryCategoryChangeCallBack onRepositoryCategoryChangeCallBack;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_repository_type_add_modify;
    }

    @Override
    protected void initView() {
        // The two buttons are exclusive, so delete is reachable only in edit mode.
        binding.tvCancel.setVisibility(isModify ? View.GONE : View.VISIBLE);
        binding.tvDelete.setVisibility(isModify ? View.VISIBLE : View.GONE);
        binding.tvTitle.setText(isModify ? "编辑食物分类" : "添加食物分类");

        if(!TextUtils.isEmpty(name)){
            binding.etName.setText(name);
        }
    }

    @Override
    protected void initListener() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvDelete.setOnClickListener(v -> {
            if(null == mineFoodTypeData){
                return;
            }
            deleteClientMyCategory(mineFoodTypeData.getId());
        });
        binding.tvSave.setOnClickListener(v -> {
            // This local name shadows the field, so the current text of the field is what gets
            // sent.
            String name = binding.etName.getText().toString();
            if(TextUtils.isEmpty(name)){
                MyToaster.info("请输入食物分类名称");
                return;
            }
            // An empty name stops the save with a prompt. A missing data object for the chosen
            // mode stops it silently.
            if(isModify){
                if(null == mineFoodTypeData){
                    return;
                }
                modifyClientMyCategory(name, mineFoodTypeData.getId());
            }else{
                if(null == clientFoodRepositoryData){
                    return;
                }
                createClientMyCategory(name);
            }
        });
    }

    private void deleteClientMyCategory(int id){
        showLoading();
        // The category id goes into the URL path via String.format.
        String url = String.format("https://be.dietapp.example/api/client/my_category/%1$s", String.valueOf(id));
        EasyHttp.delete(url).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // A failure only clears the loading state; the dialog stays open so the user can
                // retry, and no message is shown here.
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                // Delete dismisses on any success reply without parsing it. Any exception from
                // dismissing or from the callback is printed rather than thrown.
                hideLoading();
                try {
                    dismiss();
                    if(null != onRepositoryCategoryChangeCallBack) {
                        onRepositoryCategoryChangeCallBack.onRepositoryCategoryChange(isModify);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void modifyClientMyCategory(String name, int id){
        showLoading();
        String url = String.format("https://be.dietapp.example/api/client/my_category/%1$s", String.valueOf(id));
        Map<String, Object> params = new HashMap<>();
        // The new name is sent as a JSON body built from this map, e.g. {"name":"Snacks"}.
        params.put("name", name);
        ((PutRequest) EasyHttp.put(url).upJson(JSON.toJSONString(params))).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    // A rename counts as done only when the reply parses to a non-null
                    // ModifyClientMyCategoryRes; otherwise the dialog stays open.
                    ModifyClientMyCategoryRes modifyClientMyCategoryRes = JsonUtils.parseResBean(s,ModifyClientMyCategoryRes.class);
                    if(null != modifyClientMyCategoryRes){
                        dismiss();
                        if(null != onRepositoryCategoryChangeCallBack) {
                            onRepositoryCategoryChangeCallBack.onRepositoryCategoryChange(isModify);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void createClientMyCategory(String name){
        showLoading();
        String url = "https://be.dietapp.example/api/client/my_category/create";
        Map<String, Object> params = new HashMap<>();
        // The body is e.g. {"type":"food","pid":<parent id>,"name":"Snacks"}, which creates the
        // category under the parent entry.
        params.put("type", "food");
        params.put("pid", clientFoodRepositoryData.getId());
        params.put("name", name);

        ((PostRequest) EasyHttp.post(url).upJson(JSON.toJSONString(params))).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }
            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    ClientMyCategoryCreateRes clientMyCategoryCreateRes = JsonUtils.parseResBean(s,ClientMyCategoryCreateRes.class);
                    // Like rename, create dismisses and notifies only when the reply parses to a
                    // non-null result.
                    if(null != clientMyCategoryCreateRes){
                        dismiss();
                        if(null != onRepositoryCategoryChangeCallBack) {
                            onRepositoryCategoryChangeCallBack.onRepositoryCategoryChange(isModify);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Must be called before the dialog is shown, because initView sets the buttons and title from
     * isModify only once.
     */
    public AlertDietRepositoryTypeAddModify setType(boolean isModify) {
        this.isModify = isModify;
        return this;
    }

    public AlertDietRepositoryTypeAddModify setClientFoodRepositoryData(ClientFoodRepositoryRes.DataDTO clientFoodRepositoryData) {
        this.clientFoodRepositoryData = clientFoodRepositoryData;
        return this;
    }

    public AlertDietRepositoryTypeAddModify setMineFoodTypeData(MineFoodTypeRes.DataDTO mineFoodTypeData) {
        this.mineFoodTypeData = mineFoodTypeData;
        return this;
    }

    public AlertDietRepositoryTypeAddModify setName(String name) {
        this.name = name;
        return this;
    }

    public AlertDietRepositoryTypeAddModify setOnRepositoryCategoryChangeCallBack(OnRepositoryCategoryChangeCallBack onRepositoryCategoryChangeCallBack) {
        this.onRepositoryCategoryChangeCallBack = onRepositoryCategoryChangeCallBack;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancelable by back or an outside touch; the window wraps its content and is centred on
        // screen.
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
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
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void dismissEvent() {

    }
}
