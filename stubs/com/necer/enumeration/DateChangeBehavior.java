// Stand-in for NCalendar's DateChangeBehavior (com.necer, not served): why the calendar reported a
// change: first display, an API call (jumpMonth), a day touched, or a swipe to another month.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE,
    API,
    CLICK,
    PAGE
}
