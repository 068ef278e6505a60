package com.dradatro.app.advancedC75556.bean;

/**
 * One module of the app, as the module chooser lists it.
 */
public class LeftAppInfoBean {
	/**
	 * Null for the cancel row that SlidingActivity appends with the default constructor.
	 */
	private String menuName;

	public String getMenuName() {
		return menuName;
	}
}
