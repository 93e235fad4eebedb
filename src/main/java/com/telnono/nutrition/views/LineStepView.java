/*
 * Draws a horizontal progress bar: a rounded rectangle in the outer colour fills the whole view,
 * and a second rounded rectangle with a green-to-teal gradient covers the fraction
 * currentStep/maxStep of the width from the left. Callers set the maximum first and then the
 * current value, because only setCurrentStep schedules a redraw.
 */
package com.telnono.nutrition.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.telnono.nutrition.R;

/**
 * 进度条
 */
public class LineStepView extends View {

    private static final String TAG = "LineStepView";

    private Paint mOutPaint;
    private Paint mInnerPaint;
    private Paint mTextPaint;
    private float maxStep = 0;
    private float currentStep = 0;
    private int mOuterColor;
    private int mInnerColor;


    public LineStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both colours come from LineStepView styleable entries read by index, with the app's
        // black as the fallback for the track and gray for the fill; the array is recycled once
        // read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineStepView);
        mOuterColor = ta.getColor(2, getResources().getColor(R.color.black));
        mInnerColor = ta.getColor(0, Color.GRAY);
        ta.recycle();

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
        // 设置字体大小
        mTextPaint.setTextSize(getTextSp(40));
    }

    public LineStepView(Context context) {
        this(context, null);
    }

    public LineStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private float getTextSp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 给四个角设置成弧形
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            //绘制底色
            canvas.drawRoundRect(0, 0, getWidth(), getHeight(), 40, 40, mOutPaint);
            float per;
            // With a positive maximum the fraction is a plain ratio, e.g. 50 of 200 gives 0.25, so
            // a 400 px wide bar fills 100 px; otherwise the bar is full if any step is set and
            // empty if not.
            if (maxStep > 0) {
                per = currentStep / maxStep;
            } else {
                per = currentStep > 0 ? 1 : 0;
            }
            //渐变
            LinearGradient mGradient = new LinearGradient(0, 0, getWidth() * per, getHeight(), 0xFF00EC9B, 0xFF00DCD1, Shader.TileMode.CLAMP);
            // The gradient ends at the filled width, so the whole colour range always spans just
            // the filled part, whatever its length.
            mInnerPaint.setShader(mGradient);
            canvas.drawRoundRect(0, 0, getWidth() * per, getHeight(), 40, 40, mInnerPaint);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * No redraw here; the new maximum shows on the next setCurrentStep or other invalidation.
     */
    public synchronized void setMaxStep(float max) {
        this.maxStep = max;
    }

    public synchronized void setCurrentStep(float currentStep) {
        this.currentStep = currentStep;
        // postInvalidate queues the redraw on the UI thread, so this setter may be called from a
        // worker thread.
        postInvalidate();
    }

}
