/*
 * Shows a bottom-anchored dialog listing exercise categories fetched over HTTP and reports the one
 * the user taps. The caller sets `pid` and the callback through the chained setters. `initView`
 * builds the adapter once over the shared `selectDietCategoryList` and then starts the request. A
 * successful response is parsed, copied into that same list, and the adapter is refreshed. Tapping
 * a row dismisses the dialog and passes the chosen entry to the callback, while `onResume` sizes
 * the window to full width and content height.
 */
package com.telnono.nutrition.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.SelectExerciseCategoryAdapter;
import com.telnono.nutrition.callbacks.OnSelectExerciseCategoryCallback;
import com.telnono.nutrition.databinding.AlertSelectExerciseCategoryBottomBinding;
import com.telnono.nutrition.entity.MineExerciseTypeRes;
import com.telnono.nutrition.util.JsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class AlertSelectExerciseCategoryBottom extends BaseDialogFragment<AlertSelectExerciseCategoryBottomBinding> {


    /**
     * Sent as the `pid` query parameter. It stays -1 until `setPid` is called, and any negative
     * value makes `getMineFoodCategoryList` return without a request, so the list stays empty.
     */
    private int pid = -1;

    private OnSelectExerciseCategoryCallback onSelectExerciseCategoryCallback;

    private SelectExerciseCategoryAdapter selectExerciseCategoryAdapter;

    /**
     * The adapter holds this list by reference, so it is cleared and refilled in place rather than
     * replaced; `notifyDataSetChanged` then shows the new rows.
     */
    private List<MineExerciseTypeRes.DataDTO> selectDietCategoryList = new ArrayList<>();

    @Override
    protected void initView() {
        // The null check stops the adapter and click listener from being built twice if `initView`
        // runs again, but the fetch below still runs every time.
        if (selectExerciseCategoryAdapter == null) {
            binding.rvCategory.setLayoutManager(new LinearLayoutManager(context));
            selectExerciseCategoryAdapter = new SelectExerciseCategoryAdapter(R.layout.item_select_diet_exercise_category, selectDietCategoryList);
            binding.rvCategory.setAdapter(selectExerciseCategoryAdapter);
            selectExerciseCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Ignores a click whose position is past the current list, for example after a
                    // refresh has emptied it.
                    if (position >= selectDietCategoryList.size()) return;
                    MineExerciseTypeRes.DataDTO selectCategory = selectDietCategoryList.get(position);
                    // The entry is read before dismissing, and the callback receives it after the
                    // dialog is dismissed.
                    dismiss();
                    if (onSelectExerciseCategoryCallback != null)
                        onSelectExerciseCategoryCallback.onSelectCategory(selectCategory);
                }
            });
        }

        getMineFoodCategoryList();
    }

    @Override
    protected void initListener() {
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * `initView` reads `pid` through `getMineFoodCategoryList`, so it must be set before
     * `initView` runs; it returns `this` for chaining.
     */
    public AlertSelectExerciseCategoryBottom setPid(int pid) {
        this.pid = pid;
        return this;
    }

    public AlertSelectExerciseCategoryBottom setOnSelectExerciseCategoryCallback(OnSelectExerciseCategoryCallback onSelectExerciseCategoryCallback) {
        this.onSelectExerciseCategoryCallback = onSelectExerciseCategoryCallback;
        return this;
    }

    private void getMineFoodCategoryList() {
        if (pid < 0) return;
        showLoading();
        // Requests category type sport for the given `pid` in one call with page 1 and num 999.
        EasyHttp.get("https://api.example/api/client/my_category/list")
                .params("user_type", "client-biz")
                .params("type", "sport")
                .params("pid", String.valueOf(pid))
                .params("page", "1")
                .params("num", "999")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure only the loading indicator is hidden, and the list keeps
                        // whatever rows it had.
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideLoading();
                        // A parse exception is caught and printed, so the list and adapter are
                        // left unchanged and the dialog stays open.
                        try {
                            MineExerciseTypeRes res = JsonUtils.parseResBean(response, MineExerciseTypeRes.class);
                            initMineExerciseTypeData(res);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Replaces the list contents. A null `res` or null or empty data leaves the list empty, and
     * the adapter is notified in every case so stale rows disappear.
     */
    private void initMineExerciseTypeData(MineExerciseTypeRes res) {
        if (selectDietCategoryList.size() > 0) {
            selectDietCategoryList.clear();
        }
        if (res != null) {
            List<MineExerciseTypeRes.DataDTO> data = res.getData();
            if (data != null && data.size() > 0) {
                selectDietCategoryList.addAll(data);
            }
        }
        selectExerciseCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancel-on-back and cancel-on-outside-touch are reapplied, and the window is resized each
        // time the fragment resumes, after `super.onResume`.
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_select_exercise_category_bottom;
    }

    @Override
    protected boolean isTopDialog() {
        return false;
    }

    @Override
    protected boolean isBottomDialog() {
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
