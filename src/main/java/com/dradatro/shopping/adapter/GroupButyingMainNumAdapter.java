/*
 * Binds GoodsBean group-buying items to image rows: title, join count, price cut to two decimals,
 * struck-through market price, remaining time, a discount label and a wide picture. getExView
 * reuses rows through a Holder kept in the view tag and rewrites every field on each call, so a
 * recycled row keeps nothing from its previous item. The price string is split on the dot and
 * rebuilt in the shared newStr field before it is shown.
 */
package com.dradatro.shopping.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradatro.app.advancedC75556.R;
import com.dradatro.app.advancedC75556.define.view.XListView;
import com.dradatro.app.advancedC75556.tool.Info;
import com.dradatro.app.advancedC75556.tool.UtilsTool;
import com.dradatro.shopping.bean.GoodsBean;

import gxj.zlin.base.RootApdater;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GroupButyingMainNumAdapter extends RootApdater<GoodsBean> {
	/**
	 * Holds only the price text of the row being bound; each getExView call overwrites it before
	 * use.
	 */
	private String newStr = "";
	public GroupButyingMainNumAdapter(Context context, XListView listview) {
		super(context, listview);
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	protected View getExView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = inflater.inflate(R.layout.group_buying_item_img_layout,null);
			holder.tv_title = (TextView) convertView.findViewById(R.id.news_title);
			holder.tv_price = (TextView) convertView.findViewById(R.id.news_price);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
			holder.tv_market_price = (TextView) convertView.findViewById(R.id.lower_price);
			holder.img = (ImageView) convertView.findViewById(R.id.news_pic);
			holder.tv_discount = (TextView) convertView.findViewById(R.id.tv_discount);
			holder.linear = (LinearLayout) convertView.findViewById(R.id.news_list);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		// The discount text set here is overwritten further down whenever both price and a non-zero
		// market price are present.
		holder.tv_discount.setText(getDatas().get(position).getDiscount());
		holder.tv_number.setText(getDatas().get(position).getJoinNum() + "人已参团");
		holder.tv_title.setText(getDatas().get(position).getGoodsname());
		// Splits on a literal dot. "12.345" gives "12" and "345", which are rebuilt as "12.34",
		// and "12.5" stays "12.5". "12" and "12." both show "12", because split drops the trailing
		// empty part. A null price throws NullPointerException here.
		String[] str=getDatas().get(position).getPrice().split("\\.");
		if(str.length==2 && str[1]!=null){
			newStr=str[0]+"."+str[1].substring(0, Math.min(2, str[1].length()));
		}else{
			newStr=str[0];
		}
		holder.tv_price.setText("￥"+newStr);
		//给最低价加中划线
		holder.tv_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		//验证有效时间
		
		if(getDatas().get(position).getExpireDate() != null && getDatas().get(position).getExpireDate().length() > 0){
			// The current time is formatted with this pattern and passed to
			// UtilsTool.getTimeSpacing together with the raw expiry string; whatever text comes
			// back is shown as is.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
			String str_time = dateFormat.format(new Date());
			String end_time = getDatas().get(position).getExpireDate();
			String time_spacing = UtilsTool.getTimeSpacing(str_time, end_time);
			holder.tv_time.setText(time_spacing);
		} else {
			// An empty or null expiry clears the text, so a recycled row does not show the
			// previous item's time.
			holder.tv_time.setText("");
		}
		if (getDatas().get(position).getMarketPrice() != null) {
			holder.tv_market_price.setText("￥"
					+ getDatas().get(position).getMarketPrice());
			holder.tv_market_price.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the market price's space in the layout.
			holder.tv_market_price.setVisibility(View.INVISIBLE);
		}
		if(!TextUtils.isEmpty(getDatas().get(position).getMarketPrice()) && !TextUtils.isEmpty(getDatas().get(position).getPrice())
				&& Double.parseDouble(getDatas().get(position).getMarketPrice()) != 0){
			// Ratio of price to market price, shown as a ten-based discount: 80 over 100 gives
			// 0.8, displayed as "8.00折". Non-numeric text throws.
			double discout=Double.parseDouble(getDatas().get(position).getPrice())/Double.parseDouble(getDatas().get(position).getMarketPrice());
			holder.tv_discount.setText(String.format("%.2f",discout*10)+"折");
		}
		// 动态计算imgview宽高
		int width = Info.widthPixels;
		// The image is 19/20 of Info.widthPixels wide with a 1.6 width-to-height ratio. For 1080
		// that is 1080*19/20 = 1026 by (int)(1026/1.6) = 641.
		int width_1 = width * 19 / 20;
		int height = (int) (width_1 / 1.6);
		holder.img.setScaleType(ScaleType.FIT_XY);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width_1, height);
		lp.gravity = Gravity.CENTER_HORIZONTAL;
		holder.img.setLayoutParams(lp);

		String picPath = getDatas().get(position).getTitleImage();

		UtilsTool.imageload(context, holder.img, picPath);
		return convertView;
	}
	
	public String gettime(String time){
		return time;
	}

	private class Holder {
		TextView  tv_title, tv_price, tv_number, tv_market_price, tv_time, tv_discount;
		ImageView img;
		LinearLayout linear;
	}
}
