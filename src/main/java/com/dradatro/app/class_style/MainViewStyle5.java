/*
 * Builds a home panel with a search bar, a banner pager and six image tiles sized from the screen
 * width, and routes taps to other screens. The constructor inflates the layout and finds the pager
 * and search bar. loadView then runs initView, which wires the search bar to open a search
 * fragment, sizes the tiles, gives the banner list to the pager and loads each tile's image from
 * the entry at the same index. A tile tap maps its view id to an index from 0 to 5, and changeview
 * uses that entry's menu id or order id to pick an activity or call SlidingActivity.
 */
package com.dradatro.app.class_style;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dradatro.app.advancedC75556.CollectActivity;
import com.dradatro.app.advancedC75556.MiddleFragment;
import com.dradatro.app.advancedC75556.MsgActivity;
import com.dradatro.app.advancedC75556.MyCommentActivity;
import com.dradatro.app.advancedC75556.R;
import com.dradatro.app.advancedC75556.ShoppingSearchFragment;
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
public class MainViewStyle5 extends BaseView implements OnClickListener {
	/**
	 * Holds the constructor's Activity cast to FragmentActivity, which the search handler needs
	 * for its support fragment manager. Passing any other kind of Activity throws
	 * ClassCastException in the constructor.
	 */
	private FragmentActivity activity = null;
	/**
	 * The search bar is found once in the constructor. initView makes tapping it open the search
	 * fragment.
	 */
	private LinearLayout linear_search;
	private LayoutInflater inflater = null;
	private MyProgressDialog myProgressDialog = null;
	private MyImagViewPager viewpager;
	/**
	 * Entry i feeds the image of tile i+1 and decides what tapping that tile does. Both lists are
	 * held by reference as passed in.
	 */
	private List<MianViewstlyBean> list_MianViewstlyBean;
	private List<BannerListBean> list_banner;

	/**
	 * The dialog is closed before the reload, so it is already dismissed if loadView throws. A
	 * null result only closes it.
	 */
	public NetTaskResultInterface newsNetTaskResultInterface = new NetTaskResultInterface() {
		@Override
		public void netTaskResultInterface(BaseEntity myBaseEntity) {
			myProgressDialog.closeProgressDialog();
			if (myBaseEntity != null) {
				loadView(myBaseEntity);
			}
		}
	};

	/**
	 * Inflating with a null root drops the layout_ attributes on the XML root. The activity must
	 * be non-null, because its inflater and strings are read here.
	 */
	public MainViewStyle5(Activity activity,
			List<MianViewstlyBean> list_MianViewstlyBean,
			List<BannerListBean> list_banner) {
		this.activity = (FragmentActivity) activity;
		this.list_banner = list_banner;
		this.list_MianViewstlyBean = list_MianViewstlyBean;
		inflater = activity.getLayoutInflater();
		mainView = inflater.inflate(
				R.layout.main_view_stly_5_layout, null);
		myProgressDialog = new MyProgressDialog(activity,
				activity.getString(R.string.loading));
		viewpager = (MyImagViewPager) mainView.findViewById(R.id.main_ad_viewpager);
		linear_search = (LinearLayout) mainView.findViewById(R.id.main_view_liner_search);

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
		
		// Each initView call sets a new listener, which replaces the previous one, so repeated
		// loads do not stack handlers.
		linear_search.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				FragmentTransaction t = activity
						.getSupportFragmentManager().beginTransaction();
				MiddleFragment fragment = new ShoppingSearchFragment();
				// replace removes the fragments in center_frame, which must exist in the
				// activity's layout. addToBackStack lets the back button bring those fragments
				// back.
				t.replace(R.id.center_frame, fragment);
				t.addToBackStack(null);
				// commitAllowingStateLoss lets the commit run even after the activity has saved
				// its state, but the change may then be lost when that state is restored.
				t.commitAllowingStateLoss();
			}
		});
		

		// Small tiles are three per row; full-width tiles keep a 440x280 aspect ratio
		int screenwidth = Info.widthPixels;
		int imagewidth = (int) (screenwidth * 0.99 / 3);
		// Worked numbers: a width of 1080 gives imagewidth 356, and the height is 356*3*280/440 =
		// 299040/440 = 679.6, which truncates to 679. Multiplying before dividing keeps integer
		// rounding to that single step.
		int imageheight = imagewidth * 3 * 280 / 440;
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
		
		// FIT_XY stretches each image to its tile's bounds, so the 440:280 ratio holds only if the
		// source images already have it.
		img_1.setScaleType(ScaleType.FIT_XY);
		img_2.setScaleType(ScaleType.FIT_XY);
		img_3.setScaleType(ScaleType.FIT_XY);
		img_4.setScaleType(ScaleType.FIT_XY);
		img_5.setScaleType(ScaleType.FIT_XY);
		img_6.setScaleType(ScaleType.FIT_XY);
		
		// Tiles 1 to 3 are square one-column tiles that fill a row together. Tiles 4 to 6 span all
		// three columns at imageheight.
		img_1.setLayoutParams(new LinearLayout.LayoutParams(imagewidth,
				imagewidth));
		img_2.setLayoutParams(new LinearLayout.LayoutParams(imagewidth,
				imagewidth));
		img_3.setLayoutParams(new LinearLayout.LayoutParams(imagewidth,
				imagewidth));
		img_4.setLayoutParams(new LinearLayout.LayoutParams(imagewidth * 3,
				imageheight));
		img_5.setLayoutParams(new LinearLayout.LayoutParams(imagewidth * 3,
				imageheight));
		img_6.setLayoutParams(new LinearLayout.LayoutParams(imagewidth * 3,
				imageheight));
		
		// Padding is in pixels and lies inside the tile, so a 4 px value shrinks the drawn image
		// to leave a gap between neighbours.
		img_1.setPadding(0, 0, 4, 0);
		img_2.setPadding(0, 0, 4, 0);
		img_3.setPadding(0, 0, 0, 0);
		img_4.setPadding(0, 4, 0, 4);
		img_5.setPadding(0, 0, 0, 4);
		img_6.setPadding(0, 0, 0, 0);
		
		// A non-empty list must hold at least six entries. Indexes 1 to 5 are read without a
		// check, so one to five entries throw IndexOutOfBoundsException.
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
		// Menu ids match case-sensitively after trimming. Each test calls trim on getMenuId, so a
		// reachable entry must not have a null menu id.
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
		} else if ("Cart".equals(list_MianViewstlyBean.get(position)
				.getMenuId().trim())) {
			Intent intent = new Intent(activity, Shopping_Buy_Car.class);
			activity.startActivity(intent);
		} else if ("Msg".equals(list_MianViewstlyBean.get(position)
				.getMenuId().trim())) {
			Intent intent = new Intent(activity, MsgActivity.class);
			activity.startActivity(intent);
		} else{
			// An order id of "0" means no module and shows a toast. Any other value, trimmed, must
			// be numeric, or Integer.parseInt throws NumberFormatException.
			String orderId = list_MianViewstlyBean.get(position)
					.getOrderId().trim();
			if (!orderId.equals("0")) {
				SlidingActivity.getInstance().changeFragment(
						Integer.parseInt(orderId));
			}else{
				Toast.makeText(activity, "暂无此模块！", Toast.LENGTH_SHORT).show();
			}
		}

	}
}
