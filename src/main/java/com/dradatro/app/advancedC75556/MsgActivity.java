package com.dradatro.app.advancedC75556;

import android.app.Activity;

/**
 * The messages screen. Its messages come with the shop's sign-in, which is not rebuilt here, so it
 * shows its title.
 */
public class MsgActivity extends Activity {
}
