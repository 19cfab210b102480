// Stand-in for SmartRefreshLayout 1.1.x com.scwang.smartrefresh.layout.header.ClassicsHeader: a
// title line shown by the layout while it refreshes.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsHeader extends RelativeLayout implements RefreshHeader {
    private final TextView title;
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    public ClassicsHeader(Context context) {
        super(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText("下拉可以刷新");
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        title.setPadding(0, pad, 0, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(title, lp);
    }

    /**
     * The layout here never reads this style, unlike the library's layout.
     */
    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    public ClassicsHeader setPrimaryColorId(int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public ClassicsHeader setAccentColorId(int colorId) {
        title.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public ClassicsHeader setTextSizeTitle(float size) {
        title.setTextSize(size);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * This stub has only two texts, while the library also shows release, finished and failed
     * texts and an update time.
     */
    @Override
    public void onRefreshing(boolean refreshing) {
        title.setText(refreshing ? "正在刷新..." : "下拉可以刷新");
    }
}
