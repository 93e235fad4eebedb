/*
 * Draws a horizontal ruler inside a scroll view and snaps the scroll to a tenth of a labelled
 * interval when a drag ends. Ticks are gap pixels apart, and a label every unit ticks shows iValue
 * times its index. Once setHorizontalScrollView has registered its touch listener, lifting the
 * finger starts a runnable that polls every 50 ms until scrollX stops changing, then
 * smooth-scrolls to the rounded offset. Offsets become values by dividing by gap * unit, and the
 * setters convert the other way.
 */
package com.telnono.nutrition.views.rule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.wildma.pictureselector.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 刻度尺
 */
public class RuleView extends View {

    private Context context;
    private Paint paint;
    private float mFontSize;// 字体大小
    private float yLenght;
    private float startY, startX;
    private int maxValue = 100;// 最大值
    private float gap = 10;// 间距
    private float textGap = 10;// 文字间距
    private float smallHeight = 6;// 小刻度的高度
    private float largeHeight = 20;// 大刻度的高度
    private DecimalFormat format;
    private DisplayMetrics metrics = null;
    private Handler mScrollHandler = null;
    /**
     * Sentinel far from any real offset, so the first poll always sees a change and polls once
     * more before snapping.
     */
    private int mCurrentX = -999999999;
    private int unit = 10;// 分成多少小份
    private float iValue = 10;// 每个大刻度代表的数值
    boolean isDraw = true;
    /**
     * Locale.US keeps '.' as the decimal separator, so Double.parseDouble can read the formatted
     * text back whatever the device locale.
     */
    DecimalFormat df = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
    int scrollWidth = 0;
    private MyHorizontalScrollView horizontalScrollView;

    public RuleView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    // 初始化
    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void setHorizontalScrollView(MyHorizontalScrollView horizontalScrollView) {
        this.horizontalScrollView = horizontalScrollView;
        // Returning false leaves the touch to the scroll view itself; a move cancels any pending
        // snap and the lift starts polling.
        horizontalScrollView.setOnTouchListener(new OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        mScrollHandler.removeCallbacks(mScrollRunnable);
                        break;
                    case MotionEvent.ACTION_UP:
                        mScrollHandler.post(mScrollRunnable);
                        break;
                }
                return false;
            }
        });
    }

    private Runnable mScrollRunnable = new Runnable() {

        @Override
        public void run() {
            if (mCurrentX == horizontalScrollView.getScrollX()) {// 滚动停止
                double parseDouble;
                try {
                    // Rounds to one decimal of a labelled interval, e.g. gap 30 px and unit 10
                    // give 300 px; scrollX 457 becomes 1.523, formatted "1.5", and snaps to 450.
                    parseDouble = Double.parseDouble(df.format((float) horizontalScrollView.getScrollX() / (gap * unit)));
                    horizontalScrollView.smoothScrollTo((int) (parseDouble * gap * unit), 0);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                mScrollHandler.removeCallbacks(this);
            } else {
                mCurrentX = horizontalScrollView.getScrollX();
                mScrollHandler.postDelayed(this, 50);
            }
        }
    };

    public void init() {
        format = new DecimalFormat("0");
        metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(metrics);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);// 设置填充
        paint.setStrokeWidth(getResources().getDimension(R.dimen.dp_1));// 粗细
        paint.setColor(Color.parseColor("#999999"));
        mFontSize = ScreenUtil.dip2px(context, 10);
        startY = ScreenUtil.dip2px(context, 0);
        yLenght = ScreenUtil.dip2px(context, 10);
        gap = ScreenUtil.dip2px(context, 10);
        // Half the content width left after the two dp_15 margins; tick 0 sits here, and onMeasure
        // leaves the same margin after the last tick.
        startX = (ScreenUtil.getRealScreenWidth(context) - getResources().getDimension(R.dimen.dp_15) * 2) / 2;
        mScrollHandler = new Handler(context.getMainLooper());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width grows with maxValue: one gap per tick plus the screen width minus the two dp_15
        // margins.
        setMeasuredDimension((int) (maxValue * gap + ScreenUtil.getRealScreenWidth(context) - getResources().getDimension(R.dimen.dp_15) * 2), heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(getResources().getColor(com.telnono.nutrition.R.color.color999999));
        for (int i = 0; i <= maxValue; i++) {
            // Every fifth tick is drawn tall, and largeHeight and smallHeight are dp values
            // converted on each pass.
            if ((i % 5) == 0) {
                yLenght = ScreenUtil.dip2px(context, largeHeight);
            } else {
                yLenght = ScreenUtil.dip2px(context, smallHeight);
            }
            canvas.drawLine(startX + i * gap, startY, startX + i * gap, startY + yLenght, paint);
        }
        paint.setTextSize(mFontSize);
        textGap = gap * unit;
        paint.setColor(getResources().getColor(com.telnono.nutrition.R.color.color999999));
        // One label per unit ticks, e.g. maxValue 100, unit 10 and iValue 10 give labels 0 to 100
        // at ticks 0, 10, ... 100.
        for (int i = 0; i <= maxValue / unit; i++) {
            String str = format.format(iValue * i) + "";
            float textWidth = ScreenUtil.px2dip(context, calculateTextWidth(str)) / 2;
            // The baseline sits 14 dp below the bottom of a tall tick.
            canvas.drawText(str, startX - textWidth + i * textGap, startY + ScreenUtil.dip2px(context, largeHeight) + ScreenUtil.dip2px(context, 14), paint);
        }
    }


    /**
     * 测量文字的宽度
     */
    private float calculateTextWidth(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        TextPaint tp = new TextPaint();
        tp.setTextSize(mFontSize * metrics.scaledDensity);
        return tp.measureText(text);
    }

    // 根据移动的距离返回刻度值
    public void setScrollerChanaged(int l, int t, int oldl, int oldt) {
        this.scrollWidth = l;
        // Converts the pixel offset to labelled intervals, e.g. l 450 with gap 30 and unit 10
        // gives 1.5; a listener must already be registered, since it is called without a null
        // check.
        float value = (float) l / gap / unit;
        listener.onSlide(value);
    }

    public onChangedListener listener;

    public void onChangedListener(onChangedListener listener) {
        this.listener = listener;
    }

    public interface onChangedListener {
        void onSlide(float value);
    }

    public void setDefaultScaleValue(float val) {
        // Takes val in tenths of an interval, e.g. val 15 with gap 30 and unit 10 gives 450 px;
        // the delayed scroll needs the scroll view to be set.
        final int scrollX = (int) (val * gap * unit / 10.0F);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView.smoothScrollTo(scrollX, 0);
            }
        }, 100);
    }

    public void setScaleValue(float value) {
        iValue = value;
    }

    public void setUnitValue(int unit) {
        this.unit = unit;
    }

    public void setMaxScaleValue(int maxScaleValue) {
        maxValue = maxScaleValue;
        // Both calls are needed because maxValue changes both the drawn ticks and the measured
        // width.
        invalidate();
        requestLayout();
    }

    public void setScaleScroll(float scale) {
        // 刻度值减去1的差值乘以每个大刻度的像素值
        int bodyWeight = (int) ((scale - 1) * gap * unit);
        horizontalScrollView.smoothScrollTo(bodyWeight, 0);
    }
}
