package com.telmevik.elian.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal list spacing: space (px) between items, edge (px) before the first and after the
 * last.
 */
public class SpacesItemHomeDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int edge;

    public SpacesItemHomeDecoration(int space, int edge) {
        this.space = space;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.left = position == 0 ? edge : space;
        if (position == count - 1) outRect.right = edge;
    }
}
