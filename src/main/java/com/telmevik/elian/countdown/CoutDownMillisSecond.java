/*
 * Shows a single rapidly changing digit in a TextView, and restarts when each run ends so the
 * display keeps looping.
 */
package com.telmevik.elian.countdown;

import android.view.View;
import android.widget.TextView;

/**
 * 获取毫秒
 */
public class CoutDownMillisSecond extends CoutDownParent {

	private View view;
	
	public CoutDownMillisSecond(long millisInFuture, long countDownInterval,View view) {
		super(millisInFuture, countDownInterval);
		
		this.view = view;
	}

	@Override
	public void onFinish() {
		// Calling start from onFinish begins a new run with the same duration.
		start();
	}
	
	
	@Override
	public void onTick(long millisUntilFinished) {
		// The remainder modulo 9 gives a digit from 0 to 8, so 1234 ms shows 1.
		if(view instanceof TextView){
			((TextView) view).setText(millisUntilFinished%9+"");
		}
	}

}
