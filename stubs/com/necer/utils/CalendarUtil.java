// Stand-in for NCalendar's CalendarUtil (not served): date helpers the painters use.
package com.necer.utils;

import org.joda.time.LocalDate;

public final class CalendarUtil {

    private CalendarUtil() {
    }

    public static boolean isToday(LocalDate date) {
        return new LocalDate().equals(date);
    }
}
