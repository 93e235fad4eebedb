package com.tencent.qcloud.tuikit.tuichat.bean;

import android.graphics.Paint;

/**
 * One segment of CircleStepView: a name, a color resource id and a value. The view fills in the
 * angles and the paint.
 */
public class CircleStepBean {
    private String name;
    private int color;
    private float value;
    private float startAngle;
    private float sweepAngle;
    private Paint paint;

    public CircleStepBean(String name, int color, float value) {
        this.name = name;
        this.color = color;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public float getValue() {
        return value;
    }

    public float getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }
}
