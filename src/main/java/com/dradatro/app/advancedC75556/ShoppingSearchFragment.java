/*
 * Inflates the search layout and keeps three things: the keyword field, an adapter over the
 * layout's list, and the full goods list from the app data. It searches once on creation and again
 * on each button press. Each search filters the full list again, so a result never narrows a
 * previous result.
 */
package com.dradatro.app.advancedC75556;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dradatro.app.advancedC75556.define.view.XListView;
import com.dradatro.app.advancedC75556.tool.UtilsTool;
import com.dradatro.shopping.adapter.MainNumAdapter;
import com.dradatro.shopping.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Module 2: the goods whose name holds the keyword, all of them at first.
 */
public class ShoppingSearchFragment extends MiddleFragment {
	private EditText et_keyword;
	private MainNumAdapter adapter;
	private List<GoodsBean> list_goods;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.shopping_search_layout, container, false);
		et_keyword = (EditText) view.findViewById(R.id.search_et_keyword);
		adapter = new MainNumAdapter(getActivity(), (XListView) view.findViewById(R.id.search_listview));
		list_goods = UtilsTool.getAppData(getActivity()).getGoods();
		view.findViewById(R.id.search_btn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				search();
			}
		});
		search();
		return view;
	}

	private void search() {
		String keyword = et_keyword.getText().toString().trim();
		List<GoodsBean> list_result = new ArrayList<GoodsBean>();
		for (GoodsBean goods : list_goods) {
			// The test is a case-sensitive substring match on the trimmed keyword; for example,
			// the keyword T恤 keeps 纯棉T恤 but not 牛仔裤.
			if (goods.getGoodsname().contains(keyword)) {
				list_result.add(goods);
			}
		}
		// setDatas gets a new list on every search, and list_goods itself is never changed by
		// filtering.
		adapter.setDatas(list_result);
	}
}
