/*
 * Declares setters for the hour, minute, second and millisecond parts of a countdown display.
 */
package com.telmevik.elian.countdown;

public interface CountDownInterface {
	
	public void setHourandMinuteandSecond();
	
	public void setHour(Long value);
	
	public void setMinuteAddsSecond();
	
	public void setMillisecond();
	public void setMinute(Long value);
	public void setSecond(Long value);
}
