/*
 * Shows a modal confirmation dialog with a title, a message and two buttons, all set through
 * chained setters before the dialog is shown. init copies the stored strings into the bound views
 * once. It wires the ok button, the cancel button and the back icon so that each one notifies the
 * optional OnSubmitListener and then dismisses. The back icon reports the same onCancel as the
 * cancel button. onResume sizes the window to six sevenths of the screen width each time the
 * dialog resumes.
 */
package com.telnono.nutrition.alert;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseDialog;
import com.telnono.nutrition.databinding.AlertCommonTipsBinding;

/**
 * 提示框
 */
public class CommonTips2Alert extends BaseDialog<AlertCommonTipsBinding> {

    /**
     * The defaults below apply when a setter is not called. Setters only take effect if they are
     * called before init runs, because init reads these fields once.
     */
    private OnSubmitListener onSubmitListener;
    private String title = "提示";
    private String content = "";
    private String okStr = "确定";
    private String cancelStr = "取消";

    public CommonTips2Alert setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
        return this;
    }

    public CommonTips2Alert setOkStr(String okStr) {
        this.okStr = okStr;
        return this;
    }

    public CommonTips2Alert setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
        return this;
    }

    public CommonTips2Alert setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonTips2Alert setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public void init(View view) {
        // Back press and outside taps cannot close the dialog, so the three buttons wired below
        // are the only ways out.
        setCancelable(false);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.tvOk.setText(okStr);
        binding.tvOk.setOnClickListener(view1 -> {
            // The listener is optional; without it the buttons only dismiss.
            if (onSubmitListener != null)
                onSubmitListener.onOK();
            dismiss();
        });
        binding.tvCancel.setText(cancelStr);
        binding.tvCancel.setOnClickListener(view2 -> {
            if (onSubmitListener != null)
                onSubmitListener.onCancel();
            dismiss();
        });
        binding.ivBack.setOnClickListener(v -> {
            if (onSubmitListener != null)
                onSubmitListener.onCancel();
            dismiss();
        });
    }

    public CommonTips2Alert() {
        setStyle(STYLE_NO_FRAME, R.style.CommonAlert);
    }

    /**
     * Callback for the two outcomes; onCancel is raised by both the cancel button and the back
     * icon.
     */
    public interface OnSubmitListener {
        void onOK();

        void onCancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Integer math, e.g. a 1080 px wide screen gives 1080*6/7 = 925 px.
        params.width = ScreenUtils.getScreenWidth() * 6 / 7;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.alert_common_tips;
    }
}
