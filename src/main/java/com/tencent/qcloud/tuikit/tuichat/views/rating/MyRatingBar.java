package com.tencent.qcloud.tuikit.tuichat.views.rating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * A row of numStars stars showing a rating; a fractional rating fills the last star partly. Stars
 * use srb_drawableEmpty / srb_drawableFilled, or plain grey / orange dots when those are not set.
 * The bar only displays: it takes no touch input.
 */
public class MyRatingBar extends LinearLayout {

    private int numStars;
    private float rating;
    private boolean isIndicator;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRatingBar);
        numStars = mTypedArray.getInt(R.styleable.MyRatingBar_srb_numStars, 5);
        float rating = mTypedArray.getFloat(R.styleable.MyRatingBar_srb_rating, 0);
        isIndicator = mTypedArray.getBoolean(R.styleable.MyRatingBar_srb_isIndicator, false);
        int starWidth = mTypedArray.getDimensionPixelSize(R.styleable.MyRatingBar_srb_starWidth, dp(16));
        int starHeight = mTypedArray.getDimensionPixelSize(R.styleable.MyRatingBar_srb_starHeight, dp(16));
        int leftRightPadding = mTypedArray.getDimensionPixelSize(R.styleable.MyRatingBar_srb_leftRight_StarPadding, dp(2));
        int topBottomPadding = mTypedArray.getDimensionPixelSize(R.styleable.MyRatingBar_srb_topBottom_starPadding, 0);
        Drawable emptyDrawable = mTypedArray.getDrawable(R.styleable.MyRatingBar_srb_drawableEmpty);
        Drawable filledDrawable = mTypedArray.getDrawable(R.styleable.MyRatingBar_srb_drawableFilled);
        mTypedArray.recycle();

        for (int i = 0; i < numStars; i++) {
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(starWidth, starHeight);
            params.setMargins(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
            star.setLayoutParams(params);
            star.setBackground(copy(emptyDrawable, 0xFFE0E0E0));
            // The filled star is clipped from the left: level 10000 shows all of it, 5000 half.
            star.setImageDrawable(new ClipDrawable(copy(filledDrawable, 0xFFFFBA07), Gravity.LEFT, ClipDrawable.HORIZONTAL));
            addView(star);
        }
        setRating(rating);
    }

    private Drawable copy(Drawable drawable, int fallbackColor) {
        if (drawable == null || drawable.getConstantState() == null) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(fallbackColor);
            return dot;
        }
        return drawable.getConstantState().newDrawable().mutate();
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Kept between 0 and numStars: 3.5 fills three stars and half of the fourth.
     */
    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(rating, numStars));
        for (int i = 0; i < getChildCount(); i++) {
            float fill = Math.max(0, Math.min(1, this.rating - i));
            ((ImageView) getChildAt(i)).setImageLevel((int) (fill * 10000));
        }
    }

    public void setIsIndicator(boolean isIndicator) {
        this.isIndicator = isIndicator;
    }
}
