package com.telmevik.elian.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid spacing: half the given space (px) on every side of each item, so neighbours are a full
 * space apart.
 */
public class SpacesItemGridDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemGridDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
