/*
 * Bottom-sheet dialog that lists labels as wrapping tags and lets the user pick several, or just
 * one when single-select is on. Callers configure it through chained setters before showing it.
 * init copies allLabels into the adapter's backing list and hands the current selection to the
 * adapter. On confirm, the selected labels are joined with commas and passed to the submit
 * listener, which mirrors the comma split done in setSelectLabels.
 */
package com.telnono.nutrition.alert;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.telnono.nutrition.R;
import com.telnono.nutrition.adapter.BottomMultiChooseAdapter;
import com.telnono.nutrition.base.BaseDialog;
import com.telnono.nutrition.databinding.AlertBottomMultiChooseBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description: 底部多选
 *
 */
public class AlertBottomMultiChoose extends BaseDialog<AlertBottomMultiChooseBinding> {
    /**
     * Must be set before confirm is tapped, because the confirm handler calls it without a null
     * check.
     */
    private AlertBottomMultiChoose.OnSubmitListener onSubmitListener;
    private List<String> selectLabels = new ArrayList<>();
    private List<String> allLabels;
    /**
     * Backing list given to the adapter. It is cleared and refilled in place rather than replaced,
     * so the adapter keeps reading the same list.
     */
    private List<String> allLabelsList = new ArrayList<>();
    private BottomMultiChooseAdapter bottomMultiChooseAdapter;
    private String title = "";
    //是否单选
    private boolean singleSelect = false;
    public AlertBottomMultiChoose() {
        setStyle(STYLE_NO_FRAME, R.style.SheetAlert);
    }

    @Override
    public void init(View rootView) {
        binding.tvTitle.setText(title);
        // The adapter and click handler are built only once. If init runs again, the existing
        // adapter is reused and only its data is reloaded.
        if (bottomMultiChooseAdapter == null) {
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
            //设置主轴排列方式（flex-direction,默认row）
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            //设置内容在每行的布局方式（justify-content ,默认flex-start）
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            binding.rvTag.setLayoutManager(flexboxLayoutManager);
            bottomMultiChooseAdapter = new BottomMultiChooseAdapter(R.layout.item_bottom_multi_choose, allLabelsList);
            binding.rvTag.setAdapter(bottomMultiChooseAdapter);
            bottomMultiChooseAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Ignores clicks whose position falls outside the current label list.
                if (position >= allLabelsList.size()) return;
                String clickLabel = allLabelsList.get(position);
                // In single-select mode, tapping the already chosen label does nothing, so once a
                // label is picked one always stays selected. Tapping a different label replaces
                // it.
                if (singleSelect) {
                    if (!selectLabels.contains(clickLabel)) {
                        if (selectLabels.size() > 0) {
                            selectLabels.clear();
                        }
                        selectLabels.add(clickLabel);
                    }
                } else {
                    // In multi-select mode, each tap toggles the label in or out of the selection.
                    if (selectLabels.contains(clickLabel)) {//取消
                        selectLabels.remove(clickLabel);
                    } else {//加入
                        selectLabels.add(clickLabel);
                    }
                }
                bottomMultiChooseAdapter.refreshData(selectLabels);
            });
        }
        if (allLabelsList.size() > 0) {
            allLabelsList.clear();
        }
        if (allLabels != null && allLabels.size() > 0) {
            allLabelsList.addAll(allLabels);
        }
        // Passing selectLabels lets the adapter mark the chosen tags. Labels from setSelectLabels
        // that are not in allLabels stay in the selection and are still returned on confirm.
        bottomMultiChooseAdapter.refreshData(selectLabels);
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            String labels = "";
            // Empty entries are skipped, and commas are placed by index. For example, [A, B] gives
            // "A," at i = 0 and then "A,B" at the last index.
            for (int i = 0; i < selectLabels.size(); i++) {
                if (!selectLabels.get(i).isEmpty()) {
                    if (i < selectLabels.size() - 1) {
                        labels += selectLabels.get(i) + ",";
                    } else {
                        labels += selectLabels.get(i);
                    }
                }
            }
            onSubmitListener.onSubmit(labels);
            dismiss();
        });
    }

    public AlertBottomMultiChoose setOnSubmitListener(AlertBottomMultiChoose.OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
        return this;
    }

    public AlertBottomMultiChoose setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
        return this;
    }

    public AlertBottomMultiChoose setTitle(String title) {
        this.title = title;
        return this;
    }

    public AlertBottomMultiChoose setAllLabels( List<String> allLabels){
        this.allLabels = allLabels;
        return this;
    }

    /**
     * Replaces the whole selection. An empty string splits into one empty entry, which the confirm
     * loop later skips; null leaves the selection empty.
     */
    public AlertBottomMultiChoose setSelectLabels(String strSelectLabels) {
        if (selectLabels.size() > 0) {
            selectLabels.clear();
        }
        if (strSelectLabels != null) {
            String[] labels = strSelectLabels.split(",");
            List<String> selects = new ArrayList<>(Arrays.asList(labels));
            selectLabels.addAll(selects);
        }
        return this;
    }

    /**
     * Resizes the window each time the dialog resumes: anchored to the bottom, full width, and as
     * tall as its content.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.alert_bottom_multi_choose;
    }

    public interface OnSubmitListener {
        void onSubmit(String labels);
    }

}
