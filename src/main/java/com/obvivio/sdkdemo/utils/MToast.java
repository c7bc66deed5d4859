/*
 * Shows toasts through one shared Toast held in a static field, built from the application
 * context. Each show call drops any pending hide and builds a toast only when none is held. It
 * then schedules a runnable that cancels and clears the toast 1000 ms later. cancelToast clears
 * both the toast and the pending hide.
 */
package com.obvivio.sdkdemo.utils;

import android.os.Handler;
import android.widget.Toast;

import com.obvivio.sdkdemo.MyApplication;

public class MToast {

	private static Toast mToast;
	/**
	 * Handler() binds to the looper of the thread that first initializes this class, so the
	 * delayed hide runs on that thread.
	 */
	private static Handler mHandler = new Handler();
	private static Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// This is posted only after mToast is set, and cancelToast removes it whenever it
			// clears the field.
			mToast.cancel();
			mToast = null;
		}
	};

	/**
	 * 是否允许弹出 toast 提示
	 */
	private static boolean isAllow = true;

	/**
	 * long 时间弹出的 Toast 提示
	 * 
	 * @param id
	 */
	public static void makeLongToast(int id) {
		if (!isAllow) {
			return;
		}

		if (MyApplication.mAppContext == null) {
			return;
		}

		// Removing the pending hide first keeps only one queued, so the 1000 ms countdown restarts
		// from the latest call; e.g. calls at 0 and 800 ms hide the toast at 1800 ms.
		mHandler.removeCallbacks(runnable);
		if (mToast == null) {
			mToast = Toast.makeText(MyApplication.mAppContext, id,
					Toast.LENGTH_LONG);
		}
		mHandler.postDelayed(runnable, 1000);
		mToast.show();

	}

	/**
	 * long 时间弹出的 Toast 提示
	 * 
	 * @param text
	 */
	public static void makeLongToast(String text) {
		if (!isAllow) {
			return;
		}

		if (MyApplication.mAppContext == null) {
			return;
		}

		mHandler.removeCallbacks(runnable);
		if (mToast == null) {
			mToast = Toast.makeText(MyApplication.mAppContext, text,
					Toast.LENGTH_LONG);
		}
		mHandler.postDelayed(runnable, 1000);
		mToast.show();

	}

	/**
	 * short 时间弹出的 Toast 提示
	 * 
	 * @param id
	 */
	public static void makeShortToast(int id) {
		if (!isAllow) {
			return;
		}

		if (MyApplication.mAppContext == null) {
			return;
		}

		mHandler.removeCallbacks(runnable);
		if (mToast == null) {
			mToast = Toast.makeText(MyApplication.mAppContext, id,
					Toast.LENGTH_SHORT);
		}
		mHandler.postDelayed(runnable, 1000);
		mToast.show();

	}

	/**
	 * short 时间弹出的 Toast 提示
	 * 
	 * @param text
	 */
	public static void makeShortToast(String text) {
		if (!isAllow) {
			return;
		}

		if (MyApplication.mAppContext == null) {
			return;
		}

		mHandler.removeCallbacks(runnable);
		if (mToast == null) {
			mToast = Toast.makeText(MyApplication.mAppContext, text,
					Toast.LENGTH_SHORT);
		}
		mHandler.postDelayed(runnable, 1000);
		mToast.show();

	}

	/**
	 * 显示 comm 错误
	 * 
	 * @param ret
	 */
	public static void showCommErrorToast(int ret) {
		// Codes 0 to 3 each show a short toast, and any other code shows nothing.
		switch (ret) {
		case 0:
			MToast.makeShortToast("提示语1");
			break;
		case 1:
			MToast.makeShortToast("提示语2");
			break;
		case 2:
			MToast.makeShortToast("提示语3");
			break;
		case 3:
			MToast.makeShortToast("提示语4");
			break;
		default:
			break;
		}
	}
	public static void cancelToast() {
		  if (mToast != null) {
			  mToast.cancel();
			  mToast = null;
		  }
		  mHandler.removeCallbacks(runnable);
	}
}
