/*
 * Robolectric tests for modules 3 and 4 and the countdown text. Most tests start SlidingActivity
 * through Screens, switch module, and idle the main looper so the fragment transaction runs. They
 * then find the module's list and build rows straight from its adapter, reading their texts,
 * visibilities and picture sizes. Other tests drive the two adapters with hand-made goods or call
 * UtilsTool.getTimeSpacing directly.
 */
package com.dradatro.app.advancedC75556;

import static com.dradatro.app.advancedC75556.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.dradatro.app.advancedC75556.define.view.XListView;
import com.dradatro.app.advancedC75556.libs.PbXListView;
import com.dradatro.app.advancedC75556.tool.Info;
import com.dradatro.app.advancedC75556.tool.UtilsTool;
import com.dradatro.shopping.adapter.GroupButyingMainNumAdapter;
import com.dradatro.shopping.adapter.GroupBuyingPubliuAdapter;
import com.dradatro.shopping.bean.GoodsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupBuyingTest {

	@Test
	public void moduleThreeListsTheGoodsWithTheirComputedValues() {
		// Screens.start leaves module 1 showing, and changeFragment only commits a replace, so the
		// looper is idled before the list is looked up.
		SlidingActivity activity = Screens.start();
		activity.changeFragment(3);
		Screens.idle();
		XListView list = Screens.inModule(activity, XListView.class);
		// The app data holds four goods, so the list shows four rows.
		assertEquals(4, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("纯棉T恤", text(row, R.id.news_title));
		assertEquals("￥59.90", text(row, R.id.news_price));
		assertEquals("12人已参团", text(row, R.id.tv_number));
		assertTrue(text(row, R.id.tv_time).startsWith("剩余"));
		assertEquals("￥99", text(row, R.id.lower_price));
		// The discount is derived from price and market price: 59.90 / 99 * 10 = 6.0505, shown
		// with two decimals as 6.05折.
		assertEquals("6.05折", text(row, R.id.tv_discount));
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) row.findViewById(R.id.news_pic).getLayoutParams();
		// The picture spans 19/20 of the screen width, in int math. Its height is that width
		// divided by 1.6 as a double, then truncated by the cast.
		assertEquals(Info.widthPixels * 19 / 20, params.width);
		assertEquals((int) (Info.widthPixels * 19 / 20 / 1.6), params.height);
		// The second good's prices give the same two-decimal form, 8.00折.
		assertEquals("8.00折", text(list.getAdapter().getView(1, null, list), R.id.tv_discount));
		// No market price: hidden, and the data's own discount shows
		row = list.getAdapter().getView(2, null, list);
		assertEquals(View.INVISIBLE, row.findViewById(R.id.lower_price).getVisibility());
		assertEquals("9折", text(row, R.id.tv_discount));
	}

	@Test
	public void moduleFourShowsTheWallWithScaledPictures() {
		SlidingActivity activity = Screens.start();
		activity.changeFragment(4);
		Screens.idle();
		PbXListView list = Screens.inModule(activity, PbXListView.class);
		assertEquals(4, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("纯棉T恤", text(row, R.id.news_title));
		assertEquals("￥59.90", text(row, R.id.news_price));
		// For the same good, the wall shows the join count without module 3's suffix. It shows the
		// discount as a whole number, 6折 where module 3 shows 6.05折.
		assertEquals("12人", text(row, R.id.tv_number));
		assertEquals("6折", text(row, R.id.tv_discount));
		// After measuring at an exact 320 px width, the picture's height must equal its width *
		// 100 / 160; for example, a 320 px wide picture must be 200 px tall.
		row.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
		View pic = row.findViewById(R.id.news_pic);
		assertEquals(pic.getMeasuredWidth() * 100 / 160, pic.getMeasuredHeight());
		// The third good has no market price, so the wall hides that field as module 3 does.
		assertEquals(View.INVISIBLE, list.getAdapter().getView(2, null, list).findViewById(R.id.lower_price).getVisibility());
	}

	@Test
	public void aRecycledRowShowsOnlyTheNewGoodsValues() {
		SlidingActivity activity = Screens.start();
		// Two goods in opposite states: the first has no market price, no join count and an empty
		// end date, and the second has all three. Gson parses the single-quoted, unquoted-key text
		// because its fromJson reads leniently.
		List<GoodsBean> goods = new Gson().fromJson("[{goodsname:'帽子',price:'20',expireDate:'',imgWidth:'1',imgHeight:'1'},"
				+ "{goodsname:'围巾',price:'30',marketPrice:'40',joinNum:'2',expireDate:'2030-01-01 00:00:00',imgWidth:'1',imgHeight:'1'}]",
				new TypeToken<List<GoodsBean>>() {}.getType());
		GroupButyingMainNumAdapter list = new GroupButyingMainNumAdapter(activity, new XListView(activity));
		GroupBuyingPubliuAdapter wall = new GroupBuyingPubliuAdapter(activity, new PbXListView(activity));
		list.setDatas(goods);
		wall.setDatas(goods);
		for (BaseAdapter adapter : new BaseAdapter[] { list, wall }) {
			// Builds row 1 first and passes it back as the convert view for row 0. This checks
			// whether a reused row keeps row 1's countdown, market price or join count.
			View row = adapter.getView(0, adapter.getView(1, null, null), null);
			// An empty end date must give an empty countdown, not row 1's leftover text.
			assertEquals("", text(row, R.id.tv_time));
			assertEquals(View.INVISIBLE, row.findViewById(R.id.lower_price).getVisibility());
			// Reusing the row the other way round must show the market price again.
			assertEquals(View.VISIBLE, adapter.getView(1, row, null).findViewById(R.id.lower_price).getVisibility());
		}
		// The wall's join count must also be cleared when the reused row's good has none.
		assertEquals("", text(wall.getView(0, wall.getView(1, null, null), null), R.id.tv_number));
	}

	@Test
	public void theCountdownGivesDaysHoursAndMinutesUntilItEnds() {
		// 2 days, 5 h, 7 min and 59 s is 3187 whole minutes. 3187 / 1440 = 2 days, 3187 / 60 % 24
		// = 5 hours and 3187 % 60 = 7 minutes, and the 59 seconds are dropped.
		assertEquals("剩余2天5时7分", UtilsTool.getTimeSpacing("2026-01-01 00:00:00", "2026-01-03 05:07:59"));
		// Thirty seconds left still counts as running, but rounds down to zero minutes.
		assertEquals("剩余0天0时0分", UtilsTool.getTimeSpacing("2026-01-01 00:00:00", "2026-01-01 00:00:30"));
		// A zero gap counts as ended, just like a negative gap.
		assertEquals("已结束", UtilsTool.getTimeSpacing("2026-01-01 00:00:00", "2026-01-01 00:00:00"));
		assertEquals("已结束", UtilsTool.getTimeSpacing("2026-01-02 00:00:00", "2026-01-01 00:00:00"));
		// A date without a time does not match the full pattern and gives "" rather than an
		// exception; a word in place of now does the same.
		assertEquals("", UtilsTool.getTimeSpacing("2026-01-01 00:00:00", "2026-01-01"));
		assertEquals("", UtilsTool.getTimeSpacing("now", "2026-01-01 00:00:00"));
	}

	@Test
	public void theWallPutsTopItemsFirstInReverseAndInitTellsWhetherItHoldsAny() {
		SlidingActivity activity = Screens.start();
		List<GoodsBean> goods = UtilsTool.getAppData(activity).getGoods();
		GroupBuyingPubliuAdapter adapter = new GroupBuyingPubliuAdapter(activity, new PbXListView(activity));
		// A new adapter holds no items, so init reports false until something is added.
		assertFalse(adapter.init());
		adapter.addItemLast(goods.subList(0, 1));
		// The expected order shows that addItemTop puts its goods before the existing ones in
		// reverse: [g0] followed by a top add of [g1, g2] gives [g2, g1, g0].
		adapter.addItemTop(goods.subList(1, 3));
		assertTrue(adapter.init());
		String[] names = { "牛仔裤", "休闲T恤", "纯棉T恤" };
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], adapter.getDatas().get(i).getGoodsname());
		}
	}
}
