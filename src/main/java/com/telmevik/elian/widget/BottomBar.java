/*
 * Holds BottomBarTab views in a horizontal row, each with weight 1, and tracks which one is
 * selected. addItem gives each tab its index in mTabs, and the click handler it installs on the
 * tab moves the selection and calls the listener. mCurrentPosition starts at 0, which matches the
 * first tab, since BottomBarTab selects itself when given position 0.
 */
package com.telmevik.elian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar. Tabs share the width equally; the first added tab starts selected.
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = tab.getTabPosition();
                // A click on the tab that is already selected only reports reselection; no
                // selection state changes.
                if (mCurrentPosition == pos) {
                    if (mListener != null) mListener.onTabReselected(pos);
                } else {
                    int pre = mCurrentPosition;
                    mCurrentPosition = pos;
                    tab.setSelected(true);
                    mTabs.get(pre).setSelected(false);
                    if (mListener != null) {
                        // The listener hears about the new tab first, then about the old one being
                        // unselected.
                        mListener.onTabSelected(pos, pre);
                        mListener.onTabUnselected(pre);
                    }
                }
            }
        });
        // The position is set before the tab is added, so the first tab gets 0 and later tabs get
        // 1, 2 and so on.
        tab.setTabPosition(mTabs.size());
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Acts as a click on the tab: selecting the current tab again reports it as reselected.
     */
    public void setCurrentItem(int position) {
        // Indices outside the added tabs are ignored.
        if (position >= 0 && position < mTabs.size()) mTabs.get(position).performClick();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
