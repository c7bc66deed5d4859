/*
 * Robolectric tests for two helpers. PluginUtils.startActivity must launch another installed
 * package's launcher activity in a new task and start nothing for a package with no launcher.
 * ThreadUtils.runInSubThread must run work on a thread other than the main one.
 * ThreadUtils.runInUiThread must queue work on the main looper rather than run it inline.
 */
package com.obvivio.sdkdemo.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class PluginAndThreadUtilsTest {

	@Test
	public void startsInstalledAppsLauncherInNewTaskAndSkipsMissingOne() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ComponentName launcher = new ComponentName("com.other.app", "com.other.app.Main");
		ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
		// Registering the component with a MAIN plus LAUNCHER filter lets a launcher lookup for
		// com.other.app find it.
		packageManager.addActivityIfNotPresent(launcher);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packageManager.addIntentFilterForActivity(launcher, filter);

		PluginUtils.startActivity(activity, "com.other.app");
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(launcher, started.getComponent());
		// Only the NEW_TASK bit is tested, so any other flags on the intent do not matter.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		PluginUtils.startActivity(activity, "com.not.installed");
		// For a package with no launcher, no activity is started and no exception escapes the
		// call.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void runsOffAndOnTheMainThread() throws Exception {
		AtomicReference<Thread> ran = new AtomicReference<>();
		CountDownLatch done = new CountDownLatch(1);
		ThreadUtils.runInSubThread(() -> {
			ran.set(Thread.currentThread());
			done.countDown();
		});
		// Waits at most five seconds; a false return fails the test instead of hanging it.
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertNotSame(Looper.getMainLooper().getThread(), ran.get());

		ran.set(null);
		ThreadUtils.runInUiThread(() -> ran.set(Thread.currentThread()));
		// Still null: the task is queued on the main looper and only runs once the looper is idled
		// below.
		assertNull(ran.get());
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(Looper.getMainLooper().getThread(), ran.get());
	}
}
