/*
 * Reads the app data once and picks the home page layout from its style number: 5 gives
 * MainViewStyle5, and any other value gives MainViewStyle4. Both get the menus and banners.
 * loadView then fills the layout from the same entity, and its main view becomes the fragment's
 * view.
 */
package com.dradatro.app.advancedC75556;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradatro.app.advancedC75556.bean.BaseEntity;
import com.dradatro.app.advancedC75556.tool.UtilsTool;
import com.dradatro.app.class_style.BaseView;
import com.dradatro.app.class_style.MainViewStyle4;
import com.dradatro.app.class_style.MainViewStyle5;

/**
 * Module 1: the home page in the style the app data names.
 */
public class HomeFragment extends MiddleFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		BaseEntity baseEntity = UtilsTool.getAppData(getActivity());
		BaseView baseView;
		if (baseEntity.getStyle() == 5) {
			baseView = new MainViewStyle5(getActivity(), baseEntity.getMenus(), baseEntity.getBanners());
		} else {
			baseView = new MainViewStyle4(getActivity(), baseEntity.getMenus(), baseEntity.getBanners());
		}
		return baseView.loadView(baseEntity).getMainView();
	}
}
