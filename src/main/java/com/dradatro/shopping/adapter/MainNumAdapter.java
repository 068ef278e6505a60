/*
 * Binds GoodsBean shop items to rows with name, two-decimal price, struck-through market price and
 * a thumbnail sized from the screen width. Each row's shop button adds that item to the cart
 * stored through ShoppingCarDBDao. The dao is created once per adapter and shared by all click
 * handlers. Rows are recycled through a Holder in the view tag, and every bind installs a new
 * click listener in place of the old one, so the button always refers to the position currently
 * shown.
 */
package com.dradatro.shopping.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dradatro.app.advancedC75556.R;
import com.dradatro.app.advancedC75556.define.view.XListView;
import com.dradatro.app.advancedC75556.tool.Info;
import com.dradatro.app.advancedC75556.tool.UtilsTool;
import com.dradatro.shopping.Shopping_Buy_Car;
import com.dradatro.shopping.bean.GoodsBean;
import com.dradatro.shopping.db.ShoppingCarDBDao;

import gxj.zlin.base.RootApdater;

public class MainNumAdapter extends RootApdater<GoodsBean> {
	/**
	 * Written by the shop click handler: it holds the item's discount text when the item has a
	 * number, otherwise "0".
	 */
	private String count = "";
	private ShoppingCarDBDao dao;
	private String newStr = "";
	public MainNumAdapter(Context context, XListView listview) {
		super(context, listview);
		dao = new ShoppingCarDBDao(context);
	}

	@Override
	protected View getExView(final int position, View convertView,ViewGroup parent) {
		Holder holder = null;

		if (convertView == null) {
			
			holder = new Holder();
			convertView = inflater.inflate(R.layout.main_shop_item_layout, null);
			holder.tv_content = (TextView) convertView.findViewById(R.id.main_shop_item_tv_content);
			holder.tv_price = (TextView) convertView.findViewById(R.id.main_shop_item_tv_price);
			holder.tv_market_price = (TextView) convertView.findViewById(R.id.main_shop_item_tv_maket_price);
			holder.img = (ImageView) convertView.findViewById(R.id.main_item_img_show);
			holder.shop = (TextView) convertView.findViewById(R.id.main_item_img_shop);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
			// Runs only on recycled rows and overwrites the shared Info.allCount with this item's
			// number, when it has one.
			if (getDatas().get(position).getDiscount() != null && getDatas().get(position).getNumber() != null) {
				Info.allCount = Double.parseDouble(getDatas().get(position).getNumber());
			}
		}
		
		// position is final so the anonymous listener can capture it. The list lookup happens at
		// click time, so it reads whatever item sits at that position when the button is pressed.
		holder.shop.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Intent intent = new Intent(context,Shopping_Buy_Car.class);
				if(getDatas().get(position).getNumber() != null){
					count = getDatas().get(position).getDiscount();
					// The number must be an integer string; "3.5" throws NumberFormatException
					// inside the click.
					int allcount = Integer.parseInt(getDatas().get(position).getNumber());
					//先查询有没有
					if(dao.find(getDatas().get(position).getGoodsid())){
						
						Toast.makeText(context, "购物车已存在", Toast.LENGTH_SHORT).show();
					}else {
						
						dao.save(getDatas().get(position).getGoodsid(),getDatas().get(position).getTitleImage(),
									getDatas().get(position).getGoodsname(),getDatas().get(position).getPrice(),1, allcount);
						Toast.makeText(context, "成功加入购物车", Toast.LENGTH_SHORT).show();
					}
				}else {
					// A null number is treated as sold out, and nothing is written to the cart.
					count = "0";
					Toast.makeText(context, "库存中已售完该商品", Toast.LENGTH_SHORT).show();
				}
			}
		});
		holder.tv_content.setText(getDatas().get(position).getGoodsname());
		
		String[] str=getDatas().get(position).getPrice().split("\\.");
		if(str.length==2 && str[1]!=null){
			newStr=str[0]+"."+str[1].substring(0, Math.min(2, str[1].length()));
		}else{
			newStr=str[0];
		}
		holder.tv_price.setText("￥"+newStr);
		
		//给最低价加中划线
		holder.tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		
		if(getDatas().get(position).getMarketPrice() != null){
			holder.tv_market_price.setText("￥"+getDatas().get(position).getMarketPrice());
			holder.tv_market_price.setVisibility(View.VISIBLE);
		}else{
			holder.tv_market_price.setVisibility(View.INVISIBLE);
		}
		
		/*
		 * 图片宽高的动态设置
		 */
		int width = Info.widthPixels;
		// The thumbnail is 1/3.5 of Info.widthPixels wide with a 1.6 ratio. For 1080 that is
		// (int)(1080/3.5) = 308 by (int)(308/1.6) = 192.
		int width_1 = (int) (width / 3.5);
		int height = (int) (width_1 / 1.6);
		holder.img.setScaleType(ScaleType.FIT_XY);
		RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(width_1, height);
		holder.img.setLayoutParams(lp1);
		/*
		 * 图片的加载
		 */
		String picPath = getDatas().get(position).getTitleImage();
		UtilsTool.imageload(context, holder.img, picPath);

		return convertView;
	}

	private class Holder {
		TextView tv_content, tv_price, tv_market_price,shop;
		ImageView img;

	}
}
