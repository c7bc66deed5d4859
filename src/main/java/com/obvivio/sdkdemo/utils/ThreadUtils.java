/*
 * Runs a task on a fresh thread per call, or posts it through one shared Handler.
 */
package com.obvivio.sdkdemo.utils;

import android.os.Handler;

public class ThreadUtils {
	private static Handler handler = new Handler();

	public static void runInSubThread(Runnable runnable) {
		new Thread(runnable).start();
	}

	public static void runInUiThread(Runnable runnable) {
		handler.post(runnable);
	}
}
