/*
 * Creates a plain list view as the whole screen and fills it through MainPriceAdapter with the
 * collects list, which the app data asset supplies anew each time the activity is created.
 */
package com.dradatro.app.advancedC75556;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.dradatro.app.advancedC75556.tool.UtilsTool;
import com.dradatro.shopping.adapter.MainPriceAdapter;

/**
 * The favourites: its title above the collected goods.
 */
public class CollectActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView listview = new ListView(this);
		setContentView(listview);
		new MainPriceAdapter(this, listview).setDatas(UtilsTool.getAppData(this).getCollects());
	}
}
