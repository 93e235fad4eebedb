/*
 * Bottom sheet that lists the user's own food categories under one parent id and returns the one
 * tapped. Each initView fetches the list with a GET and replaces the shared list in
 * initMineFoodTypeData. A tap dismisses the sheet and passes the chosen DataDTO to the optional
 * callback. setPid must be called with a value of 0 or more before the view is built; otherwise no
 * request is made and the list stays empty.
 */
package com.telnono.nutrition.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.SelectDietCategoryAdapter;
import com.telnono.nutrition.callbacks.OnSelectDietCategoryCallback;
import com.telnono.nutrition.databinding.AlertSelectDietCategoryBottomBinding;
import com.telnono.nutrition.entity.MineFoodTypeRes;
import com.telnono.nutrition.util.JsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：选择饮食我的食物分类
 */
public class AlertSelectDietCategoryBottom extends BaseDialogFragment<AlertSelectDietCategoryBottomBinding> {
    //父级分类id
    private int pid = -1;
    //分类
    private SelectDietCategoryAdapter selectDietCategoryAdapter;
    /**
     * Shared with the adapter; it is cleared and refilled in place so the adapter's reference
     * stays valid.
     */
    private List<MineFoodTypeRes.DataDTO> selectDietCategoryList = new ArrayList<>();
    //回调函数
    private OnSelectDietCategoryCallback onSelectDietCategoryCallback;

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
    protected int getLayoutId() {
        return R.layout.alert_select_diet_category_bottom;
    }

    @Override
    protected void initView() {
        // Builds the adapter once, but the fetch below runs on every initView, so the list is
        // refreshed each time.
        if (null == selectDietCategoryAdapter) {
            getBinding().rvCategory.setLayoutManager(new LinearLayoutManager(context));
            selectDietCategoryAdapter = new SelectDietCategoryAdapter(R.layout.item_select_diet_exercise_category, selectDietCategoryList);
            getBinding().rvCategory.setAdapter(selectDietCategoryAdapter);
            selectDietCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Skips taps whose position falls outside the data list.
                    if (position >= selectDietCategoryList.size()){
                        return;
                    }
                    MineFoodTypeRes.DataDTO dataDTO = selectDietCategoryList.get(position);
                    // Dismisses before calling back, so the callback runs with the sheet already
                    // closing.
                    dismiss();
                    if (null != onSelectDietCategoryCallback){
                        onSelectDietCategoryCallback.onSelectCategory(dataDTO);
                    }
                }
            });
        }
        //获取我的食物分类
        getMineFoodCategoryList();
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected void initListener() {
        getBinding().ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    public AlertSelectDietCategoryBottom setPid(int pid) {
        this.pid = pid;
        return this;
    }

    public AlertSelectDietCategoryBottom setOnSelectDietCategoryCallback(OnSelectDietCategoryCallback onSelectDietCategoryCallback) {
        this.onSelectDietCategoryCallback = onSelectDietCategoryCallback;
        return this;
    }

    /**
     * 获取我的食物分类
     */
    private void getMineFoodCategoryList() {
        // The default of -1 means no parent has been set, so nothing is fetched; pid 0 is allowed.
        if (this.pid < 0) {
            return;
        }
        showLoading();
        // Asks for page 1 with up to 999 rows in one request, so a parent with more categories
        // shows only the first 999.
        EasyHttp.get("https://be.app-service.example/api/client/my_category/list")
                .params("user_type", "client-biz")
                .params("type", "food")
                .params("pid", String.valueOf(pid))
                .params("page", "1")
                .params("num", "999")
                .execute(new SimpleCallBack<String>() {
                             @Override
                             public void onError(ApiException e) {
                                 hideLoading();
                             }

                             @Override
                             public void onSuccess(String s) {
                                 hideLoading();
                                 try {
                                     // A parse exception is only logged, leaving the previous list
                                     // contents on screen.
                                     MineFoodTypeRes mineFoodTypeRes = JsonUtils.parseResBean(s, MineFoodTypeRes.class);
                                     initMineFoodTypeData(mineFoodTypeRes);
                                 } catch (Exception e) {
                                     e.printStackTrace();
                                 }
                             }
                         }
                );
    }

    private void initMineFoodTypeData(MineFoodTypeRes mineFoodTypeRes) {
        // Clearing first makes each fetch replace the list rather than append; a null response or
        // empty data leaves it empty, and the adapter is still notified.
        if (selectDietCategoryList.size() > 0) {
            selectDietCategoryList.clear();
        }
        if (null != mineFoodTypeRes) {
            List<MineFoodTypeRes.DataDTO> data = mineFoodTypeRes.getData();
            if (null != data && data.size() > 0) {
                selectDietCategoryList.addAll(data);
            }
        }
        selectDietCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // Full-width, content-height window pinned to the bottom, closable by back or an outside
        // tap.
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
