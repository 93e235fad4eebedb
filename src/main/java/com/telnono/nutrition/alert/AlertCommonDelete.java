/*
 * Centered confirmation dialog with a title, a message, OK and cancel buttons, and a close icon.
 * Callers set the title, content and listener through chained setters before showing it, and init
 * copies them into the views. OK reports onOK, while both cancel and close report onCancel. Every
 * path dismisses the dialog whether or not a listener was set.
 */
package com.telnono.nutrition.alert;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseDialog;
import com.telnono.nutrition.databinding.AlertCommonDeleteBinding;

public class AlertCommonDelete extends BaseDialog<AlertCommonDeleteBinding> {

    /**
     * okStr and cancelStr have no setters, so the buttons always show these default labels.
     */
    private String title = "提示";
    private String content = "";
    private String okStr = "确定";
    private String cancelStr = "取消";
    private OnSubmitListener onSubmitListener;


    public AlertCommonDelete() {
        setStyle(STYLE_NO_FRAME, R.style.CommonAlert);
    }


    public AlertCommonDelete setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
        return this;
    }


    public AlertCommonDelete setTitle(String title) {
        this.title = title;
        return this;
    }

    public AlertCommonDelete setContent(String content) {
        this.content = content;
        return this;
    }


    @Override
    public void init(View rootView) {
        // Back presses and outside taps cannot dismiss the dialog. One of the three buttons must
        // be used, so a set listener always hears either OK or cancel.
        setCancelable(false);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvOk.setText(okStr);
        binding.tvOk.setOnClickListener(v -> {
            if (onSubmitListener != null) {
                onSubmitListener.onOK();
            }
            dismiss();
        });
        binding.tvCancel.setText(cancelStr);
        binding.tvCancel.setOnClickListener(v -> {
            if (onSubmitListener != null) {
                onSubmitListener.onCancel();
            }
            dismiss();
        });
        // The close icon behaves exactly like cancel.
        binding.ivClose.setOnClickListener(v -> {
            if (onSubmitListener != null) {
                onSubmitListener.onCancel();
            }
            dismiss();
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is six sevenths of the screen using integer division; for example, 1080 px gives
        // 1080 * 6 / 7 = 925.
        params.width = ScreenUtils.getScreenWidth() * 6 / 7;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.alert_common_delete;
    }

    public interface OnSubmitListener {
        void onOK();

        void onCancel();
    }

}
