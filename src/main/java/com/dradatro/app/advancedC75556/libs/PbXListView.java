package com.dradatro.app.advancedC75556.libs;

import android.content.Context;
import android.widget.ListView;

/**
 * The list view of the group-buying wall.
 */
public class PbXListView extends ListView {

	/**
	 * There is only this code constructor, so a layout XML cannot inflate it.
	 */
	public PbXListView(Context context) {
		super(context);
	}
}
