/*
 * Builds a home panel with a banner pager above six image tiles sized from the screen width, and
 * routes tile taps to other screens. The constructor inflates the layout and finds the pager.
 * loadView then runs initView, which sizes the tiles, gives the banner list to the pager and loads
 * each tile's image from the tile list entry at the same index. A tap maps the tile's view id to
 * an index from 0 to 5, and changeview reads that entry's menu id to start an activity, or else
 * its order id to call SlidingActivity.
 */
package com.dradatro.app.class_style;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dradatro.app.advancedC75556.CollectActivity;
import com.dradatro.app.advancedC75556.MsgActivity;
import com.dradatro.app.advancedC75556.MyCommentActivity;
import com.dradatro.app.advancedC75556.R;
import com.dradatro.app.advancedC75556.SlidingActivity;
import com.dradatro.app.advancedC75556.bean.BannerListBean;
import com.dradatro.app.advancedC75556.bean.BaseEntity;
import com.dradatro.app.advancedC75556.bean.MianViewstlyBean;
import com.dradatro.app.advancedC75556.net.NetTaskResultInterface;
import com.dradatro.app.advancedC75556.tool.Info;
import com.dradatro.app.advancedC75556.tool.UtilsTool;
import com.dradatro.app.advancedC75556.view.MyImagViewPager;
import com.dradatro.app.advancedC75556.view.MyProgressDialog;
import com.dradatro.shopping.MyOrdersActivity;
import com.dradatro.shopping.Shopping_Buy_Car;

import java.util.List;

@SuppressLint("WrongViewCast")
public class MainViewStyle4 extends BaseView implements OnClickListener {
	private Activity activity = null;
	private LayoutInflater inflater = null;
	private MyProgressDialog myProgressDialog = null;
	private MyImagViewPager viewpager;
	/**
	 * Tile entries are indexed by tile position: entry i feeds the image of tile i+1 and decides
	 * what tapping it does.
	 */
	private List<MianViewstlyBean> list_MianViewstlyBean;
	private List<BannerListBean> list_banner;

	/**
	 * A null result skips the reload, but the progress dialog is closed in either case, so a
	 * failed load does not leave it showing.
	 */
	public NetTaskResultInterface newsNetTaskResultInterface = new NetTaskResultInterface() {
		@Override
		public void netTaskResultInterface(BaseEntity myBaseEntity) {
			if (myBaseEntity != null) {
				loadView(myBaseEntity);
			}
			myProgressDialog.closeProgressDialog();
		}
	};

	/**
	 * Inflating with a null root drops the layout_ attributes on the XML root. The activity must
	 * be non-null, because its inflater and strings are read here.
	 */
	public MainViewStyle4(Activity activity,
			List<MianViewstlyBean> list_MianViewstlyBean,
			List<BannerListBean> list_banner) {
		this.activity = activity;
		this.list_banner = list_banner;
		this.list_MianViewstlyBean = list_MianViewstlyBean;
		inflater = activity.getLayoutInflater();
		mainView = inflater.inflate(
				R.layout.main_view_stly_4_layout, null);
		myProgressDialog = new MyProgressDialog(activity,
				activity.getString(R.string.loading));
		viewpager = (MyImagViewPager) mainView
				.findViewById(R.id.main_ad_viewpager);

	}

	@Override
	public BaseView loadView(BaseEntity baseEntity) {
		if (baseEntity != null) {
			initData(baseEntity);
			initView();
		} else {
			initView();
		}

		return super.loadView(baseEntity);
	}

