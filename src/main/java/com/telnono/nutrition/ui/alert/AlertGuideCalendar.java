/*
 * Shows a month calendar in a dialog, places it at an anchor view's screen position, and hands the
 * picked day back through calendarCallBack as a yyyy-MM-dd string. init sets up the painter and
 * the calendar's change listener. Every month change passes through that listener, whether it
 * comes from the arrow buttons, goToToday or the calendar itself. The listener relabels tvDate,
 * enables each arrow only within intervalYear years of now, and loads that month's calorie data
 * into guideCalendarPainter. A tap on a day or on tvGoToToday dismisses the dialog before the
 * callback runs. setSelectedDay, setAnchorView and setCalendarCallBack return this for chaining,
 * and init and onResume read their values later.
 */
package com.telnono.nutrition.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.telnono.nutrition.R;
import com.telnono.nutrition.base.BaseDialog;
import com.telnono.nutrition.callbacks.CalendarCallBack;
import com.telnono.nutrition.databinding.AlertGuideCalendarBinding;
import com.telnono.nutrition.entity.CalendarMonthDataBean;
import com.telnono.nutrition.entity.GuideDataByMonthRes;
import com.telnono.nutrition.util.JsonUtils;
import com.telnono.nutrition.views.GuideCalendarPainter;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * <pre>
 *     desc   : 营养指导日历
 * </pre>
 */
public class AlertGuideCalendar extends BaseDialog<AlertGuideCalendarBinding> {

    /**
     * 当前月份字符串
     */
    private String currentMonth;

    /**
     * 今天日期字符串
     */
    private String todayDay;

    /**
     * 当前选择好的日期字符串
     */
    private String selectedDay;

    /**
     * 绘制器
     */
    private GuideCalendarPainter guideCalendarPainter;

    /**
     * 是否是初始化数据
     */
    private boolean isInitData = false;

    /**
     * 向前向后限定年份
     */
    private final int intervalYear = 2;

    /**
     * 锚点view
     */
    private View anchorView;
    /**
     * 回调
     */
    private CalendarCallBack calendarCallBack;

