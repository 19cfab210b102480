/*
 * Shows a colon followed by the first digit of the remaining milliseconds, and restarts on finish
 * so the display loops.
 */
package com.telmevik.elian.countdown;

import android.view.View;
import android.widget.TextView;

/**
 * 获取秒
 */
public class CoutDownMillisSecondSlow extends CoutDownParent {

	private View viewTime;
	private View view;
	
	public CoutDownMillisSecondSlow(long millisInFuture, long countDownInterval,View view) {
		super(millisInFuture, countDownInterval);
		
		this.viewTime = view;
	}

	@Override
	public void onFinish() {
		start();
	}
	@Override
	public void onTick(long millisUntilFinished) {
		// The leading digit depends on the number's length, so 4567 ms shows :4 while 987 ms shows
		// :9.
		if(viewTime instanceof  TextView){
			((TextView) viewTime).setText(":"+String.valueOf(millisUntilFinished).substring(0,1));
		}

	}

}
