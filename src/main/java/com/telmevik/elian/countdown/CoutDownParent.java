/*
 * Abstract base for the countdowns here, passing duration and tick interval straight to Android's
 * CountDownTimer.
 */
package com.telmevik.elian.countdown;

import android.os.CountDownTimer;

/**
 * 倒计时基类
 */
public abstract class CoutDownParent extends CountDownTimer {

	public CoutDownParent(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}

	
}
