package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * Custom chat message with a sport plan: the same data as a diet plan (total calories, the date range and the
 * plan's elements), shown under another name.
 */
public class CustomSportMessageBean extends CustomDietMessageBean {

    @Override
    public String onGetDisplayString() {
        return "运动方案";
    }
}
