/*
 * Binds a text-only custom message: layoutVariableViews reads extra from a
 * CustomExhortMessageBean, which holds either its content or the unknown-type label, and shows it
 * on a white bubble with zero padding. Other message types get empty text.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomExhortMessageBean;

public class CustomExhortMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomExhortMessageHolder";

    private TextView tvContent;

    /**
     * The text view is found once in the constructor, so each bind only updates its text.
     */
    public CustomExhortMessageHolder(View itemView) {
        super(itemView);
        this.tvContent = itemView.findViewById(R.id.tv_content);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_exhort_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String content = msg instanceof CustomExhortMessageBean ? ((CustomExhortMessageBean)msg).getExtra() : "";
        setMessageBubbleBackground(R.drawable.bg_msg_white_round);
        setMessageBubbleZeroPadding();
        tvContent.setText(content);
    }
}