    /**
     * Frameless DialogFragment style with the CommonAlert theme; the window position is set
     * afterwards in onResume.
     */
    public AlertGuideCalendar() {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CommonAlert);
    }

    @Override
    public int getLayoutId() {
        return R.layout.alert_guide_calendar;
    }

    @Override
    public void init(View view) {
        // Cleared on every init so the first change event after the view is built fetches month
        // data, even when tvDate already shows that month.
        isInitData = false;

        // Kept in the same yyyy年MM月 form that tvDate shows, so goToToday can compare the two
        // strings directly.
        currentMonth = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月");
        todayDay = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        // The painter is built once and reused if init runs again on the same dialog instance, so
        // it keeps its selected day and month data.
        if (guideCalendarPainter == null) {
            guideCalendarPainter = new GuideCalendarPainter(mContext, r.miui9Calendar);
        }
        r.miui9Calendar.setCalendarPainter(guideCalendarPainter);
        r.miui9Calendar.setScrollEnable(false);
        // selectedDay, given through setSelectedDay before showing, picks the month opened first
        // and the day the painter marks.
        r.miui9Calendar.setInitializeDate(selectedDay);
        guideCalendarPainter.setSelectedDay(selectedDay);
        r.miui9Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                String date = localDate.toString("yyyy年MM月");
                // Read before the setText below, so isChangeMonth compares the previously shown
                // month with the new one.
                String tvDate = r.tvDate.getText().toString();
                boolean isChangeMonth = !tvDate.equals(date);
                r.tvDate.setText(date);
                // Arrow state is recomputed on each change; isRightAllowMonth and isLeftAllowMonth
                // hold the bounds.
                boolean isAllow = isRightAllowMonth(date);
                r.ivRight.setEnabled(isAllow);
                r.ivRight.setImageResource(isAllow ? R.drawable.svg_btn_arrow_date : R.drawable.svg_btn_gray_arrow_date);
                boolean isLeftAllow = isLeftAllowMonth(date);
                r.ivLeft.setEnabled(isLeftAllow);
                r.ivLeft.setImageResource(isLeftAllow ? R.drawable.svg_btn_arrow_date : R.drawable.svg_btn_gray_arrow_date);
                LogUtils.i("zxhhh47--> " + localDate.getYear() + " , " + localDate.getMonthOfYear() + " , " + localDate.getDayOfMonth() +
                        " , " + localDate.toString("yyyy-MM-dd") + " , " + isChangeMonth + " , " + tvDate + " , " + date + " , " + (dateChangeBehavior == DateChangeBehavior.CLICK));
                //点击
                if (dateChangeBehavior == DateChangeBehavior.CLICK) {
                    // A tap on a day closes the dialog and reports it, and no month data is
                    // fetched for a tap even if the tapped day lies in another month.
                    String checkDate = localDate.toString("yyyy-MM-dd");
                    dismiss();
                    if (calendarCallBack != null)
                        calendarCallBack.clickDate(checkDate);
                } else if (isChangeMonth || isInitData == false) {
                    // Any non-tap change that lands on a new month, or the first change after
                    // init, sends one request keyed by yyyyMM, e.g. a LocalDate in month 3 gives a
                    // key ending in 03.
                    isInitData = true;
                    getGuideDataByMonthData(localDate.toString("yyyyMM"));
                }

            }
        });

        r.ivLeft.setOnClickListener(v -> onMinusMonth());
        r.ivRight.setOnClickListener(v -> onNextMonth());

        r.tvGoToToday.setOnClickListener(v -> {
            goToToday();
        });
    }

    /**
     * 获取每月的指导饮食数据
     *
     * @param monthStr 月份（yyyyMM）
     */
    private void getGuideDataByMonthData(String monthStr) {
        // Loading is shown here and hidden on both error and success; a failed request leaves the
        // painter's current data as it was.
        showLoading();
        EasyHttp.get("https://api.example/api/client/guide/month/" + monthStr)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            // A null parse result is ignored, and any exception while parsing or
                            // painting is only printed, so the calendar keeps showing what it had.
                            GuideDataByMonthRes guideDataByMonthRes = JsonUtils.parseResBean(s, GuideDataByMonthRes.class);
                            if (guideDataByMonthRes != null) {
                                setCalendarMonthData(guideDataByMonthRes);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 设置每月的指导数据
     *
     * @param guideDataByMonthRes 每月的指导数据
     */
    private void setCalendarMonthData(GuideDataByMonthRes guideDataByMonthRes) {
        // Keyed by the calendarDay string, so a later diet entry for the same day replaces an
        // earlier one.
        Map<String, CalendarMonthDataBean> calendarMonthDataBeans = new HashMap<>();

        List<GuideDataByMonthRes.DietDTO> diet = guideDataByMonthRes.getDiet();
        //添加所有饮食的热量
        if (diet != null && diet.size() > 0) {
            // Only days whose target and done calories are both above zero get an entry, so a day
            // with total 1800 and done 0 stays blank.
            for (GuideDataByMonthRes.DietDTO dietDTO : diet) {
                //目标热量 和已完成都大于0时，才显示数据
                if (dietDTO.getTotalCalorie() > 0 && dietDTO.getDoneCalorie() > 0)
                    calendarMonthDataBeans.put(dietDTO.getCalendarDay(), new CalendarMonthDataBean(dietDTO.getCalendarDay(), dietDTO.getTotalCalorie(), dietDTO.getDoneCalorie()));
            }
        }

        //添加所有运动的热量，因为显示数据依据的当前为饮食，所以必须要在饮食有数据的时候才刷新数据
        List<GuideDataByMonthRes.ExerciseDTO> exercise = guideDataByMonthRes.getExercise();
        if (exercise != null && exercise.size() > 0) {
            for (GuideDataByMonthRes.ExerciseDTO exerciseDTO : exercise) {
                if (exerciseDTO.getDoneCalorie() > 0) {
                    // Exercise only adds to days that already have a diet entry, e.g. diet total
                    // 1800 plus exercise done 300 gives a shown total of 2100; exercise days
                    // without a diet entry are dropped.
                    CalendarMonthDataBean calendarMonthDataBean = calendarMonthDataBeans.get(exerciseDTO.getCalendarDay());
                    if (calendarMonthDataBean != null) {
                        calendarMonthDataBean.setTotalCalorie(calendarMonthDataBean.getTotalCalorie() + exerciseDTO.getDoneCalorie());
                        calendarMonthDataBeans.put(exerciseDTO.getCalendarDay(), calendarMonthDataBean);
                    }
                }
            }
        }

        // An empty map never reaches the painter, so data set for an earlier month stays in place.
        if (!calendarMonthDataBeans.isEmpty()) {
            guideCalendarPainter.setGuideMothData(calendarMonthDataBeans);
        }

    }

    /**
     * 跳转到今天
     */
    private void goToToday() {
        // Jumps only when another month is displayed; the jump goes through the change listener,
        // which fetches that month's data.
        String tvDate = r.tvDate.getText().toString();
        if (!currentMonth.equals(tvDate)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            Date date = calendar.getTime();
            // Date.getYear counts from 1900 and getMonth from 0, so the offsets give the calendar
            // year and a 1-based month, e.g. getMonth 0 becomes 1.
            r.miui9Calendar.jumpMonth(date.getYear() + 1900, date.getMonth() + 1);
        }
        String day = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        // The painter is updated only when today differs from the stored selection; the dialog
        // then closes and reports today in yyyy-MM-dd form, whatever was selected before.
        if (!selectedDay.equals(day)) {
            selectedDay = day;
            guideCalendarPainter.setSelectedDay(selectedDay);
        }
        dismiss();
        if (calendarCallBack != null)
            calendarCallBack.clickDate(selectedDay);
    }


    /**
     * 切换到上个月
     */
    private void onMinusMonth() {
        Calendar calendar = Calendar.getInstance();
        // Steps from the month shown in tvDate, not from a stored field; Calendar.add carries
        // across years, so month 1 minus one becomes month 12 of the year before.
        calendar.setTime(TimeUtils.string2Date(r.tvDate.getText().toString(), "yyyy年MM月"));
        calendar.add(Calendar.MONTH, -1);
        Date date = calendar.getTime();
        r.miui9Calendar.jumpMonth(date.getYear() + 1900, date.getMonth() + 1);
    }

    /**
     * 切换到下个月
     */
    private void onNextMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtils.string2Date(r.tvDate.getText().toString(), "yyyy年MM月"));
        // Month 12 plus one rolls over to month 1 of the next year; as in onMinusMonth, the change
        // listener then updates tvDate, the arrows and the data.
        calendar.add(Calendar.MONTH, 1);
        Date date = calendar.getTime();
        r.miui9Calendar.jumpMonth(date.getYear() + 1900, date.getMonth() + 1);
    }

    /**
     * 当前月份是否允许向左转
     *
     * @param dateStr （yyyy年MM月）
     */
    private boolean isLeftAllowMonth(String dateStr) {
        try {
            //得到需要判定月份的毫秒值（yyyy年MM月）
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
            // Parses to the first day of the shown month at midnight in the default time zone,
            // then compares it with this exact instant moved back intervalYear years.
            long day = sdf.parse(dateStr).getTime();

            //得到当前日历相减的毫秒值（yyyy）
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.add(Calendar.YEAR, -intervalYear);
            long currentDay = calendar.getTimeInMillis();

            // True when the month starts at or after that instant; the month 24 months back starts
            // earlier unless today is the 1st at midnight, so it is the earliest month the left
            // arrow can reach.
            return (day - currentDay) >= 0;
        } catch (ParseException e) {
            // A parse failure is rethrown unchecked instead of returning false.
            throw new RuntimeException(e);
        }
    }

    /**
     * 当前月份是否允许向右转
     *
     * @param dateStr （yyyy年MM月）
     */
    private boolean isRightAllowMonth(String dateStr) {
        try {
            //得到需要判定月份的毫秒值（yyyy年MM月）
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
            // Parses to the first day of the shown month at midnight, to be compared with this
            // instant moved forward intervalYear years.
            long day = sdf.parse(dateStr).getTime();

            //得到当前日历相加的毫秒值（yyyy）
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.add(Calendar.YEAR, intervalYear);
            long currentDay = calendar.getTimeInMillis();

            // The month 24 months ahead starts before that instant, so its right arrow stays
            // enabled; the month 25 months ahead is the first one where the arrow is disabled.
            return (currentDay - day) >= 0;
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Read by init and goToToday as a yyyy-MM-dd string, so set it before showing.
     */
    public AlertGuideCalendar setSelectedDay(String selectedDay) {
        this.selectedDay = selectedDay;
        return this;
    }

    /**
     * Without an anchor, onResume leaves the window position to the dialog style.
     */
    public AlertGuideCalendar setAnchorView(View view) {
        this.anchorView = view;
        return this;
    }

    public AlertGuideCalendar setCalendarCallBack(CalendarCallBack calendarCallBack) {
        this.calendarCallBack = calendarCallBack;
        return this;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Tapping outside closes the dialog, and calendarCallBack then receives nothing.
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();

        //在锚view处显示
        if (anchorView != null) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            // With left/top gravity, x and y are absolute screen coordinates, so the full-width
            // dialog's top edge lines up with the anchor's top edge rather than sitting below it.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.LEFT | Gravity.TOP;
            params.x = location[0];
            params.y = location[1];
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
