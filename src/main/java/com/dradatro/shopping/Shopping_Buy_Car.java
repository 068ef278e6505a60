/*
 * Reads every cart row from the local database, formats each as the name, ￥ and price, then x and
 * count, and shows the strings in a full-screen list.
 */
package com.dradatro.shopping;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dradatro.shopping.db.ShoppingCarDBDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart: its title above one row per saved good (name, price, count).
 */
public class Shopping_Buy_Car extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<String> list_row = new ArrayList<String>();
		for (String[] row : new ShoppingCarDBDao(this).findAll()) {
			// Indexes follow findAll's column order, 0 name, 1 price, 2 count: for example, 帽子,
			// 20, 2 becomes "帽子  ￥20  x2".
			list_row.add(row[0] + "  ￥" + row[1] + "  x" + row[2]);
		}
		ListView listview = new ListView(this);
		listview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list_row));
		setContentView(listview);
	}
}
