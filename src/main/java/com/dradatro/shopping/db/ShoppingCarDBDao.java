package com.dradatro.shopping.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The local shopping car: one row per good put in the cart.
 */
public class ShoppingCarDBDao {
	private SQLiteOpenHelper helper;

	public ShoppingCarDBDao(Context context) {
		// Version 1 with an empty onUpgrade, so raising the version leaves an existing table as it
		// is.
		helper = new SQLiteOpenHelper(context, "shoppingcar.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				// goodsid is the primary key, so each good can be stored only once.
				db.execSQL("create table shoppingcar (goodsid text primary key, titleImage text,"
						+ " goodsname text, price text, count integer, allcount integer)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	public boolean find(String goodsid) {
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select goodsid from shoppingcar where goodsid = ?",
				new String[] { goodsid });
		// True when at least one row matches.
		boolean result = cursor.moveToNext();
		cursor.close();
		// Each method opens and closes its own database handle.
		db.close();
		return result;
	}

	// count is the quantity in the cart, allcount the stock it may not exceed
	public void save(String goodsid, String titleImage, String goodsname, String price, int count,
			int allcount) {
		SQLiteDatabase db = helper.getWritableDatabase();
		// A goodsid that is already stored breaks the primary key and throws, so call find first.
		db.execSQL("insert into shoppingcar values (?, ?, ?, ?, ?, ?)",
				new Object[] { goodsid, titleImage, goodsname, price, count, allcount });
		db.close();
	}

	// Every row as goodsname, price and count, in the order they were saved
	public List<String[]> findAll() {
		List<String[]> rows = new ArrayList<String[]>();
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select goodsname, price, count from shoppingcar order by rowid", null);
		while (cursor.moveToNext()) {
			// count is read back as text, so a stored integer 2 comes back as "2".
			rows.add(new String[] { cursor.getString(0), cursor.getString(1), cursor.getString(2) });
		}
		cursor.close();
		db.close();
		return rows;
	}
}
