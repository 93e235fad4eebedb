/*
 * Draws a completed-appraisal bubble. layoutVariableViews reads the score string from a
 * CustomAppraisalCompletedBean, shows it as a read-only star rating and maps it to a text label
 * through getRatingData. The views are looked up once in the constructor and reused as the holder
 * is recycled.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomAppraisalCompletedBean;
import com.tencent.qcloud.tuikit.tuichat.views.rating.MyRatingBar;

public class CustomAppraisalCompletedHolder extends MessageContentHolder {
    public static final String TAG = "CustomAppraisalCompletedHolder";

    private MyRatingBar mrbChatScoreComp;
    private TextView tvChatScoreComp;

    public CustomAppraisalCompletedHolder(View itemView) {
        super(itemView);
        mrbChatScoreComp = itemView.findViewById(R.id.mrbChatScoreComp);
        tvChatScoreComp = itemView.findViewById(R.id.tvChatScoreComp);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_appraisal_completed_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        mrbChatScoreComp.setIsIndicator(true);
        // An empty or null score leaves rating at 0, which gives an empty label.
        float rating = 0;
        if (msg instanceof CustomAppraisalCompletedBean){
            CustomAppraisalCompletedBean data = (CustomAppraisalCompletedBean)msg;
            if (data != null){
                if (!TextUtils.isEmpty(data.getScore())){
                    rating = Float.parseFloat(data.getScore());
                }
                mrbChatScoreComp.setRating(rating);
                tvChatScoreComp.setText(getRatingData(rating));
            }
        }
        setMessageBubbleBackground(R.drawable.bg_msg_white_round);
        setMessageBubbleZeroPadding();
    }

    /**
     * Thresholds are tested in order: below 1 gives empty text, up to 2, 3 and 4 pick the next
     * labels, and above 4 the top one; e.g. 3.5 passes the first three tests and returns the
     * fourth-level label.
     */
    private String getRatingData(float rating) {
        return rating < 1 ? ""
                :rating <= 2 ? "差"
                :rating <= 3 ? "一般"
                :rating <= 4 ? "满意"
                : "超赞";
    }
}
