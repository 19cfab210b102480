/*
 * Offsets for each item are computed from its adapter position alone, with column = position %
 * spanCount. Every item is therefore treated as taking exactly one span.
 */
package com.telmevik.elian.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal spacing (px) between the columns of a grid of spanCount columns; with includeEdge the
 * outer edges get the same spacing. With onlyHorizontal no space is left above or below items.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final boolean onlyHorizontal;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this(spanCount, spacing, includeEdge, false);
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean onlyHorizontal) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.onlyHorizontal = onlyHorizontal;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // With edges, the offsets still add up to exactly spacing, both between neighbours and
            // on the two ends. For example, spanCount 3 and spacing 30 give left/right offsets of
            // 30/10, 20/20 and 10/30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets top spacing; every row gets bottom spacing, which forms the
            // gap below it.
            if (position < spanCount && !onlyHorizontal) outRect.top = spacing;
            if (!onlyHorizontal) outRect.bottom = spacing;
        } else {
            // Without edges, the outer sides get 0 and the inner gaps still total spacing. For
            // example, spanCount 3 and spacing 30 give 0/20, 10/10 and 20/0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Vertical gaps between rows come only from the top offset of each row after the
            // first.
            if (position >= spanCount && !onlyHorizontal) outRect.top = spacing;
        }
    }
}
