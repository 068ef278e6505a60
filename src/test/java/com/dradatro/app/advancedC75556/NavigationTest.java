/*
 * Robolectric tests drive SlidingActivity's home screen. They check that menu tiles start the
 * right activities, and that module tiles, the search bar and the chooser dialog swap fragments in
 * the center frame. Each test starts a fresh activity through Screens.start. After every tap that
 * changes modules, the test calls Screens.idle so the fragment transaction settles before
 * Screens.module reads the frame.
 */
package com.dradatro.app.advancedC75556;

import static com.dradatro.app.advancedC75556.Screens.TILES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.app.advancedC75556.bean.MianViewstlyBean;
import com.dradatro.app.class_style.BaseView;
import com.dradatro.app.class_style.MainViewStyle4;
import com.dradatro.app.class_style.MainViewStyle5;
import com.dradatro.shopping.MyOrdersActivity;
import com.dradatro.shopping.Shopping_Buy_Car;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void eachMenuTileOpensItsScreen() throws Exception {
		SlidingActivity activity = Screens.start();
		Class<?>[] screens = { CollectActivity.class, MyCommentActivity.class, MyOrdersActivity.class,
				Shopping_Buy_Car.class, MsgActivity.class };
		String[] titles = { "我的收藏", "我的评论", "我的订单", "购物车", "我的消息" };
		// A value of -1 means the opened screen is expected to have an empty content view. Any
		// other value is the expected row count of the ListView inside it. Here collections and
		// comments should show 2 rows, and the cart 0, since nothing was saved in this test.
		int[] rows = { 2, 2, -1, 0, -1 };
		// Index i pairs the first five TILES ids with screens, titles and rows by position, so the
		// four arrays must stay in the same order.
		for (int i = 0; i < 5; i++) {
			activity.findViewById(TILES[i]).performClick();
			// getNextStartedActivity consumes the recorded intent, so each tap's intent is read
			// exactly once. Nothing is launched until Screens.open builds the activity with that
			// intent.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			Activity screen = Screens.open(intent);
			assertEquals(titles[i], screen.getTitle().toString());
			ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
			if (rows[i] >= 0) {
				assertEquals(rows[i], ((ListView) content.getChildAt(0)).getAdapter().getCount());
			} else {
				assertEquals(0, content.getChildCount());
			}
		}
	}

	@Test
	public void moduleTilesRouteByOrderId() {
		SlidingActivity activity = Screens.start();
		// The sixth tile swaps the module in place instead of starting an activity.
		activity.findViewById(R.id.main_img_6).performClick();
		Screens.idle();
		assertTrue(Screens.module(activity) instanceof GroupBuyingFragment);

		// Six entries, one per tile. The test expects orderId '0' to toast that the module is
		// missing, '9' to open group buying and the padded ' 4 ' to open the group-buying wall.
		List<MianViewstlyBean> menus = new Gson().fromJson("[{menuId:'News',orderId:'0'},"
				+ "{menuId:'News',orderId:'9'},{menuId:'News',orderId:' 4 '},{menuId:''},{menuId:''},{menuId:''}]",
				new TypeToken<List<MianViewstlyBean>>() {}.getType());
		MainViewStyle4 style = new MainViewStyle4(activity, menus, null);
		style.loadView(null);
		style.getMainView().findViewById(R.id.main_img_1).performClick();
		assertEquals("暂无此模块！", ShadowToast.getTextOfLatestToast());
		style.getMainView().findViewById(R.id.main_img_2).performClick();
		Screens.idle();
		assertTrue(Screens.module(activity) instanceof GroupBuyingFragment);
		for (BaseView view : new BaseView[] { style, new MainViewStyle5(activity, menus, null) }) {
			// Resets the frame through changeFragment(1) before each tap, so MainViewStyle4 and
			// MainViewStyle5 are checked from the same starting module.
			activity.changeFragment(1);
			view.loadView(null).getMainView().findViewById(R.id.main_img_3).performClick();
			Screens.idle();
			assertTrue(Screens.module(activity) instanceof GroupBuyingWallFragment);
		}
		// Tiles without entries do nothing
		for (BaseView view : new BaseView[] { new MainViewStyle4(activity, new ArrayList<MianViewstlyBean>(), null),
				new MainViewStyle5(activity, null, null) }) {
			// An empty list and a null list must both survive a tap without throwing.
			view.loadView(null).getMainView().findViewById(R.id.main_img_1).performClick();
		}
		// The frame still holds the wall from the last loop pass, which shows those taps changed
		// nothing.
		assertTrue(Screens.module(activity) instanceof GroupBuyingWallFragment);
	}

	@Test
	public void theSearchBarOpensSearchAndBackReturnsHome() {
		SlidingActivity activity = Screens.start();
		activity.findViewById(R.id.main_view_liner_search).performClick();
		Screens.idle();
		assertTrue(Screens.module(activity) instanceof ShoppingSearchFragment);
		// Back from the search module should return to home rather than finish the activity.
		activity.onBackPressed();
		Screens.idle();
		assertTrue(Screens.module(activity) instanceof HomeFragment);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void theChooserListsTheModulesAndCancel() {
		SlidingActivity activity = Screens.start();
		ListView list = openChooser(activity);
		String[] names = { "首页", "商品搜索", "团购", "团购墙", "取消" };
		for (int i = 0; i < names.length; i++) {
			TextView row = (TextView) list.getChildAt(i);
			assertEquals(names[i], row.getText().toString());
			// The four module rows are black and only the trailing cancel row is white.
			assertEquals(i < 4 ? Color.BLACK : Color.WHITE, row.getCurrentTextColor());
		}
		// Picking row 1 must both dismiss the dialog and switch to the search module.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Screens.idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(Screens.module(activity) instanceof ShoppingSearchFragment);

		list = openChooser(activity);
		// Cancel closes the dialog and leaves the module chosen before in place.
		list.performItemClick(list.getChildAt(4), 4, 4);
		Screens.idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(Screens.module(activity) instanceof ShoppingSearchFragment);
	}

	/**
	 * Opens the chooser afresh on each call, so callers must take a new ListView rather than reuse
	 * the one from an earlier dialog. The list is the first child of the dialog's content view.
	 */
	private ListView openChooser(SlidingActivity activity) {
		activity.findViewById(R.id.sliding_btn_all).performClick();
		Screens.idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}
}
