/*
 * Opens another installed app from its package name, using the launch intent the package manager
 * returns, and does nothing when there is none.
 */
package com.obvivio.sdkdemo.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public class PluginUtils {
	public static void startActivity(Activity currentActivity, String packageName) {

		// 获取包管理器
		PackageManager packageManager = currentActivity.getPackageManager();

		// 通过包名获取要前往的Activity
		Intent intent = packageManager.getLaunchIntentForPackage(packageName);
		if (intent == null) {
			return;
		}

		// Starts the target in a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// 启动新的Activity
		currentActivity.startActivity(intent);

	}
}
