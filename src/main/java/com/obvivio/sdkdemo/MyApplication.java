package com.obvivio.sdkdemo;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
	/**
	 * Read by every MToast call; while it is null they show nothing.
	 */
	public static Context mAppContext;

	@Override
	public void onCreate() {
		super.onCreate();
		mAppContext = getApplicationContext();
	}
}
