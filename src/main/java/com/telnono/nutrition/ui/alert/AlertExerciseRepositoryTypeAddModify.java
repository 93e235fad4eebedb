/*
 * A centered dialog that either adds an exercise category under a repository or renames or deletes
 * an existing category, depending on the isModify flag set through setType. In add mode the Cancel
 * button shows, and Save POSTs type, pid and the entered name to the create endpoint. In modify
 * mode Delete shows, and Save PUTs the new name to a path ending in the category id. The setters
 * must run before the dialog is shown, because initView reads isModify and name. Each successful
 * request dismisses the dialog and passes isModify to onRepositoryCategoryChange.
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
import com.telnono.nutrition.callbacks.OnRepositoryCategoryChangeCallBack;
import com.telnono.nutrition.databinding.AlertExerciseRepositoryTypeAddModifyBinding;
import com.telnono.nutrition.entity.ClientExerciseRepositoryRes;
import com.telnono.nutrition.entity.ClientMyCategoryCreateRes;
import com.telnono.nutrition.entity.MineExerciseTypeRes;
import com.telnono.nutrition.entity.ModifyClientMyCategoryRes;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.util.MyToaster;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class AlertExerciseRepositoryTypeAddModify extends BaseDialogFragment<AlertExerciseRepositoryTypeAddModifyBinding> {

    /**
     * Defaults to add mode. It decides button visibility, the title, which request Save sends and
     * the value handed to the callback.
     */
    private boolean isModify = false;
    /**
     * The parent repository. Only the add path reads it, where its id becomes pid, and Save in add
     * mode returns silently while it is null.
     */
    private ClientExerciseRepositoryRes.DataDTO clientExerciseRepositoryData;
    /**
     * Starting text for the name field; null or empty leaves the field blank.
     */
    private String name;
    private OnRepositoryCategoryChangeCallBack onRepositoryCategoryChangeCallBack;
    /**
     * The category being edited. Its id is the target of the PUT and DELETE requests, and when it
     * is null, both Delete and Save in modify mode return silently.
     */
    private MineExerciseTypeRes.DataDTO mineExerciseTypeData;

    @Override
    protected void initView() {
        // Cancel and Delete swap by mode: add mode shows Cancel and hides Delete, and modify mode
        // does the reverse.
        binding.tvCancel.setVisibility(isModify ? View.GONE : View.VISIBLE);
        binding.tvDelete.setVisibility(isModify ? View.VISIBLE : View.GONE);
        binding.tvTitle.setText(isModify ? "编辑运动分类" : "添加运动分类");
        if (!TextUtils.isEmpty(name)) {
            binding.etName.setText(name);
        }
    }

    @Override
    protected void initListener() {
        binding.ivClose.setOnClickListener(v -> dismiss());

        binding.tvCancel.setOnClickListener(v -> dismiss());

        // Delete sends its request on the first tap; no confirmation dialog is opened.
        binding.tvDelete.setOnClickListener(v -> {
            if (mineExerciseTypeData == null) return;
            deleteClientMyCategory(mineExerciseTypeData.getId());
        });

        binding.tvSave.setOnClickListener(v -> {
            // This local variable shadows the name field, so the text typed now is sent, not the
            // value given to setName.
            String name = binding.etName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                MyToaster.info("请输入运动分类名称");
                return;
            }
            // Example: setType(true) with a category whose id is 7 sends a PUT to the path ending
            // in /7. setType(false) with a repository set sends a POST to the create endpoint
            // instead.
            if (isModify) {
                if (mineExerciseTypeData == null) return;
                modifyClientMyCategory(name, mineExerciseTypeData.getId());
            } else {
                if (clientExerciseRepositoryData == null) return;
                createClientMyCategory(name);
            }
        });
    }

    /**
     * Takes the id as a parameter, so it depends only on the category and not on the repository.
     * The body is not parsed: reaching onSuccess dismisses the dialog and notifies the caller.
     */
    private void deleteClientMyCategory(int id) {
        showLoading();
        EasyHttp.delete(String.format("https://be.app.example/api/client/my_category/%1$s", String.valueOf(id)))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            dismiss();
                            // isModify is true whenever this runs, because the Delete button is
                            // visible only in modify mode.
                            if (null != onRepositoryCategoryChangeCallBack) onRepositoryCategoryChangeCallBack.onRepositoryCategoryChange(isModify);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The body is the JSON object built from params, holding just the name; the category id
     * travels in the path.
     */
    private void modifyClientMyCategory(String name, int id) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        EasyHttp.put(String.format("https://be.app.example/api/client/my_category/%1$s", String.valueOf(id)))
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
                            // A null parse result counts as failure: loading is hidden, but the
                            // dialog stays open without feedback.
                            ModifyClientMyCategoryRes modifyClientMyCategoryRes = JsonUtils.parseResBean(s, ModifyClientMyCategoryRes.class);
                            if (null != modifyClientMyCategoryRes) {
                                dismiss();
                                if (null != onRepositoryCategoryChangeCallBack) onRepositoryCategoryChangeCallBack.onRepositoryCategoryChange(isModify);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The save handler checks clientExerciseRepositoryData for null before calling this. type is
     * always the literal sport, and pid carries the repository id, so the new entry hangs under
     * that repository.
     */
    private void createClientMyCategory(String name) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("type", "sport");
        params.put("pid", this.clientExerciseRepositoryData.getId());
        params.put("name", name);
        EasyHttp.post("https://be.app.example/api/client/my_category/create")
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
                            // The parsed object is only checked for null; none of its fields are
                            // read before the dialog dismisses and the caller is notified.
                            ClientMyCategoryCreateRes clientMyCategoryCreateRes = JsonUtils.parseResBean(s, ClientMyCategoryCreateRes.class);
                            if (null != clientMyCategoryCreateRes) {
                                dismiss();
                                if (null != onRepositoryCategoryChangeCallBack) onRepositoryCategoryChangeCallBack.onRepositoryCategoryChange(isModify);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    public AlertExerciseRepositoryTypeAddModify setType(boolean isModify) {
        this.isModify = isModify;
        return this;
    }

    public AlertExerciseRepositoryTypeAddModify setClientExerciseRepositoryData(ClientExerciseRepositoryRes.DataDTO data) {
        this.clientExerciseRepositoryData = data;
        return this;
    }

    public AlertExerciseRepositoryTypeAddModify setMineExerciseTypeData(MineExerciseTypeRes.DataDTO data) {
        this.mineExerciseTypeData = data;
        return this;
    }

    public AlertExerciseRepositoryTypeAddModify setName(String name) {
        this.name = name;
        return this;
    }

    public AlertExerciseRepositoryTypeAddModify setOnRepositoryCategoryChangeCallBack(OnRepositoryCategoryChangeCallBack onRepositoryCategoryChangeCallBack) {
        this.onRepositoryCategoryChangeCallBack = onRepositoryCategoryChangeCallBack;
        return this;
    }

    /**
     * Same window setup as the other dialogs: it cancels on an outside touch, wraps its content,
     * and stays centered.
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
        return R.layout.alert_exercise_repository_type_add_modify;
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
