/*
 * Extends SwipeRefreshLayout so that it stops intercepting a touch once its horizontal distance
 * from the down point exceeds 10 px, leaving sideways gestures to child views. Otherwise the
 * parent's own interception decides.
 */
package com.obvivio.sdkdemo.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyRefushView extends SwipeRefreshLayout {
	private int xDown, yDown, xUp, yUp;

	public MyRefushView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			xDown = (int) ev.getX();
			yDown = (int) ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// xDown keeps its ACTION_DOWN value; e.g. down at x=100 and now at x=112 gives 12 >
			// 10, so the touch is not intercepted.
			xUp = (int) ev.getX();
			yDown = (int) ev.getY();
			// 横向滑动超过阈值时不拦截，交给子 View 处理
			if (xUp - xDown > 10 || xUp - xDown < -10) {
				return false;
			}
			break;
		case MotionEvent.ACTION_UP:
			xUp = (int) ev.getX();
			if (xUp - xDown > 10 || xUp - xDown < -10) {
				return false;
			}
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}

}
