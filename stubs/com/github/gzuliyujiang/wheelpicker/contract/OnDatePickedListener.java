// Stand-in for AndroidPicker's OnDatePickedListener (not served): the date confirmed in DatePicker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
