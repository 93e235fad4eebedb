/*
 * Draws a ring split into coloured arcs, one per CircleStepBean, with each arc's length
 * proportional to the bean's value. setCircleStepList computes each bean's start and sweep angles,
 * builds its stroke Paint, stores them back on the bean and schedules a redraw. onDraw only reads
 * those stored values, so beans must pass through setCircleStepList before they can be drawn. The
 * view measures itself as a square.
 */
package com.tencent.qcloud.tuikit.tuichat.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.CircleStepBean;

import java.util.List;

public class CircleStepView extends View {

    /**
     * Stroke width in pixels for every arc; onDraw also insets the arc bounds by half of it.
     */
    private int mViewWidth = 25;
    private List<CircleStepBean> circleStepList;

    public CircleStepView(Context context) {
        this(context, null);
    }

    public CircleStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mHeightSize;
        int mWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int mWidthModle = MeasureSpec.getMode(widthMeasureSpec);

        mHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        int mHeightModle = MeasureSpec.getMode(heightMeasureSpec);

        // Uses the smaller of the two offered sizes for both sides, whatever the measure mode, so
        // the ring stays circular; for example, 300 by 200 gives 200 by 200.
        int mMaxSize = mWidthSize < mHeightSize ? mWidthSize : mHeightSize;
        setMeasuredDimension(mMaxSize, mMaxSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public synchronized void setCircleStepList(List<CircleStepBean> circleStepBeanList) {
        this.circleStepList = circleStepBeanList;
        if (circleStepBeanList != null && circleStepBeanList.size() > 0) {
            // Total of all values, the denominator for each arc's share of the full 360 degrees.
            int sum = 0;
            for (CircleStepBean circleStepBean : circleStepBeanList) {
                sum += circleStepBean.getValue();
            }
            // Arcs start at 180 degrees (the left side) and run clockwise, each starting where the
            // previous one ended.
            float startAngle = 180;
            float sweepAngle = 0;
            for (CircleStepBean circleStepBean : circleStepBeanList) {
                // Advances the start by the previous sweep; for example, with sweeps of 90 then
                // 270, the second arc starts at 270.
                if (sweepAngle > 0) {
                    startAngle = startAngle + sweepAngle;
                }
                sweepAngle = (float) (circleStepBean.getValue() / sum * 360);
                circleStepBean.setStartAngle(startAngle);
                circleStepBean.setSweepAngle(sweepAngle);
                // Each bean gets its own paint so arcs can differ in colour; getColor here takes a
                // colour resource id, not a colour value.
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(getContext().getResources().getColor(circleStepBean.getColor()));
                paint.setStrokeWidth(mViewWidth);
                paint.setStrokeCap(Paint.Cap.SQUARE);
                paint.setStyle(Paint.Style.STROKE);
                circleStepBean.setPaint(paint);
            }
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF rect = new RectF();
        // Insets the bounds by half the stroke (25 / 2 = 12 in integer math) so the stroke is not
        // clipped at the view's edges.
        rect.left = mViewWidth / 2;
        rect.right = getWidth() - mViewWidth / 2;
        rect.top = mViewWidth / 2;
        rect.bottom = getHeight() - mViewWidth / 2;
        if (circleStepList != null && circleStepList.size() > 0) {
            for (CircleStepBean circleStepBean : circleStepList) {
                canvas.drawArc(rect, circleStepBean.getStartAngle(), circleStepBean.getSweepAngle(), false, circleStepBean.getPaint());
            }
        }

    }
}
