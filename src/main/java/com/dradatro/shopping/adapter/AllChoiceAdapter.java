/*
 * Binds a list of LeftAppInfoBean menu entries to single-TextView rows that show each entry's menu
 * name, but the row at the last position is styled as a white cancel button with fixed text. Rows
 * are recycled through a Holder stored as the view tag, and every bind sets colour, background and
 * text again, so a reused row keeps nothing from its previous position.
 */
package com.dradatro.shopping.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.app.advancedC75556.R;
import com.dradatro.app.advancedC75556.bean.LeftAppInfoBean;

import gxj.zlin.base.RootApdater;

public class AllChoiceAdapter extends RootApdater<LeftAppInfoBean> {

	public AllChoiceAdapter(Context context, ListView listview) {
		super(context, listview);
	}

	@SuppressLint("ResourceAsColor")
	@Override
	protected View getExView(int position, View convertView, ViewGroup parent) {
		Holder holder ;
		if (convertView == null) {
			holder = new Holder();
				// The inflated layout's root is cast straight to TextView, so meun_all_item_layout
				// must have a TextView as its root or this throws ClassCastException.
				TextView btn=(TextView)View.inflate(context, R.layout.meun_all_item_layout, null);
				convertView = btn;
				holder.tv_content = btn;
			
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		// the last item is the cancel button
		if(position==getDatas().size()-1){
			holder.tv_content.setTextColor(Color.WHITE);
			holder.tv_content.setText("取消");
			holder.tv_content.setBackgroundResource(R.drawable.btn_style_alert_dialog_cancel);
		}else{
			holder.tv_content.setTextColor(Color.BLACK);
			holder.tv_content.setBackgroundResource(R.drawable.btn_style_alert_dialog_button);
			holder.tv_content.setText(getDatas().get(position).getMenuName());
		}
		return convertView;
	}
	
	private class Holder {
		TextView tv_content;
	}
}
