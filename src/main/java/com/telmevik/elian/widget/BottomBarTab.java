/*
 * Builds a tab as a vertical stack of a 22 dp icon and a 10 sp title. setSelected recolours the
 * title from two colour resources and passes the state on to the icon, and BottomBar calls it when
 * the selection moves. BottomBar also sets the tab's position when it adds the tab.
 */
package com.telmevik.elian.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevik.elian.R;

/**
 * One tab of {@link BottomBar}: an icon over a title, tinted by its selected state.
 */
public class BottomBarTab extends LinearLayout {
    private ImageView mIcon;
    private TextView mTitle;
    /**
     * Stays -1 until BottomBar.addItem assigns the index.
     */
    private int mTabPosition = -1;

    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        addView(mIcon, new LayoutParams(22 * dp, 22 * dp));
        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = 2 * dp;
        addView(mTitle, lp);
        // Must come after both child views are created, since the override below writes to them.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        int color = ContextCompat.getColor(getContext(), selected ? R.color.botton_color_ss : R.color.tab_unselect);
        mTitle.setTextColor(color);
        // Gives the icon's drawable the selected state, so a state-list image can change along
        // with it.
        mIcon.setSelected(selected);
    }

    void setTabPosition(int position) {
        mTabPosition = position;
        if (position == 0) setSelected(true);
    }

    int getTabPosition() {
        return mTabPosition;
    }
}
