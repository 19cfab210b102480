/*
 * Places every adapter item in rows, left to right, and starts a new row when the next item would
 * pass the right padding. Each layout pass scraps the attached views and lays out all items again.
 * Auto-measure lets RecyclerView size itself from the result.
 */
package com.telmevik.elian.view.homeserch;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays items out left to right and wraps to a new row when the width is used up (search tags).
 * All items are laid out; the list grows to fit them.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft(), top = getPaddingTop(), rowHeight = 0;
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            w += lp.leftMargin + lp.rightMargin;
            h += lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already holds an item, so an item wider than the row gets a
            // row to itself. With a right edge of 300, widths of 120, 120 and 100 place the first
            // two at 0 and 120; then 240 + 100 > 300 moves the third to a new row.
            if (left + w > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + w, top + h);
            left += w;
            // The row height is the tallest item so far, margins included, and it is added to top
            // at the next wrap.
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
