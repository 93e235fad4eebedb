// Stand-in for NCalendar's ICalendar (not served): what a painter may ask of its calendar.
package com.necer.calendar;

public interface ICalendar {

    /**
     * Redraws every day cell through the painter.
     */
    void notifyCalendar();
}
