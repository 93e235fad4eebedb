/*
 * Draws a horizontal progress bar: a rounded track in the outer colour, overlaid from the left by
 * a rounded bar in the inner colour whose width is currentStep divided by maxStep. Colours come
 * from the LineStepView styleable attributes at construction, with black and gray defaults, and
 * the paints are built once there. setCurrentStep schedules a redraw, while setMaxStep does not,
 * so a new maximum appears on the next draw.
 */
package com.tencent.qcloud.tuikit.tuichat.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.R;

public class LineStepView extends View {

    private static final String TAG = "LineStepView";
    private Paint mOutPaint;
    private Paint mInnerPaint;
    private Paint mTextPaint;
    private int mOuterColor;
    private int mInnerColor;
    /**
     * Together these defaults draw the bar 20% full until the setters are called.
     */
    private int maxStep = 100;
    private int currentStep = 20;

    public LineStepView(Context context) {
        this(context, null);
    }

    public LineStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.LineStepView);
        mOuterColor = mTypedArray.getColor(R.styleable.LineStepView_outColor, getResources().getColor(R.color.black));
        mInnerColor = mTypedArray.getColor(R.styleable.LineStepView_innerColor, Color.GRAY);
        // The colours have already been copied out, so the array is not read after recycling.
        mTypedArray.recycle();

        mOutPaint = new Paint();
        mOutPaint.setAntiAlias(true);
        mOutPaint.setColor(mOuterColor);
        mOutPaint.setStyle(Paint.Style.FILL);
        mOutPaint.setStrokeCap(Paint.Cap.ROUND);

        mInnerPaint = new Paint();
        mInnerPaint.setAntiAlias(true);
        mInnerPaint.setColor(mInnerColor);
        mInnerPaint.setStrokeCap(Paint.Cap.ROUND);
        mInnerPaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(getTextSp(40));
    }

    /**
     * Converts a size in sp to pixels using the display metrics, so text follows the user's font
     * scale.
     */
    private float getTextSp(float Sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, Sp, getResources().getDisplayMetrics());
    }
    /**
     * Also updates the paint, because onDraw reads the paint rather than this field.
     */
    public void setmInnerColor(int mInnerColor) {
        this.mInnerColor = mInnerColor;
        mInnerPaint.setColor(mInnerColor);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // Both layers use a 40-pixel corner radius on each axis.
            canvas.drawRoundRect(0, 0, getWidth(), getHeight(), 40, 40, mOutPaint);
            // The float cast avoids integer division; for example, 20 / 100 gives 0.2, so the
            // inner bar covers a fifth of the width.
            float percent = (float) currentStep / maxStep;// 百分比
            canvas.drawRoundRect(0, 0, getWidth() * percent, getHeight(), 40, 40, mInnerPaint);
        } catch (Exception e) {
        }
    }

    public synchronized void setMaxStep(int maxStep) {
        this.maxStep = maxStep;
    }

    public synchronized void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        // postInvalidate lets this setter be called from a thread other than the UI thread.
        postInvalidate();
    }

}
