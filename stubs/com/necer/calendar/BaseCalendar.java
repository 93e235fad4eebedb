// Stand-in for NCalendar's BaseCalendar (com.necer, not served): a month grid (6 weeks from
// Sunday) drawn cell by cell through the CalendarPainter; touching a day selects it and reports
// CLICK, jumpMonth reports API, a swipe (when scrolling is enabled) reports PAGE, and the first
// display reports INITIALIZE.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.utils.CalendarUtil;

import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Draws one month as a single View and acts on a swipe only when the finger lifts, unlike
 * NCalendar, whose BaseCalendar is a ViewPager that slides between month pages.
 */
public abstract class BaseCalendar extends View implements ICalendar {

    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private CalendarPainter calendarPainter;
    private OnCalendarChangedListener onCalendarChangedListener;
    private boolean scrollEnable = true;
    private LocalDate selectedDate = new LocalDate();
    private LocalDate shownMonth = selectedDate.withDayOfMonth(1);
    private boolean initializeReportPosted;
    private final RectF cellRect = new RectF();
    private float downX;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitializeReport();
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        this.calendarPainter = calendarPainter;
        invalidate();
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

    /**
     * Selects the date ("yyyy-MM-dd") and shows its month.
     */
    public void setInitializeDate(String date) {
        selectedDate = LocalDate.parse(date);
        shownMonth = selectedDate.withDayOfMonth(1);
        invalidate();
        postInitializeReport();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        this.onCalendarChangedListener = onCalendarChangedListener;
    }

    /**
     * Shows the month (1-based) and reports it with API.
     */
    public void jumpMonth(int year, int month) {
        showMonth(new LocalDate(year, month, 1), DateChangeBehavior.API);
    }

    @Override
    public void notifyCalendar() {
        invalidate();
    }

    /**
     * Selects the date as touching its cell would: shows its month and reports CLICK.
     */
    public void performClickDate(LocalDate date) {
        selectedDate = date;
        shownMonth = date.withDayOfMonth(1);
        invalidate();
        report(date, DateChangeBehavior.CLICK);
    }

    private void showMonth(LocalDate firstDay, DateChangeBehavior behavior) {
        shownMonth = firstDay;
        invalidate();
        boolean selectedShown = selectedDate.getYear() == firstDay.getYear()
                && selectedDate.getMonthOfYear() == firstDay.getMonthOfYear();
        report(selectedShown ? selectedDate : firstDay, behavior);
    }

    /**
     * The first report comes once the code that set the calendar up has finished (it sets the
     * listener after the initial date).
     */
    private void postInitializeReport() {
        if (initializeReportPosted) {
            return;
        }
        initializeReportPosted = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            initializeReportPosted = false;
            report(selectedDate, DateChangeBehavior.INITIALIZE);
        });
    }

    private void report(LocalDate date, DateChangeBehavior behavior) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, shownMonth.getYear(),
                    shownMonth.getMonthOfYear(), date, behavior);
        }
    }

    /**
     * The Sunday on or before the first day of the shown month.
     */
    private LocalDate firstCell() {
        return shownMonth.minusDays(shownMonth.getDayOfWeek() % 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize((int) (300 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (calendarPainter == null) {
            return;
        }
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = getHeight() / (float) ROWS;
        List<LocalDate> selectedDateList = Collections.singletonList(selectedDate);
        LocalDate first = firstCell();
        for (int i = 0; i < ROWS * COLUMNS; i++) {
            LocalDate date = first.plusDays(i);
            int row = i / COLUMNS;
            int column = i % COLUMNS;
            cellRect.set(column * cellWidth, row * cellHeight, (column + 1) * cellWidth, (row + 1) * cellHeight);
            if (date.getMonthOfYear() != shownMonth.getMonthOfYear()) {
                calendarPainter.onDrawLastOrNextMonth(canvas, cellRect, date, selectedDateList);
            } else if (CalendarUtil.isToday(date)) {
                calendarPainter.onDrawToday(canvas, cellRect, date, selectedDateList);
            } else {
                calendarPainter.onDrawCurrentMonthOrWeek(canvas, cellRect, date, selectedDateList);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (scrollEnable && Math.abs(dx) > getWidth() / 4f) {
                showMonth(shownMonth.plusMonths(dx < 0 ? 1 : -1), DateChangeBehavior.PAGE);
            } else if (getWidth() > 0 && getHeight() > 0) {
                int column = Math.min(COLUMNS - 1, (int) (event.getX() * COLUMNS / getWidth()));
                int row = Math.min(ROWS - 1, (int) (event.getY() * ROWS / getHeight()));
                performClick();
                performClickDate(firstCell().plusDays(row * COLUMNS + column));
            }
        }
        return true;
    }
}
