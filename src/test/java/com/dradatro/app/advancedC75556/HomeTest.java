/*
 * Robolectric tests for the home page. The first checks the default start against the app data:
 * the style layout, two banners, and each of six tiles carrying its asset image's top-left pixel
 * colour. The second builds MainViewStyle4 directly and checks tile sizes derived from
 * Info.widthPixels. The third calls each style's data callback, with the progress dialog read by
 * reflection, to see that it closes the dialog and wires tiles only for a non-null entity.
 */
package com.dradatro.app.advancedC75556;

import static com.dradatro.app.advancedC75556.Screens.TILES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.dradatro.app.advancedC75556.bean.BaseEntity;
import com.dradatro.app.advancedC75556.bean.MianViewstlyBean;
import com.dradatro.app.advancedC75556.net.NetTaskResultInterface;
import com.dradatro.app.advancedC75556.tool.Info;
import com.dradatro.app.advancedC75556.tool.UtilsTool;
import com.dradatro.app.advancedC75556.view.MyProgressDialog;
import com.dradatro.app.class_style.BaseView;
import com.dradatro.app.class_style.MainViewStyle4;
import com.dradatro.app.class_style.MainViewStyle5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void startShowsTheDataStyleWithItsBannersAndTileImages() throws Exception {
		SlidingActivity activity = Screens.start();
		// Start always opens module 1, the home fragment.
		assertTrue(Screens.module(activity) instanceof HomeFragment);
		assertNotNull(activity.findViewById(R.id.main_view_liner_search));
		assertEquals(2, ((ViewPager) activity.findViewById(R.id.main_ad_viewpager)).getAdapter().getCount());
		List<MianViewstlyBean> menus = UtilsTool.getAppData(activity).getMenus();
		for (int i = 0; i < 6; i++) {
			String asset = menus.get(i).getImageUrl().substring("assets://".length());
			// Matching the asset's top-left pixel against the tile bitmap's top-left pixel shows
			// the tile received its image, without comparing whole bitmaps.
			int colour = BitmapFactory.decodeStream(activity.getAssets().open(asset)).getPixel(0, 0);
			ImageView img = (ImageView) activity.findViewById(TILES[i]);
			assertEquals(colour, ((BitmapDrawable) img.getDrawable()).getBitmap().getPixel(0, 0));
		}
	}

	@Test
	public void theOtherStyleSizesItsTilesFromTheScreenWidth() {
		SlidingActivity activity = Screens.start();
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, Info.widthPixels);
		BaseEntity data = UtilsTool.getAppData(activity);
		View view = new MainViewStyle4(activity, data.getMenus(), data.getBanners()).loadView(data).getMainView();
		// A third of 99% of the width, truncated: for example, 1080 px gives (int) (1080 * 0.99 /
		// 3) = 356.
		int w = (int) (Info.widthPixels * 0.99 / 3);
		// The first, fourth and fifth tiles are two units wide and the rest one unit; every tile
		// is one unit tall.
		int[] widths = { 2 * w, w, w, 2 * w, 2 * w, w };
		for (int i = 0; i < 6; i++) {
			LayoutParams params = view.findViewById(TILES[i]).getLayoutParams();
			assertEquals(widths[i], params.width);
			assertEquals(w, params.height);
		}
	}

	@Test
	public void theCallbackClosesTheDialogAndLoadsOnlyAnEntity() throws Exception {
		SlidingActivity activity = Screens.start();
		BaseEntity data = UtilsTool.getAppData(activity);
		MainViewStyle4 style4 = new MainViewStyle4(activity, data.getMenus(), data.getBanners());
		MainViewStyle5 style5 = new MainViewStyle5(activity, data.getMenus(), data.getBanners());
		checkCallback(style4, style4.newsNetTaskResultInterface, data);
		checkCallback(style5, style5.newsNetTaskResultInterface, data);
	}

	private void checkCallback(BaseView style, NetTaskResultInterface callback, BaseEntity data)
			throws Exception {
		// getDeclaredField looks only at the concrete class, so each style class must declare its
		// own myProgressDialog field for this lookup to succeed.
		Field field = style.getClass().getDeclaredField("myProgressDialog");
		field.setAccessible(true);
		MyProgressDialog dialog = (MyProgressDialog) field.get(style);
		View tile = style.getMainView().findViewById(R.id.main_img_1);
		dialog.show();
		// A null entity, meaning no data arrived, must still close the dialog but leave the first
		// tile without a click listener.
		callback.netTaskResultInterface(null);
		assertFalse(dialog.isShowing());
		assertFalse(tile.hasOnClickListeners());
		dialog.show();
		// With a real entity, the dialog closes again and the first tile gets its click listener.
		callback.netTaskResultInterface(data);
		assertFalse(dialog.isShowing());
		assertTrue(tile.hasOnClickListeners());
	}
}
