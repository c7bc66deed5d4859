/*
 * Robolectric tests for MToast, which reads the static MyApplication.mAppContext. They check that
 * the app starts with that context set. They check that a second call within about a second leaves
 * the first text on screen, while a call after 1100 ms shows its own text and duration. They also
 * check that nothing shows without a context, that codes 0 to 3 map to four fixed texts, and that
 * cancel hides the current toast. setUp cancels first so each test starts with the toast
 * cancelled.
 */
package com.obvivio.sdkdemo.utils;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Toast;

import com.obvivio.sdkdemo.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MToastTest {

	@Before
	public void setUp() {
		MToast.cancelToast();
	}

	@Test
	public void appStartsAsMyApplicationAndSetsContext() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertSame(RuntimeEnvironment.getApplication(), MyApplication.mAppContext);
	}

	@Test
	public void showsTextAndResourceWithDurationAndReusesWithinOneSecond() {
		MToast.makeLongToast("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		MToast.makeShortToast("later");
		// The second call comes inside the same second, so the latest toast still carries the
		// first text.
		assertEquals("hello", ShadowToast.getTextOfLatestToast());

		// Advancing the main looper 1100 ms moves past the one-second window, so the next call
		// shows its own text.
		ShadowLooper.idleMainLooper(1100, MILLISECONDS);
		MToast.makeShortToast(android.R.string.ok);
		// The framework string resource android.R.string.ok resolves to "OK" in the default
		// resources.
		assertEquals("OK", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void showsNothingWithoutContext() {
		// With the static context cleared, no toast may be recorded at all.
		MyApplication.mAppContext = null;
		MToast.makeShortToast("hidden");
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void commErrorCodesShowTheirTextOthersNothing() {
		String[] texts = { "提示语1", "提示语2", "提示语3", "提示语4" };
		for (int code = 0; code < texts.length; code++) {
			MToast.showCommErrorToast(code);
			assertEquals(texts[code], ShadowToast.getTextOfLatestToast());
			// Cancelling between codes keeps the one-second reuse from leaving the previous text
			// on screen.
			MToast.cancelToast();
		}
		MToast.showCommErrorToast(4);
		// Code 4 has no text, so the count stays at the four toasts shown by the loop.
		assertEquals(4, ShadowToast.shownToastCount());
	}

	@Test
	public void cancelHidesAndNextCallShowsItsOwnText() {
		MToast.makeShortToast("first");
		Toast first = ShadowToast.getLatestToast();
		MToast.cancelToast();
		assertTrue(shadowOf(first).isCancelled());
		// The dropped clear must not run on the cleared Toast.
		ShadowLooper.idleMainLooper(1100, MILLISECONDS);
		MToast.makeShortToast("second");
		assertEquals("second", ShadowToast.getTextOfLatestToast());
	}
}
