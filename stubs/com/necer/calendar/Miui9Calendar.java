// Stand-in for NCalendar's Miui9Calendar (com.necer, not served): the month calendar view the
// guide's calendar dialog inflates; all behaviour is BaseCalendar's.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class Miui9Calendar extends BaseCalendar {

    public Miui9Calendar(Context context) {
        this(context, null);
    }

    public Miui9Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
