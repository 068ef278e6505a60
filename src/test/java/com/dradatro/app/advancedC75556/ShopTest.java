/*
 * Robolectric tests cover the goods search list, adding goods to the cart, the cart screen and how
 * MainNumAdapter recycles rows. The search tests reach that module with changeFragment(2). They
 * read rows by calling the adapter's getView directly, so no layout pass is needed. Cart state is
 * checked through a ShoppingCarDBDao opened on the same activity.
 */
package com.dradatro.app.advancedC75556;

import static com.dradatro.app.advancedC75556.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dradatro.app.advancedC75556.define.view.XListView;
import com.dradatro.shopping.adapter.MainNumAdapter;
import com.dradatro.shopping.bean.GoodsBean;
import com.dradatro.shopping.db.ShoppingCarDBDao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	@Test
	public void searchListsTheGoodsWhoseNameHoldsTheKeyword() {
		SlidingActivity activity = Screens.start();
		activity.changeFragment(2);
		Screens.idle();
		ListView list = (ListView) activity.findViewById(R.id.search_listview);
		// Four goods are listed before filtering, and the keyword "T恤" keeps two of them.
		assertEquals(4, list.getAdapter().getCount());
		((EditText) activity.findViewById(R.id.search_et_keyword)).setText("T恤");
		activity.findViewById(R.id.search_btn).performClick();
		// The count is read right after the tap without Screens.idle, so the filter is expected to
		// apply during the click itself.
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("纯棉T恤", text(row, R.id.main_shop_item_tv_content));
		// The sale price shows two decimals, while the market price keeps its plain form.
		assertEquals("￥59.90", text(row, R.id.main_shop_item_tv_price));
		TextView marketPrice = (TextView) row.findViewById(R.id.main_shop_item_tv_maket_price);
		assertEquals("￥99", marketPrice.getText().toString());
		assertTrue((marketPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		ViewGroup.LayoutParams params = row.findViewById(R.id.main_item_img_show).getLayoutParams();
		// The width is (int)(320 / 3.5) = 91. The height divides that already-truncated 91 by 1.6,
		// giving (int) 56.875 = 56.
		assertEquals((int) (320 / 3.5), params.width);
		assertEquals((int) ((int) (320 / 3.5) / 1.6), params.height);
		assertEquals("休闲T恤", text(list.getAdapter().getView(1, null, list), R.id.main_shop_item_tv_content));
	}

	@Test
	public void addToCartSavesAGoodOnceAndRefusesASoldOutOne() {
		SlidingActivity activity = Screens.start();
		activity.changeFragment(2);
		Screens.idle();
		ListView list = (ListView) activity.findViewById(R.id.search_listview);
		String[] toasts = { "成功加入购物车", "购物车已存在", "成功加入购物车", "库存中已售完该商品" };
		// Tapping position 0 twice checks the duplicate toast. Position 3 is the sold-out good,
		// which must not be saved.
		int[] positions = { 0, 0, 1, 3 };
		for (int i = 0; i < positions.length; i++) {
			list.getAdapter().getView(positions[i], null, list).findViewById(R.id.main_item_img_shop).performClick();
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
		ShoppingCarDBDao dao = new ShoppingCarDBDao(activity);
		assertTrue(dao.find("1"));
		assertTrue(dao.find("2"));
		assertFalse(dao.find("4"));
		// Only the goods at positions 0 and 1 are stored, so the repeat tap and the sold-out tap
		// added nothing.
		assertEquals(2, dao.findAll().size());
	}

	@Test
	public void theCartTileShowsTheSavedGoods() throws Exception {
		SlidingActivity activity = Screens.start();
		ShoppingCarDBDao dao = new ShoppingCarDBDao(activity);
		// The price string "59.905" is saved as is and shows up unrounded in the cart row below.
		dao.save("1", "assets://goods1.png", "纯棉T恤", "59.905", 1, 20);
		dao.save("2", "assets://goods2.png", "休闲T恤", "80", 1, 8);
		activity.findViewById(R.id.main_img_4).performClick();
		// The fourth tile starts the cart activity. Its list is the first child of its content
		// view.
		ListView list = (ListView) ((ViewGroup) Screens.open(shadowOf(activity).getNextStartedActivity())
				.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(2, list.getAdapter().getCount());
		// Each cart item is a ready-made display string rather than a bean.
		assertEquals("纯棉T恤  ￥59.905  x1", list.getAdapter().getItem(0));
		assertEquals("休闲T恤  ￥80  x1", list.getAdapter().getItem(1));
	}

	@Test
	public void aRecycledRowTakesASoldOutGoodAndShowsItsMarketPrice() {
		SlidingActivity activity = Screens.start();
		// The RootApdater constructor attaches the adapter to this fresh XListView.
		MainNumAdapter adapter = new MainNumAdapter(activity, new XListView(activity));
		// The first good has a stock number and no market price. The second has a market price and
		// no number, which the test expects to count as sold out.
		List<GoodsBean> goods = new Gson().fromJson("[{goodsid:'7',goodsname:'帽子',price:'20',number:'3',discount:'5折'},"
				+ "{goodsid:'8',goodsname:'围巾',price:'30',marketPrice:'40',discount:'7折'}]",
				new TypeToken<List<GoodsBean>>() {}.getType());
		adapter.setDatas(goods);
		// The row built for position 0 is passed as convertView for position 1. This checks that
		// the market price visibility and the cart tap are reset for the new good instead of
		// carried over.
		View row = adapter.getView(1, adapter.getView(0, null, null), null);
		assertEquals(View.VISIBLE, row.findViewById(R.id.main_shop_item_tv_maket_price).getVisibility());
		row.findViewById(R.id.main_item_img_shop).performClick();
		assertEquals("库存中已售完该商品", ShadowToast.getTextOfLatestToast());
	}
}
