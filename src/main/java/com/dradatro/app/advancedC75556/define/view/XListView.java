package com.dradatro.app.advancedC75556.define.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list view of the goods and group-buying modules.
 */
public class XListView extends ListView {

	public XListView(Context context) {
		super(context);
	}

	/**
	 * This two-argument constructor is what lets a layout inflate it, as the search layout does.
	 */
	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
