/*
 * Shows the hour-of-day part of a countdown as two digits in a view. Remaining milliseconds become
 * whole seconds on each tick, and the text is set only when the view is a TextView. Finishing does
 * nothing.
 */
package com.telmevik.elian.countdown;

import android.view.View;
import android.widget.TextView;

/**
 * 获取小时
 */
public class CoutDownMillisHour extends CoutDownParent {

	private View hourView;

	public CoutDownMillisHour(long millisInFuture, long countDownInterval,View view) {
		super(millisInFuture, countDownInterval);
		
		this.hourView = view;
	}

	@Override
	public void onFinish() {

	}
	
	@Override
	public void onTick(long millisUntilFinished) {
		if(hourView instanceof TextView){
			((TextView)hourView).setText(dealTime(millisUntilFinished/1000));
		}
	}

	public static String dealTime(long second) {
		StringBuffer buffer = new StringBuffer();
		
		// Dropping whole days keeps hours in 0–23, so 93600 seconds leaves 7200, which gives hour
		// 2, shown as 02.
		long dayfirst = second % 86400;
		long hour = dayfirst / 3600;

		String buffer1 = buffer.append(timeStrFormat(String.valueOf(hour))).toString();
		return buffer1;
	}

	private static String timeStrFormat(String timeStr) {
		if (timeStr.length() == 1) {
			timeStr = "0" + timeStr;
		}
		return timeStr;
	}

}
