/*
 * Converts dates written as text into display forms: a month.day string, or the Chinese weekday
 * name. Both methods read only the leading year-month-day part, using the default locale and time
 * zone. A parse failure becomes an unchecked RuntimeException.
 */
package com.telnono.nutrition.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateHelper {

    /**
     * 根据日期获取月日【2022-06-17 11:10:10】 -> 06.17
     */
    public static String getMonthDayByDate(String date) {
        try {
            String format = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // parse(String) reads from the start and ignores trailing text, so a time after the
            // date is accepted.
            Date d = sdf.parse(date);
            sdf = new SimpleDateFormat("MM.dd");
            return sdf.format(d);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 根据日期获取星期【2022-06-17 11:10:10】 -> 星期五
     */
    public static String getWeekdayByDate(String date) {
        String result = "";
        try {
            String format = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date d = sdf.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            // Calendar numbers the days from Sunday as 1 through Saturday as 7, so each case maps
            // to a Chinese weekday name in that order.
            int i = cal.get(Calendar.DAY_OF_WEEK);
            switch (i) {
                case 1:
                    result = "星期天";
                    break;
                case 2:
                    result = "星期一";
                    break;
                case 3:
                    result = "星期二";
                    break;
                case 4:
                    result = "星期三";
                    break;
                case 5:
                    result = "星期四";
                    break;
                case 6:
                    result = "星期五";
                    break;
                case 7:
                    result = "星期六";
                    break;
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return result;
    }
}
