/*
 * Asks the user to accept the user agreement and the privacy policy, and records acceptance in
 * shared preferences. init turns two fixed character ranges of the start_tips string into tappable
 * links that open the web page with a type parameter of user or privacy. Agreeing stores the flag,
 * fires the optional CallBack and dismisses; declining calls BaseActivityManager's finishAll.
 * isHaveAgreed reads the same flag, so callers can decide whether to show the dialog at all.
 */
package com.telnono.nutrition.alert;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseActivityManager;
import com.telnono.nutrition.base.BaseDialog;
import com.telnono.nutrition.databinding.ProtocolPrivacyAlertBinding;
import com.telnono.nutrition.ui.HealthWebActivity;
import com.telnono.nutrition.views.ClickableSpanNoUnderline;

import java.util.HashMap;

/**
 * 协议和隐私政策
 */
public class ProtocolPrivacyAlert extends BaseDialog<ProtocolPrivacyAlertBinding> {

    private CallBack callBack;

    public ProtocolPrivacyAlert setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    public void init(View view) {
        // The dialog is not cancelable, so the user has to pick one of the two buttons.
        setCancelable(false);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.start_tips));
        ClickableSpanNoUnderline protocol = new ClickableSpanNoUnderline(getResources().getColor(R.color.purple_200), new ClickableSpanNoUnderline.OnClickListener() {
            @Override
            public void onClick(View view, ClickableSpanNoUnderline clickableSpan) {
                HashMap<String, Object> paramsMap = new HashMap<>();
                // Both links open the same page and differ only in this type value.
                paramsMap.put("type", "user");
                HealthWebActivity.launcher(mContext, "https://client.app.example/pages/set/agreenMent", paramsMap);
            }
        });
        ClickableSpanNoUnderline privacy = new ClickableSpanNoUnderline(getResources().getColor(R.color.purple_200), new ClickableSpanNoUnderline.OnClickListener() {
            @Override
            public void onClick(View view, ClickableSpanNoUnderline clickableSpan) {
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("type", "privacy");
                HealthWebActivity.launcher(mContext, "https://client.app.example/pages/set/agreenMent", paramsMap);
            }
        });
        // These offsets are character indices into the start_tips text, with the end exclusive, so
        // each link covers six characters. If that string is edited without updating these
        // numbers, the links shift.
        spannableString.setSpan(protocol, 43, 49, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacy, 50, 56, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(spannableString);
        // LinkMovementMethod is what routes taps to the clickable spans; without it the spans
        // would not respond.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Removes the colored background the TextView would otherwise paint over a tapped span.
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);
        binding.tvOk.setOnClickListener(v -> {
            // The flag is written before the callback, so isHaveAgreed already reports true inside
            // onAgree.
            SPUtils.getInstance().put("agree", "true");
            if (callBack != null)
                callBack.onAgree();
            // The state-loss variant lets the dismiss go through even after the host has saved its
            // state.
            dismissAllowingStateLoss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            // The dialog itself is not dismissed here.
            BaseActivityManager.getInstance().finishAll();
        });
    }

    public ProtocolPrivacyAlert() {
        setStyle(STYLE_NO_FRAME, R.style.BottomAlert);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a 1080 px screen gives 864 px.
        params.width = ScreenUtils.getScreenWidth() * 4 / 5;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    //判断是不是已经同意了
    public static boolean isHaveAgreed() {
        // Any non-empty stored value counts as agreement; a missing key reads as the empty
        // default.
        return !SPUtils.getInstance().getString("agree", "").isEmpty();
    }

    public interface CallBack {
        void onAgree();
    }

    @Override
    public int getLayoutId() {
        return R.layout.protocol_privacy_alert;
    }
}
