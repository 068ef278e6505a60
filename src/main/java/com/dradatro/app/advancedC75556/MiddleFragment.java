package com.dradatro.app.advancedC75556;

import android.support.v4.app.Fragment;

/**
 * Base of every module that SlidingActivity shows in its center frame.
 */
public class MiddleFragment extends Fragment {
}
