/*
 * Extends the platform horizontal scroll view so that each scroll-position change reaches at most
 * one registered listener, after the base class has handled it.
 */
package com.telnono.nutrition.views.rule;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 横向滚动的ScrollView
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    /**
     * Null until set, and while null, scroll changes are simply not forwarded.
     */
    private OnScrollListener onScrollListener = null;

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyHorizontalScrollView(Context context) {
        this(context, null);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 监听滑动
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // The listener receives the new (l, t) and previous (oldl, oldt) scroll offsets in
            // pixels.
            onScrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public interface OnScrollListener {

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
