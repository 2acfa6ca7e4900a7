/*
 * Drives the letter learner through Robolectric. Each test opens Learning with the intent its
 * callers send, acts on it with taps, swipes and D-pad key-ups, then checks the text, background
 * colour, images and which sounds the shared pool recorded. The timed behaviour is checked against
 * the wall clock with Thread.sleep, because the learner's delays and its one-second swipe lock run
 * in real time. The auto test also idles the main looper so that posted screen updates can land.
 * Every test first starts the launcher, so that StartActivity's sound manager exists and has
 * loaded.
 */
package com.lanvirex.paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/** The letter learner, manual and auto, started with the intent that Learn and Reference send. */
@RunWith(RobolectricTestRunner.class)
public class LearningTest {

	/**
	 * The pool of StartActivity's sound manager, which every screen shares; the sound assertions
	 * read its record of played resources.
	 */
	private SoundPool sounds;

	@Before
	public void startApp() throws Exception {
		Screens.startApp();
		sounds = Screens.sounds();
	}

	private static Intent learner(String language, boolean auto) {
		return Screens.intent(Learning.class, language).putExtra("auto", auto);
	}

	/**
	 * Checks one screen by four resources: the main text, the small text, the background colour of
	 * main_layout and the source drawable of the picture.
	 */
	private static void assertScreen(Learning learning, int main, int small, int colour, int picture) {
		assertEquals(learning.getString(main), Screens.text(learning, R.id.text1));
		assertEquals(learning.getString(small), Screens.text(learning, R.id.text2));
		assertEquals(learning.getColor(colour),
				((ColorDrawable) learning.findViewById(R.id.main_layout).getBackground()).getColor());
		assertEquals(picture, image(learning, R.id.learning_image));
	}

