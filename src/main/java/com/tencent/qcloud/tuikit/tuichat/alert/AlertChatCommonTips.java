/*
 * Shows a tip dialog with a title and a body. The text is set through chained setters before the
 * dialog is shown. BaseDialog inflates the layout and calls init, which copies the stored strings
 * into the views. The back icon and the OK button both just dismiss the dialog, and onResume
 * resizes the window each time it runs.
 */
package com.tencent.qcloud.tuikit.tuichat.alert;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.base.BaseDialog;

public class AlertChatCommonTips extends BaseDialog {

    private String title;
    private String content;

    @Override
    public int getLayoutId() {
        return R.layout.alert_chat_common_tips;
    }

    @Override
    public void init(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        ImageView ivBack = view.findViewById(R.id.iv_back);
        tvTitle.setText(title);
        tvContent.setText(content);
        ivBack.setOnClickListener(v -> dismiss());

        tvOk.setOnClickListener(v -> dismiss());
    }

    /**
     * Returns this so calls can chain; the text only reaches the view if set before init runs in
     * onCreateView.
     */
    public AlertChatCommonTips setTitle(String title) {
        this.title = title;
        return this;
    }

    public AlertChatCommonTips setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Six sevenths of the screen width with integer division, e.g. 1080 px gives 6480 / 7 =
        // 925 px.
        p.width = (ScreenUtils.getScreenWidth() * 6) / 7;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
    }
}
