/*
 * Returns a PbXListView as the fragment's whole view, with a GroupBuyingPubliuAdapter over it that
 * gets the app data's goods appended at its end.
 */
package com.dradatro.app.advancedC75556;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradatro.app.advancedC75556.libs.PbXListView;
import com.dradatro.app.advancedC75556.tool.UtilsTool;
import com.dradatro.shopping.adapter.GroupBuyingPubliuAdapter;

/**
 * Module 4: the group-buying wall.
 */
public class GroupBuyingWallFragment extends MiddleFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PbXListView listview = new PbXListView(getActivity());
		GroupBuyingPubliuAdapter adapter = new GroupBuyingPubliuAdapter(getActivity(), listview);
		adapter.addItemLast(UtilsTool.getAppData(getActivity()).getGoods());
		// Called after the append so the list redraws from the adapter's updated data.
		adapter.notifyDataSetChanged();
		return listview;
	}
}