	/**
	 * Returns 0 when the view has no drawable, so a screen without a picture or link can be
	 * asserted as 0.
	 */
	private static int image(Learning learning, int id) {
		ImageView view = learning.findViewById(id);
		return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/**
	 * The finger goes down and up at the same point, so there is no horizontal travel to read as a
	 * swipe.
	 */
	private static void tap(Learning learning, int x, int y) {
		learning.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		learning.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
	}

	private static void key(Learning learning, int code) {
		// Only the key-up is sent, and the learner steps on it alone.
		learning.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	@Test
	public void manualLearnerStepsWrapsAndPlaysEachScreen() throws Exception {
		Learning learning = Screens.open(Learning.class, learner("Hiragana", false));
		assertScreen(learning, R.string.h_main_a, R.string.h_small_text_a, R.color.a, R.drawable.a_pic);
		assertEquals(R.drawable.a_eng, image(learning, R.id.letter));
		// Screen 0 plays sound 1 about a second after it shows.
		assertFalse(shadowOf(sounds).wasResourcePlayed(R.raw.a));
		// 1300 ms leaves 300 ms of margin over the one-second delay; no looper idle happens, so
		// the sound comes from the delay thread.
		Thread.sleep(1300);
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.a));

		// A tap in the upper right replays it; elsewhere it does not.
		shadowOf(sounds).clearPlayed();
		// At x 150 the tap is left of the replay area, and at y 120 it is below it; only (250, 50)
		// lies inside.
		tap(learning, 150, 50);
		tap(learning, 250, 120);
		assertFalse(shadowOf(sounds).wasResourcePlayed(R.raw.a));
		tap(learning, 250, 50);
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.a));

		// A right swipe from the first screen wraps to the last; a second swipe within 1 s is ignored.
		Screens.swipe(learning, 100, 300);
		assertScreen(learning, R.string.h_main_wo, R.string.h_small_text_wo, R.color.wo, R.drawable.wo_pic);
		Screens.swipe(learning, 300, 100);
		assertEquals(learning.getString(R.string.h_main_wo), Screens.text(learning, R.id.text1));
		// Waiting out the one-second lock in real time lets the next left swipe step from wo round
		// to a.
		Thread.sleep(1000);
		Screens.swipe(learning, 300, 100);
		assertEquals(learning.getString(R.string.h_main_a), Screens.text(learning, R.id.text1));

		// The D-pad steps both ways with the same wrap and no wait.
		key(learning, KeyEvent.KEYCODE_DPAD_LEFT);
		assertEquals(learning.getString(R.string.h_main_wo), Screens.text(learning, R.id.text1));
		// Right from wo wraps to a, then steps to i.
		key(learning, KeyEvent.KEYCODE_DPAD_RIGHT);
		key(learning, KeyEvent.KEYCODE_DPAD_RIGHT);
		assertScreen(learning, R.string.h_main_i, R.string.h_small_text_i, R.color.i, R.drawable.i_pic);

		Screens.press(learning, "MENU");
		Screens.started(learning, MenuActivity.class, "Hiragana");
	}

	@Test
	public void katakanaScreensSetTheirColoursAndLink() {
		// Reference opens the learner at a letter: start 21 is ni, whose letter is black.
		Learning learning = Screens.open(Learning.class, learner("Katakana", false).putExtra("start", 21));
		assertScreen(learning, R.string.k_main_ni, R.string.k_small_text_ni, R.color.ni_k, R.drawable.ni_pic_k);
		assertEquals(R.drawable.ni_eng_k, image(learning, R.id.letter));
		assertEquals(R.drawable.ni_linked_to, image(learning, R.id.link));
		assertEquals(Color.BLACK, ((TextView) learning.findViewById(R.id.text1)).getCurrentTextColor());

		// Text colour and link image change per screen: nu has white text, and the screen after it
		// has no link, so the link reads 0.
		key(learning, KeyEvent.KEYCODE_DPAD_RIGHT);
		assertScreen(learning, R.string.k_main_nu, R.string.k_small_text_nu, R.color.nu_k, R.drawable.nu_pic_k);
		assertEquals(Color.WHITE, ((TextView) learning.findViewById(R.id.text1)).getCurrentTextColor());
		key(learning, KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals(0, image(learning, R.id.link));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void everyScreenShowsItsViewsAboveTheMenuButton() {
		for (String language : new String[] {"Hiragana", "Katakana"}) {
			Learning learning = Screens.open(Learning.class, learner(language, false));
			ViewGroup layout = learning.findViewById(R.id.main_layout);
			// Six children per screen and 46 key presses mean each screen is checked once, and the
			// last press wraps back to the first.
			assertEquals(6, layout.getChildCount());
			for (int screen = 0; screen < 46; screen++) {
				Screens.assertFitApart(layout);
				key(learning, KeyEvent.KEYCODE_DPAD_RIGHT);
			}
		}
	}

	@Test
	public void autoLearnerAdvancesOnItsOwnAndStopsWhenClosed() throws Exception {
		// setup() takes the activity through create, start and resume, and sound a is already
		// recorded by the time it returns.
		ActivityController<Learning> controller = Robolectric.buildActivity(Learning.class, learner("Katakana", true)).setup();
		Learning learning = controller.get();
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.a));
		assertEquals(R.drawable.a_pic_k, image(learning, R.id.learning_image));

		// Touches are ignored, and the slideshow draws its first screen, a, after about 4 s.
		Screens.swipe(learning, 300, 100);
		tap(learning, 250, 50);
		// Right after start the text is still empty, though the picture is set, and the touches
		// did not change that.
		assertEquals("", Screens.text(learning, R.id.text1));
		// Polls for up to 6 s, idling the main looper every 50 ms, so that the slideshow's posted
		// screen update runs.
		long end = System.currentTimeMillis() + 6000;
		while (Screens.text(learning, R.id.text1).isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertScreen(learning, R.string.k_main_a, R.string.k_small_text_a, R.color.a_k, R.drawable.a_pic_k);

		// After destroy, five seconds is more than one advance, yet neither the text nor the next
		// sounds change, so closing stops the slideshow.
		controller.pause().stop().destroy();
		shadowOf(sounds).clearPlayed();
		Thread.sleep(5000);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(learning.getString(R.string.k_main_a), Screens.text(learning, R.id.text1));
		assertFalse(shadowOf(sounds).wasResourcePlayed(R.raw.a));
		assertFalse(shadowOf(sounds).wasResourcePlayed(R.raw.i));
		assertFalse(shadowOf(sounds).wasResourcePlayed(R.raw.u));
	}
}
