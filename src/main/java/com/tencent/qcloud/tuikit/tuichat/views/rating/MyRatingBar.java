package com.tencent.qcloud.tuikit.tuichat.views.rating;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 星级评分 of the chat cards (custom_appraisal_completed_message_layout): the app's rating bar, shown there as
 * an indicator.
 */
public class MyRatingBar extends com.telnono.nutrition.views.rating.MyRatingBar {

    public MyRatingBar(Context context) {
        super(context);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
