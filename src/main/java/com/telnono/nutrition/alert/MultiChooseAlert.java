/*
 * Shows a bottom sheet of tappable labels so the user can pick any number of them, then returns
 * the picks as one comma-joined string. setAllLabels gives the labels to show, and setSelectLabels
 * gives the preselected ones as a comma-separated string; init reads both when it builds the tags.
 * Each tap toggles that label's text in selectLabels and rebuilds the whole tag group, so the
 * colors match the selection. Confirm joins selectLabels in its current order and passes the
 * result to the OnSubmitListener.
 */
package com.telnono.nutrition.alert;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cunoraz.tagview.Tag;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseDialog;
import com.telnono.nutrition.databinding.AlertMultiChooseBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 多条件选择-带标签
 */
public class MultiChooseAlert extends BaseDialog<AlertMultiChooseBinding> {

    private MultiChooseAlert.OnSubmitListener onSubmitListener;
    private String title = "";
    /**
     * Labels are shown in the order given; setAllLabels stores the passed list reference itself.
     */
    private List<String> allLabels = new ArrayList<>();
    /**
     * Working selection, changed by tag taps; its order is the order of the submitted string.
     */
    private List<String> selectLabels = new ArrayList<>();

    public MultiChooseAlert setOnSubmitListener(MultiChooseAlert.OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
        return this;
    }

    public MultiChooseAlert() {
        setStyle(STYLE_NO_FRAME, R.style.SheetAlert);
    }

    public MultiChooseAlert setTitle(String title) {
        this.title = title;
        return this;
    }

    public MultiChooseAlert setAllLabels(List<String> allLabels) {
        this.allLabels = allLabels;
        return this;
    }

    /**
     * A null string keeps the current selection; any other string replaces it. Splitting an empty
     * string yields one empty entry, which the confirm loop skips.
     */
    public MultiChooseAlert setSelectLabels(String selectLabelsStr) {
        if (selectLabelsStr != null) {
            String[] strings = selectLabelsStr.split(",");
            selectLabels = new ArrayList<>(Arrays.asList(strings));
        }

        return this;
    }

    @Override
    public void init(View view) {
        initTagList();
        binding.tvTitle.setText(title);
        binding.tvConfirm.setOnClickListener(v -> {
            String tagStr = "";
            // Example: selectLabels [a, b, c] gives "a,b,c"; a comma follows every element except
            // the one at the last index.
            for (int i = 0; i < selectLabels.size(); i++) {
                if (!selectLabels.get(i).isEmpty()) {
                    if (i < selectLabels.size() - 1) {
                        tagStr += selectLabels.get(i) + ",";
                    } else {
                        tagStr += selectLabels.get(i);
                    }
                }
            }
            onSubmitListener.onSubmit(tagStr);
            dismiss();
        });
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void initTagList() {
        // Clearing first lets each toggle redraw every tag from scratch instead of updating single
        // tags.
        binding.tagGroup.removeAll();
        for (String textStr : allLabels) {
            Tag tag = new Tag(textStr);
            tag.radius = mContext.getResources().getDimension(com.wildma.pictureselector.R.dimen.dp_16);
            tag.tagTextSize = 14f;
            // Selection is matched by exact text, so a label listed twice is highlighted and
            // toggled as one.
            if (selectLabels.contains(textStr)) {
                tag.layoutColorPress = Color.parseColor("#47CF86");
                tag.layoutColor = Color.parseColor("#47CF86");
                tag.tagTextColor = Color.parseColor("#FFFFFF");
            } else {
                tag.layoutColorPress = Color.parseColor("#FFFFFF");
                tag.layoutColor = Color.parseColor("#EEEEEE");
                tag.tagTextColor = Color.parseColor("#212121");
            }
            // The same toggle listener is set on the group once per label, and the last one set is
            // the one in effect. It finds the tapped tag by its text, not by its position.
            binding.tagGroup.setOnTagClickListener((tag1, position) -> {
                // Example: with [a, b], tapping c gives [a, b, c], and tapping a then gives [b,
                // c].
                if (selectLabels.contains(tag1.getText())) {
                    selectLabels.remove(tag1.getText());
                } else {
                    selectLabels.add(tag1.getText());
                }
                initTagList();
            });
            binding.tagGroup.addTag(tag);
        }
    }

    public interface OnSubmitListener {
        void onSubmit(String labelStr);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Pinned to the bottom edge at full screen width, with height following the content.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.alert_multi_choose;
    }
}
