/*
 * Adds no behaviour to SegmentTabLayout; the two constructors let it be built in code or inflated
 * from XML with attributes.
 */
package com.telnono.nutrition.views;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * 分段选项卡 (the tab_layout of fragment_guide_main / fragment_guide_main_v2)
 */
public class MySegmentTabLayout extends SegmentTabLayout {

    public MySegmentTabLayout(Context context) {
        super(context);
    }

    public MySegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
