package com.dradatro.shopping;

import android.app.Activity;

/**
 * The orders screen. Its orders come with the shop's sign-in, which is not rebuilt here, so it
 * shows its title.
 */
public class MyOrdersActivity extends Activity {
}
