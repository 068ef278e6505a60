/*
 * A plain holder that Gson fills from the app data asset, one field per top-level entry. The
 * getters return the stored lists themselves, and each getAppData call parses a new entity with
 * new lists.
 */
package com.dradatro.app.advancedC75556.bean;

import com.dradatro.shopping.bean.GoodsBean;
import com.dradatro.shopping.bean.MainShoppingBean;

import java.util.List;

/**
 * The app's data, as assets/app_data.json holds it in place of the shop server's answers.
 */
public class BaseEntity {
	/**
	 * The home page style number: HomeFragment uses MainViewStyle5 for 5 and MainViewStyle4 for
	 * every other value.
	 */
	private int style;
	private List<BannerListBean> banners;
	private List<MianViewstlyBean> menus;
	private List<LeftAppInfoBean> modules;
	private List<GoodsBean> goods;
	private List<GoodsBean> collects;
	private List<MainShoppingBean> comments;

	public int getStyle() {
		return style;
	}

	public List<BannerListBean> getBanners() {
		return banners;
	}

	public List<MianViewstlyBean> getMenus() {
		return menus;
	}

	public List<LeftAppInfoBean> getModules() {
		return modules;
	}

	public List<GoodsBean> getGoods() {
		return goods;
	}

	public List<GoodsBean> getCollects() {
		return collects;
	}

	public List<MainShoppingBean> getComments() {
		return comments;
	}
}
