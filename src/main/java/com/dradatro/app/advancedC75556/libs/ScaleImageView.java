/*
 * Lets the normal measure run first. Then, once a positive image width has been set, it replaces
 * the height with the measured width scaled by imageHeight / imageWidth.
 */
package com.dradatro.app.advancedC75556.libs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view whose height follows its width at the ratio of the image's given size.
 */
public class ScaleImageView extends ImageView {
	private int imageWidth;
	private int imageHeight;

	public ScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageWidth(int imageWidth) {
		this.imageWidth = imageWidth;
	}

	public void setImageHeight(int imageHeight) {
		this.imageHeight = imageHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (imageWidth > 0) {
			int width = getMeasuredWidth();
			// The multiplication comes before the division, in ints: a 320 px view with a 160 by
			// 100 image gets 320 * 100 / 160 = 200 px. While imageWidth is still 0, the superclass
			// measure stands.
			setMeasuredDimension(width, width * imageHeight / imageWidth);
		}
	}
}
