/*
 * Bottom-sheet dialog with one text field that validates the input on save and hands the trimmed
 * text to a save listener. Callers set the hint, initial content, input type and optional limits
 * through chained setters; a value of -1 for maxCount or numberCount means no limit. On OK the
 * checks run in order: character limit, then numeric ceiling, then an 11-character length when the
 * input type is phone. The first failed check shows a toast and keeps the dialog open.
 */
package com.telnono.nutrition.alert;

import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseDialog;
import com.telnono.nutrition.databinding.AlertBottomEditBinding;
import com.telnono.nutrition.util.MyToaster;

public class BottomEditAlert extends BaseDialog<AlertBottomEditBinding> {


    private OnSaveListener onSaveListener;

    private int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
    private String hint = "";
    private String content = "";
    //最大输入字数
    private int maxCount=-1;
    //可输入的最大数值
    private int numberCount=-1;
    //输入数值限制时提示文案
    private String numberCountTip;

    public BottomEditAlert() {
        setStyle(STYLE_NO_FRAME, R.style.SheetAlert);
    }

    public BottomEditAlert setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public BottomEditAlert setContent(String content) {
        // content must not be null, since trim is called on it directly.
        this.content = content.trim();
        return this;
    }

    public BottomEditAlert setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }
    public BottomEditAlert setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }
    public BottomEditAlert setNumberCount(int numberCount) {
        this.numberCount = numberCount;
        return this;
    }

    public BottomEditAlert setNumberCountTip(String numberCountTip) {
        this.numberCountTip = numberCountTip;
        return this;
    }

    public BottomEditAlert setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
        return this;
    }



    @Override
    public void init(View rootView) {


        binding.tvOk.setOnClickListener(v -> {
            String strContent = binding.etContent.getText().toString();
            // Length is measured after trimming, so with maxCount 10, ten letters plus trailing
            // spaces still pass. Empty text skips this check.
            if(maxCount>0&&strContent.length()>0&&binding.etContent.getText().toString().trim().length()>maxCount){
                MyToaster.info("字数最多不超过" + maxCount + "个");
                return;
            }else if (numberCount>0&&strContent.length()>0&&exceedsNumberCount(strContent)&&!TextUtils.isEmpty(numberCountTip)){
                MyToaster.info(numberCountTip);
                return;
            }
            // Only an exact TYPE_CLASS_PHONE value triggers this check; an input type combining it
            // with other flags skips it.
            if (inputType == InputType.TYPE_CLASS_PHONE) {
                if (binding.etContent.getText().toString().trim().length() != 11) {
                    MyToaster.info("请输入正确的手机号");
                    return;
                }
            }
            // onSaveListener must be set before saving, because it is called without a null check.
            onSaveListener.onSave(binding.etContent.getText().toString().trim());
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        binding.etContent.setInputType(inputType);
        binding.etContent.setHint(hint);
        if (!TextUtils.isEmpty(content)) {
            // Preset content longer than maxCount is cut; for example, 15 characters with maxCount
            // 10 keeps the first 10. The cursor is then moved to the end.
            binding.etContent.setText(maxCount > 0 && content.length() > maxCount ? content.substring(0, maxCount) : content);
            binding.etContent.requestFocus();
            binding.etContent.setSelection(binding.etContent.getText().length());
        }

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
        return R.layout.alert_bottom_edit;
    }

    /**
     * Parses the trimmed text as a double and compares it with numberCount. Text that cannot be
     * parsed returns false, so it passes this check.
     */
    private boolean exceedsNumberCount(String text) {
        try {
            return Double.parseDouble(text.trim()) > numberCount;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    public interface OnSaveListener {
        void onSave(String content);
    }

}
