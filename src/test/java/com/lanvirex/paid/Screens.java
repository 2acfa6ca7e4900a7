/*
 * Helpers that the screen tests share. They start the app through its launcher, build activities
 * with a language extra, press views by label, send swipes, read back what was started and check
 * layouts. startApp must run before sounds() is used, because the pool is read by reflection from
 * StartActivity's static sound manager, which the launcher creates.
 */
package com.lanvirex.paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens as the app does and acts on them as a user does. */
final class Screens {

	/**
	 * Starts the activity that the manifest names as launcher, and waits until the sounds that it
	 * registers play: index 49 plays R.raw.selection once its loading thread has run.
	 */
	static Activity startApp() throws Exception {
		// The launcher is looked up from the manifest instead of being named, and exactly one
		// activity may answer.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0);
		assertEquals(1, found.size());
		Activity start = open(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), launch);
		// Sound loading finishes on its own thread, so index 49 is played every 20 ms for up to 5
		// s until the pool records it. The record is then cleared so that tests see only their own
		// sounds.
		long end = System.currentTimeMillis() + 5000;
		while (!shadowOf(sounds()).wasResourcePlayed(R.raw.selection) && System.currentTimeMillis() < end) {
			StartActivity.mSoundManager.playSound(49);
			Thread.sleep(20);
		}
		assertTrue(shadowOf(sounds()).wasResourcePlayed(R.raw.selection));
		shadowOf(sounds()).clearPlayed();
		return start;
	}

	/** The pool that StartActivity's SoundManager plays through. */
	static SoundPool sounds() throws Exception {
		// mSoundPool is private, so reflection opens it.
		Field pool = SoundManager.class.getDeclaredField("mSoundPool");
		pool.setAccessible(true);
		return (SoundPool) pool.get(StartActivity.mSoundManager);
	}

	static Intent intent(Class<? extends Activity> screen, String language) {
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("language", language);
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup() takes the activity through create, start and resume before returning it.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Presses the view that shows the given label. */
	static void press(Activity screen, String label) {
		View view = find(screen.getWindow().getDecorView(), label);
		assertNotNull("no view labelled " + label, view);
		view.performClick();
	}

	/**
	 * Searches depth-first in child order. The first TextView whose text equals the label wins, so
	 * with a duplicated label the earlier view is pressed.
	 */
	private static View find(View view, String label) {
		if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), label);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The screen that the last action started, which must be the given one in the given language. */
	static Intent started(Activity from, Class<? extends Activity> screen, String language) {
		// getNextStartedActivity removes the intent it returns, so each start is checked once and
		// in order; null means nothing was started.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started", next);
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertEquals(language, next.getStringExtra("language"));
		return next;
	}

	static int background(View view) {
		// Returns the resource id that the background drawable was created from.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/** A finger that goes down at fromX and up at toX. */
	static void swipe(Activity screen, int fromX, int toX) {
		// Both events sit at y 10 and 50 ms apart, so only the horizontal distance from fromX to
		// toX varies between swipes.
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, toX, 10, 0));
	}

	/**
	 * Lays the screen out, then checks that every child of the group has a size, lies inside the
	 * window (Robolectric's default, 320 x 470 dp) and overlaps none of the others.
	 */
	static void assertFitApart(ViewGroup group) {
		// Idling the main looper runs the pending layout, so sizes and positions are set.
		shadowOf(Looper.getMainLooper()).idle();
		View window = group.getRootView();
		assertEquals(320, window.getWidth());
		assertEquals(470, window.getHeight());
		Rect[] bounds = new Rect[group.getChildCount()];
		for (int i = 0; i < bounds.length; i++) {
			View child = group.getChildAt(i);
			int[] at = new int[2];
			child.getLocationInWindow(at);
			bounds[i] = new Rect(at[0], at[1], at[0] + child.getWidth(), at[1] + child.getHeight());
			assertFalse("view " + i + " has no size: " + bounds[i], bounds[i].isEmpty());
			assertTrue("view " + i + " leaves the window: " + bounds[i], new Rect(0, 0, 320, 470).contains(bounds[i]));
			// Each child is compared only with earlier ones, so every pair is checked once.
			for (int j = 0; j < i; j++) {
				assertFalse("views " + j + " and " + i + " overlap: " + bounds[j] + " " + bounds[i],
						Rect.intersects(bounds[j], bounds[i]));
			}
		}
	}
}
