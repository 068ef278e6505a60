/*
 * A self-contained BaseAdapter that owns its GoodsBean list and binds each item to a group-buying
 * row with title, join count, two-decimal price, struck-through market price, remaining time and a
 * discount label. The constructor starts with an empty list and registers the adapter on the given
 * list view; data arrives later through setDatas, addItemLast or addItemTop. getView recycles rows
 * through a Holder in the view tag and sizes the image view from the item's own dimensions before
 * the picture is loaded.
 */
package com.dradatro.shopping.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradatro.app.advancedC75556.R;
import com.dradatro.app.advancedC75556.libs.PbXListView;
import com.dradatro.app.advancedC75556.libs.ScaleImageView;
import com.dradatro.app.advancedC75556.tool.UtilsTool;
import com.dradatro.shopping.bean.GoodsBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GroupBuyingPubliuAdapter extends BaseAdapter {
	private String newStr = "";
	private Context mContext;
	private List<GoodsBean> list_content;
	private LayoutInflater layoutInflator;

	public GroupBuyingPubliuAdapter(Context context, PbXListView xlistview) {
		this.mContext = context;
		layoutInflator = LayoutInflater.from(mContext);
		list_content = new ArrayList<GoodsBean>();
		xlistview.setAdapter(this);
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = layoutInflator.inflate(R.layout.group_buying_item_layout,null);
			holder.tv_title = (TextView) convertView.findViewById(R.id.news_title);
			holder.tv_price = (TextView) convertView.findViewById(R.id.news_price);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
			holder.tv_market_price = (TextView) convertView.findViewById(R.id.lower_price);
			holder.img = (ScaleImageView) convertView.findViewById(R.id.news_pic);
			holder.tv_discount = (TextView) convertView.findViewById(R.id.tv_discount);
			
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		
		holder.tv_discount.setText(getDatas().get(position).getDiscount());
		
		if(getDatas().get(position).getJoinNum() != null){
			// A missing join count clears the text, because a recycled row would otherwise keep
			// the old value.
			holder.tv_number.setText(getDatas().get(position).getJoinNum()+"人");	
		}else{
			holder.tv_number.setText("");
		}
		holder.tv_title.setText(getDatas().get(position).getGoodsname());
		// Same trimming as the other adapters: "9.999" shows as "9.99" and "9" shows as "9". A
		// null price throws NullPointerException.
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
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
			String str_time = dateFormat.format(new Date());
			String end_time = getDatas().get(position).getExpireDate();
			String time_spacing = UtilsTool.getTimeSpacing(str_time, end_time);
			holder.tv_time.setText(time_spacing);
		}else{
			holder.tv_time.setText("");
		}
		if (getDatas().get(position).getMarketPrice() != null) {
			holder.tv_market_price.setText("￥"	+ getDatas().get(position).getMarketPrice());
			holder.tv_market_price.setVisibility(View.VISIBLE);
		} else {
			holder.tv_market_price.setVisibility(View.INVISIBLE);
		}
		
		// Both sizes come from strings through Integer.parseInt, so a null, empty or non-integer
		// value such as "300.0" throws NumberFormatException and the row is not built. The sizes
		// are set before imageload runs.
		holder.img.setImageWidth(Integer.parseInt(getDatas().get(position).getImgWidth()));
		holder.img.setImageHeight(Integer.parseInt(getDatas().get(position).getImgHeight()));
		String picPath = getDatas().get(position).getTitleImage();
		
		UtilsTool.imageload(mContext, holder.img, picPath);
		
		return convertView;
	}

	public List<GoodsBean> getDatas() {
		return list_content;
	}

	@Override
	public int getCount() {
		// Reports 0 when setDatas was given null.
		return list_content == null ? 0 : list_content.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Appends in order but, unlike setDatas, does not call notifyDataSetChanged, so the list view
	 * shows the new items only after something notifies it.
	 */
	public void addItemLast(List<GoodsBean> datas) {
		list_content.addAll(datas);
	}

	/**
	 * Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
	 * to it appear here. It then refreshes the view.
	 */
	public void setDatas(List<GoodsBean> datas) {
		list_content = datas;
		notifyDataSetChanged();
	}
	
	public void addItemTop(List<GoodsBean> datas) {
		// Each item is inserted at index 0 in turn, so the batch lands reversed: adding [a, b] to
		// [x] gives [b, a, x]. No notify follows here either.
		for (GoodsBean info : datas) {
			list_content.add(0, info);
		}
	}
	
	/**
	 * True when at least one item is held.
	 */
	public boolean init() {
		if (list_content.size() > 0) {
			return true;
		}
		return false;
	}

	private class Holder {
		TextView  tv_title, tv_price, tv_time, tv_number,tv_discount,tv_market_price;
		ScaleImageView img;
	}
}
