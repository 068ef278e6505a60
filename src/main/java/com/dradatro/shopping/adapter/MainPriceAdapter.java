/*
 * Inflates main_shop_item_layout for each row and returns it without reading the position or the
 * item, so every row looks the same whatever data the list holds. An empty Holder is attached as
 * the tag, and recycled views are handed back unchanged.
 */
package com.dradatro.shopping.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.app.advancedC75556.R;
import com.dradatro.shopping.bean.GoodsBean;

import gxj.zlin.base.RootApdater;

public class MainPriceAdapter extends RootApdater<GoodsBean> {

	public MainPriceAdapter(Context context, ListView listview) {
		super(context, listview);

	}

	@Override
	protected View getExView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;

		if (convertView == null) {
			holder = new Holder();
			convertView = inflater.inflate(R.layout.main_shop_item_layout, null);
			
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();

		}
		
		return convertView;
	}

	private class Holder {
		TextView tv_content;
	}
}
