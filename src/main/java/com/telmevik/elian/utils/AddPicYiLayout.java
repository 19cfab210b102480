/*
 * Horizontal photo strip that rebuilds every child view from the paths list, both on construction
 * and on each setPaths call. The list is the only state, and views are never updated in place.
 * Each path becomes an 80 dp square loaded through Glide. While fewer than MAX paths are held, a
 * gray "+" tile follows them. With no listener set, taps do nothing. The strip never edits its own
 * list, so the caller must call setPaths again after a pick or delete.
 */
package com.telmevik.elian.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telmevik.elian.ui.personal.OnPreviewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of picked photos followed by an add tile while fewer than 3 are picked. A photo tap asks
 * the listener to preview it (with delete); the add tile asks it to pick more.
 */
public class AddPicYiLayout extends LinearLayout {
    private static final int MAX = 3;
    /**
     * Elements are copied from the caller's list, so later changes to that list don't show until
     * setPaths runs again.
     */
    private final List<String> paths = new ArrayList<>();
    private OnPreviewListener listener;

    public AddPicYiLayout(Context context) {
        this(context, null);
    }

    public AddPicYiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        build();
    }

    public void setOnPreviewListener(OnPreviewListener listener) {
        this.listener = listener;
    }

    public void setPaths(ArrayList<String> paths) {
        this.paths.clear();
        // A null list just empties the strip and leaves only the add tile.
        if (paths != null) this.paths.addAll(paths);
        build();
    }

    private void build() {
        removeAllViews();
        // One dp in pixels. For example, on a density-3.0 screen it is 3, making each tile 240 px
        // square with a 24 px right margin.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        for (int i = 0; i < paths.size(); i++) {
            // Final copy of the index for the click listener. Each photo reports the position it
            // had when the strip was last built.
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(paths.get(i)).into(image);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onPreview(position, true);
                }
            });
            addView(image, tileParams(dp));
        }
        // setPaths doesn't cap the count. With 3 or more paths no add tile appears, so no further
        // pick can be started from the strip.
        if (paths.size() < MAX) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            add.setTextColor(Color.GRAY);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(0xFFF2F2F2);
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onPick();
                }
            });
            addView(add, tileParams(dp));
        }
    }

    private LayoutParams tileParams(int dp) {
        LayoutParams lp = new LayoutParams(80 * dp, 80 * dp);
        lp.rightMargin = 8 * dp;
        return lp;
    }
}
