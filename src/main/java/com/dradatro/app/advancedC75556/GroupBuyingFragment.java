/*
 * Returns an XListView as the fragment's whole view, with a GroupButyingMainNumAdapter over it
 * that holds the goods list from the app data. The inflater and container go unused, so no layout
 * file is involved.
 */
package com.dradatro.app.advancedC75556;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradatro.app.advancedC75556.define.view.XListView;
import com.dradatro.app.advancedC75556.tool.UtilsTool;
import com.dradatro.shopping.adapter.GroupButyingMainNumAdapter;

/**
 * Module 3: the group-buying list.
 */
public class GroupBuyingFragment extends MiddleFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		XListView listview = new XListView(getActivity());
		new GroupButyingMainNumAdapter(getActivity(), listview)
				.setDatas(UtilsTool.getAppData(getActivity()).getGoods());
		return listview;
	}
}
