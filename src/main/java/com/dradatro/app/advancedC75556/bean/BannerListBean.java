package com.dradatro.app.advancedC75556.bean;

/**
 * One banner of the home page's pager.
 */
public class BannerListBean {
	/**
	 * Filled by Gson from app_data.json and passed to the image loader unchanged.
	 */
	private String imageUrl;

	public String getImageUrl() {
		return imageUrl;
	}
}