	private void initView() {

		// Tiles are laid out three per row across the screen width
		int screenwidth = Info.widthPixels;
		// Worked numbers: a width of 1080 gives 1080*0.99/3 = 356.4, which truncates to 356.
		// One-column tiles are then 356 px wide and two-column tiles 712 px, and the three columns
		// take 1068 px.
		int imagewidth = (int) (screenwidth * 0.99 / 3);
		ImageView img_1 = (ImageView) mainView.findViewById(R.id.main_img_1);
		ImageView img_2 = (ImageView) mainView.findViewById(R.id.main_img_2);
		ImageView img_3 = (ImageView) mainView.findViewById(R.id.main_img_3);
		ImageView img_4 = (ImageView) mainView.findViewById(R.id.main_img_4);
		ImageView img_5 = (ImageView) mainView.findViewById(R.id.main_img_5);
		ImageView img_6 = (ImageView) mainView.findViewById(R.id.main_img_6);

		img_1.setOnClickListener(this);
		img_2.setOnClickListener(this);
		img_3.setOnClickListener(this);
		img_4.setOnClickListener(this);
		img_5.setOnClickListener(this);
		img_6.setOnClickListener(this);

		if (list_banner != null && list_banner.size() > 0) {
			viewpager.setDatas(list_banner);
		}

		// FIT_XY stretches each image to the tile's bounds without keeping its aspect ratio, so
		// each tile's shape comes only from the params below.
		img_1.setScaleType(ScaleType.FIT_XY);
		img_2.setScaleType(ScaleType.FIT_XY);
		img_3.setScaleType(ScaleType.FIT_XY);
		img_4.setScaleType(ScaleType.FIT_XY);
		img_5.setScaleType(ScaleType.FIT_XY);
		img_6.setScaleType(ScaleType.FIT_XY);

		// Tiles 1, 4 and 5 span two columns, and tiles 2, 3 and 6 span one. All are one column
		// tall, so 1+2, 3+4 and 5+6 each add up to three columns.
		img_1.setLayoutParams(new LinearLayout.LayoutParams(imagewidth * 2,
				imagewidth));
		img_2.setLayoutParams(new LinearLayout.LayoutParams(imagewidth,
				imagewidth));
		img_3.setLayoutParams(new LinearLayout.LayoutParams(imagewidth,
				imagewidth));
		img_4.setLayoutParams(new LinearLayout.LayoutParams(imagewidth * 2,
				imagewidth));
		img_5.setLayoutParams(new LinearLayout.LayoutParams(imagewidth * 2,
				imagewidth));
		img_6.setLayoutParams(new LinearLayout.LayoutParams(imagewidth,
				imagewidth));

		// Padding is in pixels and lies inside the tile, so the 4 px values shrink the drawn image
		// and leave a gap next to its neighbour.
		img_1.setPadding(0, 0, 4, 0);
		img_2.setPadding(0, 0, 0, 0);
		img_3.setPadding(0, 4, 4, 4);
		img_4.setPadding(0, 4, 0, 4);
		img_5.setPadding(0, 0, 4, 0);
		img_6.setPadding(0, 0, 0, 0);

		// A non-empty list must hold at least six entries. Indexes 1 to 5 are read without a
		// check, so a list of one to five entries throws IndexOutOfBoundsException here.
		if (list_MianViewstlyBean != null && list_MianViewstlyBean.size() > 0) {
			UtilsTool.imageload_loadingpic(activity, img_1,
					list_MianViewstlyBean.get(0).getImageUrl());
			UtilsTool.imageload_loadingpic(activity, img_1,
					list_MianViewstlyBean.get(0).getImageUrl());
			UtilsTool.imageload_loadingpic(activity, img_2,
					list_MianViewstlyBean.get(1).getImageUrl());
			UtilsTool.imageload_loadingpic(activity, img_3,
					list_MianViewstlyBean.get(2).getImageUrl());
			UtilsTool.imageload_loadingpic(activity, img_4,
					list_MianViewstlyBean.get(3).getImageUrl());
			UtilsTool.imageload_loadingpic(activity, img_5,
					list_MianViewstlyBean.get(4).getImageUrl());
			UtilsTool.imageload_loadingpic(activity, img_6,
					list_MianViewstlyBean.get(5).getImageUrl());
		}

	}

	private void initData(BaseEntity myBaseEntity) {

	}

	private void getNetData() {
	}

	@Override
	public void onClick(View v) {
		// Views with any other id fall through the switch and nothing happens.
		switch (v.getId()) {
		case R.id.main_img_1:
			changeview(0);
			break;
		case R.id.main_img_2:
			changeview(1);
			break;
		case R.id.main_img_3:
			changeview(2);
			break;
		case R.id.main_img_4:
			changeview(3);
			break;
		case R.id.main_img_5:
			changeview(4);
			break;
		case R.id.main_img_6:
			changeview(5);
			break;

		}

	}

	// Opens the screen bound to the tile's menu id, or switches to the module given by its order id
	private void changeview(int position) {
		// A tile without an entry does nothing
		if (list_MianViewstlyBean == null || position >= list_MianViewstlyBean.size()) {
			return;
		}
		// Menu ids are matched case-sensitively after trimming. Each test calls trim on getMenuId,
		// so a reachable entry must not have a null menu id.
		if ("Favorites".equals(list_MianViewstlyBean.get(position).getMenuId()
				.trim())) {
			Intent intent = new Intent(activity, CollectActivity.class);
			activity.startActivity(intent);
		} else if ("Comment".equals(list_MianViewstlyBean.get(position)
				.getMenuId().trim())) {
			Intent intent = new Intent(activity, MyCommentActivity.class);
			activity.startActivity(intent);
		} else if ("Order".equals(list_MianViewstlyBean.get(position)
				.getMenuId().trim())) {
			Intent intent = new Intent(activity, MyOrdersActivity.class);
			activity.startActivity(intent);
		}else if ("Cart".equals(list_MianViewstlyBean.get(position)
				.getMenuId().trim())) {
			Intent intent = new Intent(activity, Shopping_Buy_Car.class);
			activity.startActivity(intent);
		}else if ("Msg".equals(list_MianViewstlyBean.get(position)
				.getMenuId().trim())) {
			Intent intent = new Intent(activity, MsgActivity.class);
			activity.startActivity(intent);
		} else {
			// An order id of "0" means no module and shows a toast. Any other value, trimmed, must
			// parse as an int, or Integer.parseInt throws NumberFormatException.
			String orderId = list_MianViewstlyBean.get(position).getOrderId().trim();
			if (!orderId.equals("0")) {
				SlidingActivity.getInstance().changeFragment(
						Integer.parseInt(orderId));
			} else {
				Toast.makeText(activity, "暂无此模块！", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
