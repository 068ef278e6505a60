package com.dradatro.app.class_style;

import android.view.View;

import com.dradatro.app.advancedC75556.bean.BaseEntity;

/**
 * Base of the home page styles: each builds its mainView and fills it in loadView.
 */
public class BaseView {
	protected View mainView;

	/**
	 * This default returns this unchanged, so it can chain into getMainView. mainView stays null
	 * unless a subclass sets it.
	 */
	public BaseView loadView(BaseEntity baseEntity) {
		return this;
	}

	public View getMainView() {
		return mainView;
	}
}
