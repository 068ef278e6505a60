package com.dradatro.app.advancedC75556.tool;

/**
 * Values shared across the app's screens.
 */
public class Info {
	// The display's width, set when SlidingActivity is created
	public static int widthPixels;
	/**
	 * Static, so one value serves every screen for the life of the process.
	 */
	public static double allCount;
}
