/*
 * Launches the app through Screens.startApp and checks that the launcher is StartActivity. It also
 * checks that the two buttons open the menu in each script and that reading sounds are indexed to
 * match the learner.
 */
package com.lanvirex.paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host does: the launcher activity that the manifest names. Run alone, this
 * test is the app's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	@Test
	public void launcherOpensEachMenuAndLoadsTheSounds() throws Exception {
		Activity start = Screens.startApp();
		assertEquals(StartActivity.class, start.getClass());

		Screens.press(start, "HIRAGANA");
		Screens.started(start, MenuActivity.class, "Hiragana");
		Screens.press(start, "KATAKANA");
		Screens.started(start, MenuActivity.class, "Katakana");

		// Reading sounds are registered one-based in Learning's order: 37 is yo.
		StartActivity.mSoundManager.playSound(37);
		assertTrue(shadowOf(Screens.sounds()).wasResourcePlayed(R.raw.yo));
	}
}
