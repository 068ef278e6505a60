/*
 * Supplies rows inflated from shop_product_detail_comment_item_layout for a list of
 * MainShoppingBean. getExView binds no item data, so every row shows the layout as inflated, and
 * recycled rows are returned untouched with their Holder tag.
 */
package com.dradatro.shopping.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.app.advancedC75556.R;
import com.dradatro.shopping.bean.MainShoppingBean;

import gxj.zlin.base.RootApdater;

public class ProductCommentPriceAdapter extends RootApdater<MainShoppingBean> {

	public ProductCommentPriceAdapter(Context context, ListView listview) {
		super(context, listview);

	}

	@Override
	protected View getExView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;

		if (convertView == null) {
			holder = new Holder();
			convertView = inflater.inflate(R.layout.shop_product_detail_comment_item_layout, null);
			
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
