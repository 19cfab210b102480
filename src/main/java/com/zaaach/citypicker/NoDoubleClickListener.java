/*
 * Base click listener that forwards a click to onNoDoubleClick only when more than
 * MIN_CLICK_DELAY_TIME milliseconds have passed since the last forwarded click.
 */
package com.zaaach.citypicker;

import android.view.View;

import java.util.Calendar;

/**
 * <Pre>
 * 防止用户多次点击 造成多次提交 或者多次跳转页面
 * 使用时  new NoDoubleClickListener(){
 *      onNoDoubleClick(View v){
 *         //do something
 *      }
 * }
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // lastClickTime starts at 0, so the first click passes. With a click at 1000 ms, one at
        // 1400 is dropped and does not move the timer, one at 1500 is dropped by the strict >, and
        // one at 1501 passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
