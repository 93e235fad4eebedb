/*
 * A bottom sheet that lists exercise intensity options fetched from the dictionary endpoint and
 * returns the tapped one through OnGuSuanCallback. initView builds the RecyclerView and adapter
 * once over guSuanDataList, then requests the dictionary with name exercise_intensity and array
 * set to 1. The response is appended to that same list and the adapter is refreshed, so the
 * request and the adapter share one list. Tapping a row dismisses the sheet before onSelectCommon
 * is called.
 */
package com.telnono.nutrition.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.GuSuanSelectBottomAdapter;
import com.telnono.nutrition.callbacks.OnGuSuanCallback;
import com.telnono.nutrition.databinding.AlertGuSuanSelectBottomBinding;
import com.telnono.nutrition.entity.ExerciseDictRes;
import com.telnono.nutrition.util.JsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class AlertGuSuanSelectBottom extends BaseDialogFragment<AlertGuSuanSelectBottomBinding> {

    /**
     * The backing list, passed to the adapter by reference, so it is filled in place rather than
     * replaced. It starts empty, so the sheet shows no rows until the response arrives.
     */
    private List<ExerciseDictRes> guSuanDataList = new ArrayList<>();
    private GuSuanSelectBottomAdapter guSuanSelectBottomAdapter;
    private OnGuSuanCallback onGuSuanCallback;

    @Override
    protected void initView() {
        // The adapter and its click listener are created only the first time initView runs; later
        // calls keep the existing ones.
        if (guSuanSelectBottomAdapter == null) {
            binding.rvGuSuanData.setLayoutManager(new LinearLayoutManager(context));
            guSuanSelectBottomAdapter = new GuSuanSelectBottomAdapter(R.layout.item_common_select, guSuanDataList);
            binding.rvGuSuanData.setAdapter(guSuanSelectBottomAdapter);
            guSuanSelectBottomAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // A position at or past the list end returns without dismissing or calling
                    // back.
                    if (position >= guSuanDataList.size()) return;
                    ExerciseDictRes data = guSuanDataList.get(position);
                    // The sheet dismisses first, then the chosen ExerciseDictRes is passed on; a
                    // null callback just closes the sheet.
                    dismiss();
                    if (null != onGuSuanCallback) onGuSuanCallback.onSelectCommon(data);
                }
            });
        }
        // This call sits outside the null check, so it runs on every initView, and each response
        // is appended to the list.
        getExerciseDictData();
    }

    private void getExerciseDictData() {
        // Both callbacks call hideLoading; on error the list and the adapter are left as they are.
        EasyHttp.get("https://be.app.example/api/client/dict/get")
                .params("name", "exercise_intensity")
                .params("array", "1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            List<ExerciseDictRes> exerciseDictRes = JsonUtils.parseResList(s, ExerciseDictRes.class);
                            // A null or empty response adds nothing, but notifyDataSetChanged
                            // still runs.
                            if (exerciseDictRes != null && exerciseDictRes.size() > 0) {
                                guSuanDataList.addAll(exerciseDictRes);
                            }
                            guSuanSelectBottomAdapter.notifyDataSetChanged();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public AlertGuSuanSelectBottom setOnGuSuanCallback(OnGuSuanCallback onGuSuanCallback) {
        this.onGuSuanCallback = onGuSuanCallback;
        return this;
    }

    /**
     * The window is stretched to full width with content height and pinned to the bottom edge, and
     * an outside touch cancels it.
     */
    @Override
    public void onResume() {
        super.onResume();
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
    protected int getLayoutId() {
        return R.layout.alert_gu_suan_select_bottom;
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
    protected void dismissEvent() {

    }
}
