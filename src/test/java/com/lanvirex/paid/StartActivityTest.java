package com.lanvirex.paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.SoundPool;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: the launcher activity that the manifest names. Run alone, this
 * test is the app's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	@Test
	public void launcherOpensEachMenuAndLoadsTheSounds() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.lanvirex.paid");
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0);
		assertEquals(1, found.size());
		Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name)
				.asSubclass(Activity.class);
		assertEquals(StartActivity.class, launcher);
		Activity start = Robolectric.buildActivity(launcher, launch).setup().get();

		Screens.press(start, "HIRAGANA");
		Screens.started(start, MenuActivity.class, "Hiragana");
		Screens.press(start, "KATAKANA");
		Screens.started(start, MenuActivity.class, "Katakana");

		// The sounds load on a background thread: index 49 plays once that thread has run.
		Field pool = SoundManager.class.getDeclaredField("mSoundPool");
		pool.setAccessible(true);
		SoundPool soundPool = (SoundPool) pool.get(StartActivity.mSoundManager);
		long end = System.currentTimeMillis() + 5000;
		while (!shadowOf(soundPool).wasResourcePlayed(R.raw.selection) && System.currentTimeMillis() < end) {
			StartActivity.mSoundManager.playSound(49);
			Thread.sleep(20);
		}
		assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.selection));
	}
}
