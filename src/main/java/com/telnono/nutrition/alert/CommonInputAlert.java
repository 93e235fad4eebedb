/*
 * Centered dialog that asks for one line of text, with a title, hint and button labels set through
 * chained setters before showing. init writes these into the views. OK passes the trimmed text to
 * onOK, while cancel and the back icon report onCancel, and every path dismisses the dialog. If no
 * listener is set, the dialog simply closes without a callback.
 */
package com.telnono.nutrition.alert;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseDialog;
import com.telnono.nutrition.databinding.AlertCommonEditBinding;

public class CommonInputAlert extends BaseDialog<AlertCommonEditBinding> {

    private String title = "提示";
    /**
     * Despite its name, content is used as the input's hint, not its text, so the field always
     * starts empty.
     */
    private String content = "请输入内容";
    private String okStr = "确定";
    private String cancelStr = "取消";
    private OnSubmitListener onSubmitListener;


    public CommonInputAlert() {
        setStyle(STYLE_NO_FRAME, R.style.CommonAlert);
    }


    public CommonInputAlert setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
        return this;
    }

    public CommonInputAlert setOkStr(String okStr) {
        this.okStr = okStr;
        return this;
    }

    public CommonInputAlert setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
        return this;
    }

    public CommonInputAlert setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonInputAlert setContent(String content) {
        this.content = content;
        return this;
    }


    @Override
    public void init(View rootView) {
        // Disables dismissal by back press or outside tap, so only the buttons can close the
        // dialog.
        setCancelable(false);
        binding.tvTitle.setText(title);
        binding.tvContent.setHint(content);
        binding.tvOk.setText(okStr);
        binding.tvOk.setOnClickListener(v -> {
            if (onSubmitListener != null) {
                // The text is trimmed, so input of only spaces arrives as an empty string. No
                // empty check is done here.
                onSubmitListener.onOK(binding.tvContent.getText().toString().trim());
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
        // The back icon behaves exactly like cancel.
        binding.ivBack.setOnClickListener(v -> {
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
        // Width is six sevenths of the screen using integer math; for example, 720 px gives 4320 /
        // 7 = 617.
        params.width = ScreenUtils.getScreenWidth() * 6 / 7;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.alert_common_edit;
    }

    public interface OnSubmitListener {
        void onOK(String content);

        void onCancel();
    }

}
