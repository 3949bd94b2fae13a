/*
 * Holds two int settings with plain accessors.
 */
package com.tv.sonyliv.splash.model;

public class CfgConitnueWatchSetting {

	private int minimum_end_time;

	private int minimum_start_time;

	public int getMinimum_end_time() {
		return minimum_end_time;
	}

	public int getMinimum_start_time() {
		return minimum_start_time;
	}

	public void setMinimum_end_time(int minimum_end_time) {
		this.minimum_end_time = minimum_end_time;
	}

	public void setMinimum_start_time(int minimum_start_time) {
		this.minimum_start_time = minimum_start_time;
	}
}
