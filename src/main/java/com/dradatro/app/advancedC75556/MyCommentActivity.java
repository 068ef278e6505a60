/*
 * Creates a full-screen list view whose rows ProductCommentPriceAdapter builds from the comments
 * list of the app data, which the asset supplies anew each time the activity is created.
 */
package com.dradatro.app.advancedC75556;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.dradatro.app.advancedC75556.tool.UtilsTool;
import com.dradatro.shopping.adapter.ProductCommentPriceAdapter;

/**
 * The user's comments: its title above the comment rows.
 */
public class MyCommentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView listview = new ListView(this);
		setContentView(listview);
		new ProductCommentPriceAdapter(this, listview).setDatas(UtilsTool.getAppData(this).getComments());
	}
}
