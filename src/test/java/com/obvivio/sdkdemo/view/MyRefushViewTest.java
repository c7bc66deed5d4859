/*
 * Checks that MyRefushView, holding one child, does not intercept a mostly sideways drag. It must
 * intercept a straight downward drag, and after a 400-pixel pull and release it must report
 * refreshing.
 */
package com.obvivio.sdkdemo.view;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyRefushViewTest {

	private static MotionEvent event(int action, float x, float y) {
		// Builds a single-pointer event at (x, y) with zero down and event times and no meta
		// state.
		return MotionEvent.obtain(0, 0, action, x, y, 0);
	}

	@Test
	public void leavesSidewaysMovesToChildAndRefreshesOnDownwardPull() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MyRefushView view = new MyRefushView(activity, Robolectric.buildAttributeSet().build());
		view.addView(new View(activity));

		view.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
		// A move of 30 px across and 50 px down must not be intercepted.
		assertFalse(view.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 80, 100)));
		view.onInterceptTouchEvent(event(MotionEvent.ACTION_UP, 80, 100));

		view.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
		assertTrue(view.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 50, 100)));
		// The pull reaches 400 px below the down point before release.
		view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 50, 450));
		view.onTouchEvent(event(MotionEvent.ACTION_UP, 50, 450));
		assertTrue(view.isRefreshing());
	}
}
