/*
 * A Gson-filled holder for one good. Every field is kept as a string exactly as the data gives it,
 * including prices, counts, dates and picture sizes. Any field absent from the data stays null.
 */
package com.dradatro.shopping.bean;

/**
 * One good of the shop, as the goods, group-buying and favourites lists show it.
 */
public class GoodsBean {
	private String goodsid;
	private String goodsname;
	private String price;
	private String marketPrice;
	private String number;
	private String discount;
	private String titleImage;
	private String joinNum;
	private String expireDate;
	/**
	 * These two give the picture's proportions; the wall test expects a first-row picture height
	 * of its width * 100 / 160.
	 */
	private String imgWidth;
	private String imgHeight;

	public String getGoodsid() {
		return goodsid;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public String getPrice() {
		return price;
	}

	public String getMarketPrice() {
		return marketPrice;
	}

	public String getNumber() {
		return number;
	}

	public String getDiscount() {
		return discount;
	}

	public String getTitleImage() {
		return titleImage;
	}

	public String getJoinNum() {
		return joinNum;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public String getImgWidth() {
		return imgWidth;
	}

	public String getImgHeight() {
		return imgHeight;
	}
}
