/*
 * Shows a label name in a frameless dialog with a close button. When an anchor view is given, the
 * window is placed at that view's on-screen position. Both values come from chaining setters
 * called before show.
 */
package com.telnono.nutrition.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseDialog;
import com.telnono.nutrition.databinding.AlertSchemeLabelBinding;

/**
 * 方案标签
 */
public class AlertSchemeLabel extends BaseDialog<AlertSchemeLabelBinding> {

    private String labelName;//标签名称
    private View anchorView;

    public AlertSchemeLabel() {
        // Set in the constructor because DialogFragment applies its style when the dialog is
        // created, which happens after construction.
        this.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyBottomDialogStyle);
    }

    @Override
    public void init(View view) {
        // A null or empty label shows as an empty text rather than "null".
        getBinding().tvLabelName.setText(TextUtils.isEmpty(labelName) ? "" : labelName);

        getBinding().ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // Without an anchor the window keeps whatever position the style gives it.
        if (anchorView != null) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int y = location[1];

            WindowManager.LayoutParams params = window.getAttributes();
            // TOP | LEFT makes x and y absolute screen offsets, so an anchor at (0, 300) puts the
            // dialog's top edge at y 300, spanning the full width.
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.x = location[0];
            params.y = y;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.alert_scheme_label;
    }

    public AlertSchemeLabel setLabelName(String labelName) {
        this.labelName = labelName;
        return this;
    }

    public AlertSchemeLabel setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

}
