/*
 * Draws a circular progress ring in a square view: a full circle in the outer colour and width,
 * then an arc sweeping currentStep/maxStep of 360 degrees clockwise from the left-most point,
 * shaded by a rotated sweep gradient. onMeasure forces the square, onDraw rebuilds the geometry
 * from the current size on each pass, and setCurrentStep schedules redraws. Both setters clamp
 * negative input to zero.
 */
package com.telnono.nutrition.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.telnono.nutrition.R;

/**
 * 类说明：进度条
 * 圆弧
 */
public class QQStepView extends View {

    private static final String TAG = "QQStepView";

    private Paint mOutPaint;
    private Paint mInnerPaint;
    private Paint mTextPaint;
    private float maxStep = 0;
    private float currentStep = 0;
    private int mOuterColor;
    private int mInnerColor;
    private int mOuterWidth;
    private int mInnerWidth;


    public QQStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colours, stroke widths (pixel fallbacks 10 and 5) and a starting step come from
        // QQStepView styleable entries read by index; with no attributes the view starts at step
        // 0.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QQStepView);
        mOuterColor = ta.getColor(2, getResources().getColor(R.color.black));
        mOuterWidth = ta.getDimensionPixelSize(3, 10);
        mInnerColor = ta.getColor(0, Color.GRAY);
        mInnerWidth = ta.getDimensionPixelSize(1, 5);
        currentStep = ta.getFloat(4, 0);
        ta.recycle();

        mOutPaint = new Paint();
        mOutPaint.setAntiAlias(true);
        mOutPaint.setColor(mOuterColor);
        mOutPaint.setStyle(Paint.Style.STROKE);
        mOutPaint.setStrokeWidth(mOuterWidth);
        mOutPaint.setStrokeCap(Paint.Cap.ROUND);

        mInnerPaint = new Paint();
        mInnerPaint.setAntiAlias(true);
        mInnerPaint.setColor(mInnerColor);
        mInnerPaint.setStrokeWidth(mInnerWidth);
        mInnerPaint.setStrokeCap(Paint.Cap.ROUND);
        mInnerPaint.setStyle(Paint.Style.STROKE);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        // 设置字体大小
        mTextPaint.setTextSize(getTextSp(40));
    }

    public QQStepView(Context context) {
        this(context, null);
    }

    public QQStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private float getTextSp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());

    }

    /**
     * The smaller of the two offered sizes becomes both measured width and height, e.g. 300 by 500
     * gives 300 by 300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //对view上的宽高进行设置,取宽高中较小的值
        //1、获取传进来的宽和高
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);//解析出宽度（视图树结构）
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);//解析出宽度模式（视图树结构）

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);//解析出高度
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);//解析出高度模式（视图树结构）
        //2、判断宽高的大小 --- (防止控件的高度和宽度不一致)
        int mWidth = widthSize < heightSize ? widthSize : heightSize;
        //3、指定大小
        setMeasuredDimension(mWidth, mWidth);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 绘制圆环背景和渐变的进度圆弧
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = new RectF();
        // The oval is inset by half the outer stroke width so the stroke, centred on the oval's
        // edge, stays inside the view; integer division rounds down, e.g. a width of 11 insets 5.
        rect.left = mOuterWidth / 2; // 左上角x
        rect.right = this.getWidth() - mOuterWidth / 2; // 右下角x
        rect.top = mOuterWidth / 2; // 左上角y
        rect.bottom = this.getHeight() - mOuterWidth / 2; // 右下角y
        // 180 degrees is the 9 o'clock point on Android's clockwise angle scale, and a 360 sweep
        // closes the ring.
        float startAngle = 180;
        float sweepAngle = 360;
        // 绘制圆圈，进度条背景(原始大小)
        canvas.drawArc(rect, startAngle, sweepAngle, false, mOutPaint);
        //绘制进度
        RectF rectF = new RectF();
        // Reusing the same oval centres the progress stroke on the background ring.
        rectF.left = mOuterWidth / 2; // 左上角x
        rectF.right = this.getWidth() - mOuterWidth / 2; // 右下角x
        rectF.top = mOuterWidth / 2; // 左上角y
        rectF.bottom = this.getHeight() - mOuterWidth / 2; // 右下角y
        // For 30 of 120 the fraction is 0.25 and the sweep 90 degrees, ending at 12 o'clock; with
        // no maximum nothing is drawn. A fraction above 1 gives a sweep of 360 or more, which
        // drawArc renders as a full circle.
        float angle = maxStep == 0 ? 0 : currentStep / maxStep;
        float startAngle2 = 180;
        float sweepAngle2 = 360 * angle;
        Log.d(TAG, "sweepAngle" + sweepAngle2);
        // The gradient runs from the arc's start to its end: a sweep gradient starts at 0 degrees,
        // so it is turned to startAngle2.
        //渐变
        SweepGradient mGradient = new SweepGradient(getWidth() / 2, getHeight() / 2, new int[]{0xFF00EC9B, 0xFF00DCD1},
                new float[]{0, Math.min(angle, 1f)});
        // Stops at 0 and the clamped fraction confine the colour change to the drawn arc; past
        // that stop the last colour holds.
        Matrix gradientMatrix = new Matrix();
        gradientMatrix.setRotate(startAngle2, getWidth() / 2f, getHeight() / 2f);
        mGradient.setLocalMatrix(gradientMatrix);
        mInnerPaint.setShader(mGradient);
        canvas.drawArc(rectF, startAngle2, sweepAngle2, false, mInnerPaint);
    }

    public synchronized void setMaxStep(float max) {
        // A zero maximum makes onDraw draw no progress; no redraw is scheduled here.
        this.maxStep = max < 0 ? 0 : max;
    }

    public synchronized void setCurrentStep(float currentStep) {
        // postInvalidate queues the redraw on the UI thread, so worker threads may call this.
        this.currentStep = currentStep < 0 ? 0 : currentStep;
        postInvalidate();
    }

}
