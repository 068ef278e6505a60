package com.dradatro.app.advancedC75556;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * What the tests share: the app's start, the main looper's turn and a look at the screens.
 */
final class Screens {
	/**
	 * The order matches the menu tiles, and NavigationTest pairs the first five by index.
	 */
	static final int[] TILES = { R.id.main_img_1, R.id.main_img_2, R.id.main_img_3, R.id.main_img_4,
			R.id.main_img_5, R.id.main_img_6 };

	static SlidingActivity start() {
		SlidingActivity activity = Robolectric.buildActivity(SlidingActivity.class).setup().get();
		idle();
		return activity;
	}

	// Lets pending transactions and image loads, which finish on their own threads, reach the views
	static void idle() {
		// Ten rounds of 30 ms give work on other threads about 300 ms; the final idle runs
		// whatever the last sleep let through.
		for (int i = 0; i < 10; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
				// An interrupt becomes a test failure instead of being swallowed.
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Fragment module(SlidingActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(R.id.center_frame);
	}

	// Opens the screen a tap started, as the host would
	static Activity open(Intent intent) throws ClassNotFoundException {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	// The first view of the given type in the module frame
	static <T extends View> T inModule(SlidingActivity activity, Class<T> type) {
		View view = activity.findViewById(R.id.center_frame);
		// This follows first children only; a leaf that doesn't match ends in a
		// ClassCastException.
		while (!type.isInstance(view)) {
			view = ((ViewGroup) view).getChildAt(0);
		}
		return type.cast(view);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
