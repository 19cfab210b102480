package com.telmevik.elian.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical list spacing: the given space (px) between items, none after the last one.
 */
public class SpacesItemVDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemVDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space;
    }
}
