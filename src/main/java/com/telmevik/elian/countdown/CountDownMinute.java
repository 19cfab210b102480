/*
 * Shows only the minute part of a countdown as two digits in a view. On each tick the remaining
 * milliseconds become whole seconds, dealTime keeps the minute within the hour, and the text is
 * set only when the view is a TextView.
 */
package com.telmevik.elian.countdown;

import android.view.View;
import android.widget.TextView;

/**
 * 获取分
 */
public class CountDownMinute extends CoutDownParent {

	private View minuteView;

	public CountDownMinute(long millisInFuture, long countDownInterval,View view) {
		super(millisInFuture, countDownInterval);
	
		this.minuteView=view;
	}

	@Override
	public void onFinish() {
	}

	@Override
	public void onTick(long millisUntilFinished) {
		if(minuteView instanceof TextView){
			((TextView)minuteView).setText(dealTime(millisUntilFinished/1000));
		}
	}

	public static String dealTime(long second) {
		StringBuffer buffer = new StringBuffer();

		// Days and hours are removed first, so 3725 seconds yields minute 2, shown as 02.
		long minute = (second % (60 * 60 * 24) % 3600) / 60;

		String buffer2 = buffer.append(timeStrFormat(String.valueOf(minute))).toString();

		return buffer2;
	}

	private static String timeStrFormat(String timeStr) {
		if (timeStr.length() == 1) {
			timeStr = "0" + timeStr;
		}
		return timeStr;
	}

}
