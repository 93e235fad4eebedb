/*
 * Paints each day cell of a calendar as layers. It draws an outline ring, a filled disc for the
 * selected day, the day number (or "今" for today), a calorie progress arc over the ring and a
 * status dot below it. The three per-cell callbacks run the same five steps in the same order and
 * differ only in whether text is drawn in the normal or dimmed colour. Selection and diet data are
 * kept in fields, matched by "yyyy-MM-dd" strings, and changed only through the two setters, each
 * of which forces a redraw. The paints are shared and recoloured per cell, so each step sets its
 * colour before drawing.
 */
package com.telnono.nutrition.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.telnono.nutrition.entity.CalendarMonthDataBean;
import com.necer.calendar.ICalendar;
import com.necer.painter.CalendarPainter;
import com.necer.utils.CalendarUtil;
import com.wildma.pictureselector.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class GuideCalendarPainter implements CalendarPainter {
    protected Paint mTextPaint; //画日期的画笔，因为只有一个所以就定义成成员变量了
    private ICalendar mICalendar; //iCalendar 主要用来刷新日历
    private Context mContext;
    /**
     * Used for the outline ring, the progress arc's oval and the status dot's offset, so the arc
     * lies exactly over the ring.
     */
    private float mCircleRadius; //中心点到圆弧的距离，中心点跟圆弧的宽度的一半的距离，就是半径
    /**
     * Smaller than the ring radius, so the selected disc sits inside the ring.
     */
    private float mSelectedCircleRadius;
    /**
     * Stays 0 until the constructor reads the dimension.
     */
    private float StrokeWidth = 0; //圆弧的宽度
    
    
    //画背景的画笔 包括默认背景、选中背景、赋值圆环和状态圆点的画笔
    private Paint defaultBgPaint;
    private Paint selectedBgPaint;
    private Paint valueBgPaint;
    private Paint valueStatePaint;
    
    public GuideCalendarPainter(Context context, ICalendar iCalendar) {
        mContext = context;
        mICalendar = iCalendar;
        mTextPaint = getTextPaint();
        // Must run before the ring paints are built, because they copy this width; built earlier,
        // they would use width 0.
        StrokeWidth = mContext.getResources().getDimension(R.dimen.dp_3);
        defaultBgPaint = getDefaultBgPaint();
        selectedBgPaint = getSelectedBgPaint();
        valueBgPaint = getValueBgPaint();
        valueStatePaint = getValueStatePaint();
        mCircleRadius = mContext.getResources().getDimension(R.dimen.dp_18);
        mSelectedCircleRadius = mContext.getResources().getDimension(R.dimen.dp_12);
        if(!eatGuideMap.isEmpty()){
            eatGuideMap.clear();
        }
    }
    
    //日历的日期的画笔
    private Paint getTextPaint() {
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        return textPaint;
    }
    
    //默认背景的画笔
    private Paint getDefaultBgPaint() {
        Paint defaultBgPaint = new Paint();
        defaultBgPaint.setAntiAlias(true);
        defaultBgPaint.setColor(mContext.getResources().getColor(com.telnono.nutrition.R.color.common_page_bg));
        defaultBgPaint.setStyle(Paint.Style.STROKE);
        defaultBgPaint.setStrokeWidth(StrokeWidth);
        defaultBgPaint.setStrokeCap(Paint.Cap.ROUND);
        return defaultBgPaint;
    }
    
    //选中背景的画笔
    private Paint getSelectedBgPaint() {
        Paint SelectedBgPaint = new Paint();
        SelectedBgPaint.setAntiAlias(true);
        SelectedBgPaint.setColor(mContext.getResources().getColor(com.telnono.nutrition.R.color.color47CF86));
        SelectedBgPaint.setStyle(Paint.Style.FILL);
        return SelectedBgPaint;
    }
    
    //赋值圆环画笔
    private Paint getValueBgPaint() {
        Paint valueBgPaint = new Paint();
        valueBgPaint.setAntiAlias(true);
        valueBgPaint.setColor(mContext.getResources().getColor(com.telnono.nutrition.R.color.color47CF86));
        valueBgPaint.setStyle(Paint.Style.STROKE);
        valueBgPaint.setStrokeWidth(StrokeWidth);
        valueBgPaint.setStrokeCap(Paint.Cap.ROUND);
        return valueBgPaint;
    }
    
    //状态圆点的画笔
    private Paint getValueStatePaint() {
        Paint valueStatePaint = new Paint();
        valueStatePaint.setAntiAlias(true);
        valueStatePaint.setStyle(Paint.Style.FILL);
        return valueStatePaint;
    }
    
    //计算文字在rectF中垂直居中时的基线y坐标
    private int getBaseLineY(RectF rectF) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
        // Font top is negative and bottom positive, so subtracting their average centres the glyph
        // box. With centerY 50, top -20 and bottom 6, the baseline is 57.
        return (int) (rectF.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式
    }
    
    private Map<LocalDate, String> eatGuideMap = new HashMap<>();
    private String currentSelectDay; //当前选中的日期
    
    
    /**
     * 画日期文字，今天显示"今"，选中的日期用白色文字
     */
    private void drawCalendarText(Canvas canvas, RectF rectF, LocalDate date, boolean isInList, boolean isCurrentMonthOrWeek) {
        // Selection is detected by comparing formatted strings, so currentSelectDay must use the
        // same "yyyy-MM-dd" pattern. Null or empty means no day is selected.
        String timeDay = date.toString("yyyy-MM-dd");
        boolean isselected = false; //文字颜色
        if (!TextUtils.isEmpty(currentSelectDay) && timeDay.equals(currentSelectDay)) {
            isselected = true;
        }
        mTextPaint.setTextSize(mContext.getResources().getDimension(R.dimen.dp_14));
        boolean isToday = CalendarUtil.isToday(date);
        if (isToday) {
            mTextPaint.setFakeBoldText(true);
            // The selected day's text turns white so it shows on the green disc drawn just before
            // it.
            mTextPaint.setColor(mContext.getResources().getColor(isselected ? com.telnono.nutrition.R.color.white : com.telnono.nutrition.R.color.color47CF86));
            canvas.drawText("今", rectF.centerX(), getBaseLineY(rectF), mTextPaint);
        } else {
            // The paint is shared across cells, so bold must be reset here, or the cells drawn
            // after today would stay bold.
            mTextPaint.setFakeBoldText(false);
            mTextPaint.setTextSize(mContext.getResources().getDimension(R.dimen.dp_14));
            // Days outside the shown month get the dimmed colour unless they are selected.
            mTextPaint.setColor(mContext.getResources().getColor(isselected ? com.telnono.nutrition.R.color.white : (isCurrentMonthOrWeek ? com.telnono.nutrition.R.color.color353535 : com.telnono.nutrition.R.color.color66353535)));
            canvas.drawText(date.getDayOfMonth() + "", rectF.centerX(), getBaseLineY(rectF), mTextPaint);
        }
    }
    
    /**
     * 画默认的背景 就是个bg画笔画个空心圆,之后背景都要在文字的下面画
     */
    private void drawCalendarDefaultBg(Canvas canvas, RectF rectF) {
        float defaultCircleX = rectF.centerX();
        float defaultCircleY = rectF.centerY();
        canvas.drawCircle(defaultCircleX, defaultCircleY, mCircleRadius, defaultBgPaint);
    }
    
    /**
     * 画选中的背景 如果是当前选中的，就画个绿色的填充的圆，还有白色的文字
     */
    private void drawCalendarSelectBg(Canvas canvas, RectF rectF, LocalDate date) {
        String timeDay = date.toString("yyyy-MM-dd");
        if (!TextUtils.isEmpty(currentSelectDay) && timeDay.equals(currentSelectDay)) {
            float SelectedCircleX = rectF.centerX();
            float SelectedCircleY = rectF.centerY();
            canvas.drawCircle(SelectedCircleX, SelectedCircleY, mSelectedCircleRadius, selectedBgPaint);
        }
    }
    
    /**
     * 画赋值环，分为过热赤色以及未过热的绿色赋值环。
     */
    private Map<String, CalendarMonthDataBean> currentDietMap;
    /**
     * Does nothing when there is no diet map or no entry for this date. The arc starts at 180
     * degrees (the left side) and sweeps clockwise.
     */
    private void drawCalendarValueBg(Canvas canvas, RectF rectF, LocalDate date) {
        if (currentDietMap == null || currentDietMap.isEmpty()) return;
        String timeDay = date.toString("yyyy-MM-dd");
        CalendarMonthDataBean dataBean = currentDietMap.get(timeDay);
        if (dataBean == null) return;
        LogUtils.i("zxhhh156--> " + dataBean.getCalendarDay() + " , " + dataBean.getDoneCalorie() + " , " + dataBean.getTotalCalorie());
        float startCircleX = rectF.centerX();
        float startCircleY = rectF.centerY();
        // The oval has the ring's radius, so the progress arc is drawn over the grey outline.
        final RectF oval = new RectF();
        oval.left = startCircleX - mCircleRadius;
        oval.right = startCircleX + mCircleRadius;
        oval.top = startCircleY - mCircleRadius;
        oval.bottom = startCircleY + mCircleRadius;
        // Only a strictly greater value counts as over target; reaching the target exactly stays
        // green.
        if (dataBean.getDoneCalorie() > dataBean.getTotalCalorie()) { //超出最大实行值
            valueBgPaint.setColor(mContext.getResources().getColor(com.telnono.nutrition.R.color.colorFF4343));
            canvas.drawArc(oval, 180, 360, false, valueBgPaint);
        } else {
            valueBgPaint.setColor(mContext.getResources().getColor(com.telnono.nutrition.R.color.color47CF86));
            // Multiplying by 360.0F first gives float division. For example, 600 eaten of 1200
            // gives a 180-degree half ring.
            canvas.drawArc(oval, 180, dataBean.getDoneCalorie() * 360.0F / dataBean.getTotalCalorie(), false, valueBgPaint);
        }
    }
    
    /**
     * 在圆环下方画状态圆点，超出为红色，未超出为绿色。
     */
    private void drawCalendarValueState(Canvas canvas, RectF rectF, LocalDate date) {
        if (currentDietMap == null || currentDietMap.isEmpty()) return;
        String timeDay = date.toString("yyyy-MM-dd");
        CalendarMonthDataBean dataBean = currentDietMap.get(timeDay);
        if (dataBean == null) return;
        float startCircleX = rectF.centerX();
        // The dot is placed below the ring's bottom edge by a further dp_6, using the same
        // over-target rule as the arc.
        float startCircleY = rectF.centerY() + mCircleRadius + mContext.getResources().getDimension(R.dimen.dp_6);
        float rediusState = mContext.getResources().getDimension(R.dimen.dp_3);
        if (dataBean.getDoneCalorie() > dataBean.getTotalCalorie()) { //超出最大实行值
            valueStatePaint.setColor(mContext.getResources().getColor(com.telnono.nutrition.R.color.colorFF4343));
            canvas.drawCircle(startCircleX, startCircleY, rediusState, valueStatePaint);
        } else {
            valueStatePaint.setColor(mContext.getResources().getColor(com.telnono.nutrition.R.color.color47CF86));
            canvas.drawCircle(startCircleX, startCircleY, rediusState, valueStatePaint);
        }
    }
    
    //今天
    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate date, List<LocalDate> list) {
        // Order matters: each later layer covers the earlier ones. The disc goes over the ring,
        // the text goes over the disc, and the arc goes over the ring.
        drawCalendarDefaultBg(canvas, rectF); //画正常背景
        drawCalendarSelectBg(canvas, rectF, date); //画选中背景
        drawCalendarText(canvas, rectF, date, list.contains(date), true); //画文字
        drawCalendarValueBg(canvas, rectF, date); //画赋值环
        drawCalendarValueState(canvas, rectF, date); //值状态
    }
    
    //当前月
    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate date, List<LocalDate> list) {
        drawCalendarDefaultBg(canvas, rectF); //画正常背景
        drawCalendarSelectBg(canvas, rectF, date); //画选中背景
        drawCalendarText(canvas, rectF, date, list.contains(date), true); //画文字
        drawCalendarValueBg(canvas, rectF, date); //画赋值环
        drawCalendarValueState(canvas, rectF, date); //值状态
    }
    
    //上个月或者下个月的日期
    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate date, List<LocalDate> list) {
        drawCalendarDefaultBg(canvas, rectF); //画正常背景
        drawCalendarSelectBg(canvas, rectF, date); //画选中背景
        // False here selects the dimmed text colour for days from the neighbouring months.
        drawCalendarText(canvas, rectF, date, list.contains(date), false); //画文字
        drawCalendarValueBg(canvas, rectF, date); //画赋值环
        drawCalendarValueState(canvas, rectF, date); //值状态
    }
    
    /**
     * Expects a "yyyy-MM-dd" string. The redraw is needed because painting only happens when the
     * calendar refreshes.
     */
    public void setSelectedDay(String date) { //画选中天的背景
        currentSelectDay = date;
        mICalendar.notifyCalendar();
    }
    
    /**
     * The map must be keyed by "yyyy-MM-dd". A null or empty map removes all arcs and dots on the
     * next redraw.
     */
    public void setGuideMothData(Map<String, CalendarMonthDataBean> map) { //设置当月饮食数据
        currentDietMap = map;
        mICalendar.notifyCalendar();
    }
    
}
