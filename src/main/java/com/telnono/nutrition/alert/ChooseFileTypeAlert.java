/*
 * Bottom-sheet dialog that offers a choice between picking an image or a PDF. Tapping either
 * option calls the matching listener method and then dismisses the dialog. The close icon and the
 * cancel button dismiss it without notifying anyone. The listener is registered through
 * setOnCreateListener and must be set before an option is tapped, because those handlers call it
 * directly.
 */
package com.telnono.nutrition.alert;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseDialog;
import com.telnono.nutrition.databinding.AlertChooseFiletypeBinding;

public class ChooseFileTypeAlert extends BaseDialog<AlertChooseFiletypeBinding> {

    private OnSelectorListener onSelectorListener;


    public ChooseFileTypeAlert setOnCreateListener(OnSelectorListener onSelectorListener) {
        this.onSelectorListener = onSelectorListener;
        return this;
    }


    public ChooseFileTypeAlert() {
        setStyle(STYLE_NO_FRAME, R.style.SheetAlert);
    }

    @Override
    public void init(View rootView) {

        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.llImg.setOnClickListener(v -> {
            onSelectorListener.onChooseImg();
            dismiss();
        });
        binding.llPdf.setOnClickListener(v -> {
            onSelectorListener.onChoosePdf();
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }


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
        return R.layout.alert_choose_filetype;
    }


    /**
     * Callbacks for the two choices. The dialog dismisses itself right after either one, so
     * implementers do not need to close it.
     */
    public interface OnSelectorListener {
        void onChooseImg();

        void onChoosePdf();
    }

}
