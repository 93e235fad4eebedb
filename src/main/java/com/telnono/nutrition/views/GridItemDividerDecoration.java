/*
 * Sets RecyclerView item offsets for a grid so that every gap, including those at the edges, comes
 * out the same size. The first row (or column) gets leading space and every item gets trailing
 * space along the scroll axis. On the cross axis, the spacing is split by span index so that each
 * item's two sides always add up to the same amount.
 */
package com.telnono.nutrition.views;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让GridLayoutManager的item之间等间距
 */
public class GridItemDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Horizontal gap in pixels; in horizontal orientation it is the spacing between columns along
     * the scroll axis.
     */
    private int leftRight;
    private int topBottom;
    
    public GridItemDividerDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }
    
    /**
     * Draws nothing beyond the default; the spacing comes only from offsets.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
    
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both casts require the list to use a GridLayoutManager, or a ClassCastException is
        // thrown.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int itemPosition = parent.getChildAdapterPosition(view);
        int spacnCount = gridLayoutManager.getSpanCount();
        // The span group index is the row (or column) number, so only group 0 gets leading space.
        // Later groups rely on the previous group's trailing space, which makes gaps between
        // groups exactly topBottom.
        if (gridLayoutManager.getOrientation() == OrientationHelper.VERTICAL) {//竖直
            //判断是不是第一排 是 就加上top
            if (gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(itemPosition, spacnCount) == 0) {
                outRect.top = topBottom;
            }
            //每个child都加上bottom
            outRect.bottom = topBottom;
            // An item spanning the whole row takes the full gap on both sides, which matches the
            // edge gaps of partial rows.
            if (params.getSpanSize() == spacnCount) {//占per行 说明占满布局了 就不去按照比例计算偏移了
                outRect.left = leftRight;
                outRect.right = leftRight;
            } else {
                // Each item's left plus right equals (span+1)/span of the gap. With 3 spans and a
                // gap of 30, the indices get 30/10, 20/20 and 10/30, so every gap is 30. Only the
                // starting span index is used.
                float offsetLeft = (spacnCount - params.getSpanIndex()) / (float) spacnCount * leftRight;
                outRect.left = (int) offsetLeft;
                outRect.right = (int) ((spacnCount + 1) * leftRight / (float) spacnCount - outRect.left);
            }
        } else { //横向
            //判断是不是第一排 是 就加上left
            if (gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(itemPosition, spacnCount) == 0) {
                outRect.left = leftRight;
            }
            //每个child都加上right
            outRect.right = leftRight;
            
            if (params.getSpanSize() == spacnCount) {//占per行 说明占满布局了 就不去按照比例计算偏移了
                outRect.top = topBottom;
                outRect.bottom = topBottom;
            } else {
                // Mirrors the vertical case on the y axis, splitting topBottom by span index in
                // the same way.
                float offsetTop = (spacnCount - params.getSpanIndex()) / (float) spacnCount * topBottom;
                outRect.top = (int) offsetTop;
                outRect.bottom = (int) ((spacnCount + 1) * topBottom / (float) spacnCount - outRect.top);
            }
        }
    }
    
}
