/*
 * A bottom-sheet dialog fragment that offers three ways to reach a contact: copy a WeChat ID, open
 * the dialer with a phone number, or open a one-to-one chat screen. Callers chain setPhone,
 * setWechat, setImUserId and setStatusCode before showing it. initView reads these fields to show
 * masked text, and the click handlers from initListener read them again when tapped. Each action
 * checks its field and shows a toast when it is missing. onResume sizes the window full-width with
 * wrapped height at the bottom.
 */
package com.telnono.nutrition.ui.alert;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.telnono.nutrition.R;
import com.telnono.nutrition.databinding.AlertConsultBottomBinding;
import com.telnono.nutrition.util.MyToaster;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

/**
 * 咨询底部弹框
 */
public class AlertConsultBottom extends BaseDialogFragment<AlertConsultBottomBinding> {

    private String phone;
    private String wechat;
    private String imUserId;
    /**
     * The -1 default keeps chat disabled; only a value of 1 lets the chat button open a
     * conversation.
     */
    private int statusCode = -1;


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
        return R.layout.alert_consult_bottom;
    }
    @Override
    protected void initView() {

        String wechatNo;
        if (!TextUtils.isEmpty(wechat)) {
            // IDs longer than 20 characters keep their first 8 and last 8 around "****", so a
            // 24-character ID shows as 20 characters; IDs of 20 or fewer are shown whole.
            if (wechat.length() > 20) {
                wechatNo = wechat.substring(0, 8) + "****" + wechat.substring(wechat.length()-8);
            } else {
                wechatNo = wechat;
            }
        } else {
            wechatNo = "暂未配置";
        }

        // Placeholder text shown when no phone is set, matching the WeChat fallback above.
        String phoneNo = "暂未配置";
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first 3 and last 4 characters, so "13812345678" shows as "138****5678". A
            // non-empty phone needs at least 4 characters, or substring throws
            // StringIndexOutOfBoundsException.
            phoneNo = phone.substring(0, 3) + "****" + phone.substring(phone.length()-4);
        }

        mBinding.tvWechatNo.setText(wechatNo);
        mBinding.tvPhoneNo.setText(phoneNo);
    }

    @Override
    protected void initListener() {

        mBinding.tvCancel.setOnClickListener(v -> dismiss());

        mBinding.tvWechatCopy.setOnClickListener(v -> {
            if (TextUtils.isEmpty(wechat)) {
                MyToaster.info("未配置微信号");
            } else {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the full, unmasked ID, not the masked text on screen; no toast confirms
                // the copy.
                cm.setPrimaryClip(ClipData.newPlainText("Label", wechat));
            }
        });

        mBinding.tvPhoneCall.setOnClickListener(v -> {

            if (TextUtils.isEmpty(phone)) {
                MyToaster.info("未配置手机号");
            } else {
                // ACTION_DIAL only fills in the number in the dialer and does not place the call,
                // so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+phone));
                startActivity(intent);
            }
        });

        mBinding.tvConsultChat.setOnClickListener(v -> {

            // Chat needs both a non-empty IM user id and statusCode exactly 1; anything else shows
            // the same toast.
            if (TextUtils.isEmpty(imUserId) || statusCode != 1) {
                MyToaster.info("未签约该营养师");
            } else {
                Intent starter = new Intent(context, TUIC2CChatActivity.class);
                // Sends chatType 1 and the IM user id as chatId to the chat activity.
                starter.putExtra("chatType", 1);
                starter.putExtra("chatId", imUserId);
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(starter);
            }

        });

    }

    @Override
    protected void dismissEvent() {

    }

    public AlertConsultBottom setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public AlertConsultBottom setWechat(String wechat) {
        this.wechat = wechat;
        return this;
    }

    public AlertConsultBottom setImUserId(String imUserId) {
        this.imUserId = imUserId;
        return this;
    }

    public AlertConsultBottom setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same window setup as the other bottom sheet, applied on each resume.
        Dialog dialog = getDialog();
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
