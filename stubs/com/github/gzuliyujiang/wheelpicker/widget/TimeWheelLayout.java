// Stand-in for AndroidPicker's TimeWheelLayout (not served): 24-hour hour, minute and second wheels
// (NumberPickers) each followed by its label; mode 0 hides the second wheel.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

public class TimeWheelLayout extends LinearLayout {

    private final NumberPicker hourWheel;
    private final TextView hourLabel;
    private final NumberPicker minuteWheel;
    private final TextView minuteLabel;
    private final NumberPicker secondWheel;
    private final TextView secondLabel;

    public TimeWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        hourWheel = addWheel(context, 23);
        hourLabel = addLabel(context);
        minuteWheel = addWheel(context, 59);
        minuteLabel = addLabel(context);
        secondWheel = addWheel(context, 59);
        secondLabel = addLabel(context);
        Calendar now = Calendar.getInstance();
        setSelectedTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
    }

    private NumberPicker addWheel(Context context, int max) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        addView(wheel);
        return wheel;
    }

    private TextView addLabel(Context context) {
        TextView label = new TextView(context);
        addView(label);
        return label;
    }

    /**
     * 0: 24-hour without seconds; any other mode shows the second wheel too (24-hour).
     */
    public void setTimeMode(int timeMode) {
        int visibility = timeMode == 0 ? View.GONE : View.VISIBLE;
        secondWheel.setVisibility(visibility);
        secondLabel.setVisibility(visibility);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        hourLabel.setText(hour);
        minuteLabel.setText(minute);
        secondLabel.setText(second);
    }

    /**
     * The hour, minute and second wheels do not limit one another, so there is nothing to reset.
     */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
    }

    /**
     * Turns the wheels to the time (as the user would).
     */
    public void setSelectedTime(int hour, int minute, int second) {
        hourWheel.setValue(hour);
        minuteWheel.setValue(minute);
        secondWheel.setValue(second);
    }

    public int getSelectedHour() {
        return hourWheel.getValue();
    }

    public int getSelectedMinute() {
        return minuteWheel.getValue();
    }

    /**
     * 0 while the second wheel is hidden.
     */
    public int getSelectedSecond() {
        return secondWheel.getVisibility() == View.VISIBLE ? secondWheel.getValue() : 0;
    }

    public NumberPicker getHourWheelView() {
        return hourWheel;
    }

    public NumberPicker getMinuteWheelView() {
        return minuteWheel;
    }

    public NumberPicker getSecondWheelView() {
        return secondWheel;
    }
}
