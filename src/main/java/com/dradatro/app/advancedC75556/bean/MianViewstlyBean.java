package com.dradatro.app.advancedC75556.bean;

/**
 * One home tile: its picture, the screen its menu id opens, or the module its order id names.
 */
public class MianViewstlyBean {
	private String imageUrl;
	/**
	 * Kept as strings exactly as app_data.json gives them. Nothing here parses them.
	 */
	private String menuId;
	private String orderId;

	public String getImageUrl() {
		return imageUrl;
	}

	public String getMenuId() {
		return menuId;
	}

	public String getOrderId() {
		return orderId;
	}
}
