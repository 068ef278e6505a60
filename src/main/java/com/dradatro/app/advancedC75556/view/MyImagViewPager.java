/*
 * setDatas gives the pager an adapter over the banner list. Each page is a new ImageView,
 * stretched to fill the page and loaded from its banner's image URL. Pages are added to the
 * container when created and removed when the pager discards them.
 */
package com.dradatro.app.advancedC75556.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.dradatro.app.advancedC75556.bean.BannerListBean;
import com.dradatro.app.advancedC75556.tool.UtilsTool;

import java.util.List;

/**
 * Banner pager: one picture per banner.
 */
public class MyImagViewPager extends ViewPager {

	public MyImagViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDatas(final List<BannerListBean> list_banner) {
		setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				// The page count is read from the captured list on each call, so it follows that
				// list's current size.
				return list_banner.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the page view itself as its key, so an identity
				// comparison is enough.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// Each page gets a new view; views are not reused across pages.
				ImageView img = new ImageView(getContext());
				img.setScaleType(ScaleType.FIT_XY);
				UtilsTool.imageload(getContext(), img, list_banner.get(position).getImageUrl());
				container.addView(img);
				return img;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
	}
}
