/*
 * A bottom-sheet dialog fragment that lists strings picked by a type key and hands the tapped one
 * to a caller-supplied callback. Callers chain setType and setOnCommonCallback before the dialog
 * is shown. initView builds the RecyclerView adapter over the shared commonDataList, then
 * setCommonSelectData fills that list from the string-array resource matched by type. Tapping a
 * row dismisses the dialog and then reports the row text, while the cancel text only dismisses.
 * onResume makes the window full-width, wrap its height and sit at the bottom.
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
import com.telnono.nutrition.adapter.CommonSelectBottomAdapter;
import com.telnono.nutrition.callbacks.OnCommonCallback;
import com.telnono.nutrition.databinding.AlertCommonSelectBottomBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通用弹窗-底部弹窗
 */
public class AlertCommonSelectBottom extends BaseDialogFragment<AlertCommonSelectBottomBinding> {

    /**
     * Receives the chosen text; when null, a tap only dismisses the dialog.
     */
    private OnCommonCallback onCommonCallback;

    /**
     * Compared against three string keys in setCommonSelectData; the empty default matches none,
     * so the list stays empty unless setType runs before initView.
     */
    private String type = "";

    private CommonSelectBottomAdapter commonSelectBottomAdapter;
    private String[] selectedItem;
    /**
     * Passed by reference to the adapter, so adding to this list and calling notifyDataSetChanged
     * is what refreshes the rows.
     */
    private List<String> commonDataList = new ArrayList<>();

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
        return R.layout.alert_common_select_bottom;
    }

    @Override
    protected void initView() {

        // Creates and wires the adapter only once; later initView calls skip this and only refill
        // data.
        if (commonSelectBottomAdapter == null) {
            mBinding.rvCommonData.setLayoutManager(new LinearLayoutManager(context));
            commonSelectBottomAdapter = new CommonSelectBottomAdapter(R.layout.item_common_select, commonDataList);
            mBinding.rvCommonData.setAdapter(commonSelectBottomAdapter);
            commonSelectBottomAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Ignores positions past the end of the list instead of letting get throw.
                    if (position >= commonDataList.size()) return;
                    String item = commonDataList.get(position);
                    // Dismisses first, so the callback runs after the dialog has been asked to
                    // close.
                    dismiss();
                    if (onCommonCallback != null) {
                        onCommonCallback.onSelectCommon(item);
                    }
                }
            });
        }

        setCommonSelectData();
    }

    private void setCommonSelectData() {
        // type must not be null, because switching on a null String throws NullPointerException.
        switch (type) {
            case "记饮食运动":
                selectedItem = context.getResources().getStringArray(R.array.recordDietExercise);
                break;
            case "饮食单位热量":
                selectedItem = context.getResources().getStringArray(R.array.dietUnitHeat);
                break;
            case "运动单位热量":
                selectedItem = context.getResources().getStringArray(R.array.exerciseUnitHeat);
                break;
        }
        // selectedItem stays null when no key matches, leaving the list unchanged; matched entries
        // are appended to what the list already holds.
        if (selectedItem != null) {
            commonDataList.addAll(Arrays.asList(selectedItem));
        }
        commonSelectBottomAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void dismissEvent() {

    }

    public AlertCommonSelectBottom setType(String type) {
        this.type = type;
        return this;
    }

    public AlertCommonSelectBottom setOnCommonCallback(OnCommonCallback onCommonCallback) {
        this.onCommonCallback = onCommonCallback;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Reapplied on every resume so tapping outside or pressing back closes the sheet.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }


}
