// Stand-in for AndroidPicker's OnTimePickedListener (not served): the time confirmed in TimePicker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimePickedListener {

    void onTimePicked(int hour, int minute, int second);
}
