/*
 * Hosts the app. It sets the layout, records the screen width in Info for the modules to size
 * from, wires the top button to a module chooser dialog and starts on module 1. The static
 * instance points at the most recently created activity, so other code can call changeFragment.
 * Module numbers run from 1 to 4, and each switch builds a new fragment that replaces whatever the
 * center frame held.
 */
package com.dradatro.app.advancedC75556;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.dradatro.app.advancedC75556.bean.LeftAppInfoBean;
import com.dradatro.app.advancedC75556.tool.Info;
import com.dradatro.app.advancedC75556.tool.UtilsTool;
import com.dradatro.shopping.adapter.AllChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: a top bar with the module chooser above the current module.
 */
public class SlidingActivity extends FragmentActivity {
	private static SlidingActivity instance;

	public static SlidingActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each new SlidingActivity overwrites this, and nothing in the class clears it.
		instance = this;
		setContentView(R.layout.sliding_layout);
		// Recorded before changeFragment(1), so the modules, which size their pictures from
		// Info.widthPixels, see the real width.
		Info.widthPixels = getResources().getDisplayMetrics().widthPixels;
		findViewById(R.id.sliding_btn_all).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showAllChoice();
			}
		});
		changeFragment(1);
	}

	// Shows module orderId in the center frame: 1 home, 2 search, 3 group buying, 4 group-buying wall
	public void changeFragment(int orderId) {
		MiddleFragment fragment;
		switch (orderId) {
		case 1:
			fragment = new HomeFragment();
			break;
		case 2:
			fragment = new ShoppingSearchFragment();
			break;
		case 3:
			fragment = new GroupBuyingFragment();
			break;
		case 4:
			fragment = new GroupBuyingWallFragment();
			break;
		default:
			// Any other number leaves the current module in place.
			return;
		}
		// commit only schedules the replace: the new fragment's view is built later on the main
		// looper, so the tests idle the looper after calling changeFragment.
		getSupportFragmentManager().beginTransaction().replace(R.id.center_frame, fragment).commit();
	}

	// Lists the modules, then a placeholder item that AllChoiceAdapter draws as the cancel row
	private void showAllChoice() {
		final Dialog dialog = new Dialog(this);
		ListView listview = new ListView(this);
		final List<LeftAppInfoBean> list_module = new ArrayList<LeftAppInfoBean>(
				UtilsTool.getAppData(this).getModules());
		list_module.add(new LeftAppInfoBean());
		new AllChoiceAdapter(this, listview).setDatas(list_module);
		listview.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list holds the modules plus the cancel row, so with 4 modules positions 0 to
				// 3 open modules 1 to 4. Position 4, the cancel row, only dismisses the dialog.
				if (position < list_module.size() - 1) {
					changeFragment(position + 1);
				}
				dialog.dismiss();
			}
		});
		dialog.setContentView(listview);
		dialog.show();
	}
}
