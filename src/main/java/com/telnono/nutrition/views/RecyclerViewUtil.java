/*
 * Helpers for RecyclerView screens: a bottom-of-scroll check, an empty-state view showing a tip
 * text, and two SwipeMenuCreator factories that put one red delete icon in the right-hand swipe
 * menu, either only for positions within a given list or for every row.
 */
package com.telnono.nutrition.views;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.telnono.nutrition.R;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

public class RecyclerViewUtil {

    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // The list is at the bottom once the visible extent plus the scrolled offset reaches the
        // total range, e.g. extent 800 plus offset 1200 against a range of 2000; a null view
        // counts as not at the bottom.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()) {
            return true;
        }
        return false;
    }
    /**
     * 创建listview空布局
     *
     * @param tip      提示文字
     */
    public static View createEmptyView(Context mContext, String tip) {
       // Inflated without a parent, so the root's layout_ attributes are ignored and the caller
       // must attach the returned view itself.
       View view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_empty_view, null);
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_tips.setText(tip);
        return view;
    }

    /**
     * 滑动删除
     */
    public static SwipeMenuCreator createSwipeDelete(Context mContext, List list) {
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                // The captured list's size is read each time a menu is built, so positions at or
                // beyond its current size get no delete item.
                if (position < list.size()) {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                    // The item is 20 by 40 pt, turned into pixels by AdaptScreenUtils, and shows
                    // the delete icon.
                    deleteItem.setHeight(AdaptScreenUtils.pt2Px(20));
                    deleteItem.setWidth(AdaptScreenUtils.pt2Px(40));
                    deleteItem.setImage(R.drawable.svg_delete_red);
                    deleteItem.setTextColor(Color.WHITE);
                    swipeRightMenu.addMenuItem(deleteItem);
                }
            }
        };
        return swipeMenuCreator;
    }

    public static SwipeMenuCreator createSwipeDeleteAll(Context mContext) {
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                // With no position check, every row gets the same delete item.
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                deleteItem.setHeight(AdaptScreenUtils.pt2Px(20));
                deleteItem.setWidth(AdaptScreenUtils.pt2Px(40));
                deleteItem.setImage(R.drawable.svg_delete_red);
                deleteItem.setTextColor(Color.WHITE);
                swipeRightMenu.addMenuItem(deleteItem);
            }
        };
        return swipeMenuCreator;
    }
}
