/*
 * One-method interface an implementer uses to receive a date String through clickDate.
 */
package com.telnono.nutrition.callbacks;

public interface CalendarCallBack {
    void clickDate(String date);
}
