/*
 * Spaces RecyclerView items by giving every item the same inset on all sides, so neighbours end up
 * twice each value apart; nothing is drawn.
 */
package com.telnono.nutrition.views;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int topBottom;

    /**
     *
     * @param leftRight 左右相间距
     * @param topBottom 上下间距
     */
    public StaggeredGridItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With leftRight 8, columns sit 16 px apart but only 8 px from the list edges.
        outRect.set(leftRight, topBottom, leftRight, topBottom);
    }
}
