package com.telnono.nutrition.views.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * 星级评分: the three score bars of activity_invitation_evaluation, and (through the tuichat subclass of the
 * same name) the read-only stars of the appraisal-done chat card.
 */
public class MyRatingBar extends RatingBar {

    public MyRatingBar(Context context) {
        super(context);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onRatingChangeListener.onRatingChange(this, rating));
    }

    public interface OnRatingChangeListener {
        void onRatingChange(MyRatingBar ratingBar, float ratingCount);
    }
}
