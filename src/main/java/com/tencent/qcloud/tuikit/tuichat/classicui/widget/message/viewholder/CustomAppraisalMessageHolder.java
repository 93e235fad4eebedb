/*
 * Binds an appraisal-request message: layoutVariableViews takes the bean's extra, which holds the
 * parsed content or the unknown-type label, and shows it in one text view on a white bubble with
 * no padding. Other message types show empty text.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomAppraisalMessageBean;

public class CustomAppraisalMessageHolder extends MessageContentHolder {
    public static final String TAG = "CustomAppraisalMessageHolder";

    private TextView tvContent;


    /**
     * tv_content is found once here and reused each time the recycled holder is bound.
     */
    public CustomAppraisalMessageHolder(View itemView) {
        super(itemView);
        this.tvContent = itemView.findViewById(R.id.tv_content);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_appraisal_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String content = msg instanceof CustomAppraisalMessageBean ? ((CustomAppraisalMessageBean) msg).getExtra() : "";
        setMessageBubbleBackground(R.drawable.bg_msg_white_round);
        setMessageBubbleZeroPadding();
        tvContent.setText(content);
    }
}
