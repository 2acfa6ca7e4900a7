/*
 * Opens each menu-level screen with a language extra. It checks that the labels and background
 * follow that script, and that each button starts the next screen carrying the same language.
 * Buttons are found by their visible label through Screens.press, so a renamed label fails the
 * lookup instead of an assertion. Started intents are consumed one at a time, so each press is
 * checked before the next one.
 */
package com.lanvirex.paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The menu, the learning menu, the level picker, how-to and about. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

	@Test
	public void menuFollowsAndSwitchesTheLanguage() {
		// A Katakana menu reads KATAKANA on every script button and shows new_background; Hiragana
		// screens show quiz_background.
		MenuActivity menu = Screens.open(MenuActivity.class, Screens.intent(MenuActivity.class, "Katakana"));
		assertEquals("LEARN KATAKANA", Screens.text(menu, R.id.learn));
		assertEquals("KATAKANA QUIZ", Screens.text(menu, R.id.hiragana_quiz));
		assertEquals("ABOUT KATAKANA", Screens.text(menu, R.id.about_hiragana));
		assertEquals("SWITCH TO HIRAGANA", Screens.text(menu, R.id.switch_katakana));
		assertEquals(R.drawable.new_background, Screens.background(menu.findViewById(R.id.menu)));

		// The switch relabels the buttons and swaps the background in place; it starts no screen,
		// or the LEARN check below would see it first.
		Screens.press(menu, "SWITCH TO HIRAGANA");
		assertEquals("LEARN HIRAGANA", Screens.text(menu, R.id.learn));
		assertEquals("HIRAGANA QUIZ", Screens.text(menu, R.id.hiragana_quiz));
		assertEquals("ABOUT HIRAGANA", Screens.text(menu, R.id.about_hiragana));
		assertEquals("SWITCH TO KATAKANA", Screens.text(menu, R.id.switch_katakana));
		assertEquals(R.drawable.quiz_background, Screens.background(menu.findViewById(R.id.menu)));

		// After the switch every button passes Hiragana on, so the switch changes the language the
		// menu sends.
		Screens.press(menu, "LEARN HIRAGANA");
		Screens.started(menu, Learn.class, "Hiragana");
		Screens.press(menu, "HIRAGANA QUIZ");
		Screens.started(menu, Options.class, "Hiragana");
		Screens.press(menu, "ABOUT HIRAGANA");
		Screens.started(menu, About.class, "Hiragana");
		Screens.press(menu, "HOW TO USE");
		Screens.started(menu, HowTo.class, "Hiragana");
		Screens.press(menu, "QUICK REFERENCE");
		Screens.started(menu, Reference.class, "Hiragana");
		// DONE closes the menu instead of starting a screen.
		Screens.press(menu, "DONE");
		assertTrue(menu.isFinishing());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void menuShowsAllSevenButtonsOnTheDefaultScreen() {
		for (String language : new String[] {"Hiragana", "Katakana"}) {
			MenuActivity menu = Screens.open(MenuActivity.class, Screens.intent(MenuActivity.class, language));
			ViewGroup buttons = menu.findViewById(R.id.menu);
			// The menu group holds seven buttons, and native graphics gives them measured sizes
			// for the fit check.
			assertEquals(7, buttons.getChildCount());
			Screens.assertFitApart(buttons);
		}
	}

	@Test
	public void learnPassesTheLanguageOn() {
		Learn learn = Screens.open(Learn.class, Screens.intent(Learn.class, "Katakana"));
		assertEquals(R.drawable.new_background, Screens.background(learn.findViewById(R.id.layout_learn)));
		Screens.press(learn, "TAKE QUIZ");
		Screens.started(learn, Options.class, "Katakana");
		Screens.press(learn, "MANUAL");
		// The default is the opposite of the expected value, so a missing auto extra fails the
		// check.
		assertFalse(Screens.started(learn, Learning.class, "Katakana").getBooleanExtra("auto", true));
		Screens.press(learn, "AUTO");
		assertTrue(Screens.started(learn, Learning.class, "Katakana").getBooleanExtra("auto", false));
		Screens.press(learn, "DONE");
		assertTrue(learn.isFinishing());
	}

	@Test
	public void optionsStartTheQuizAtEachLevel() {
		Options options = Screens.open(Options.class, Screens.intent(Options.class, "Hiragana"));
		assertEquals(R.drawable.quiz_background, Screens.background(options.findViewById(R.id.layout_options)));
		String[] labels = {"EASY", "HARD", "MASTER"};
		// EASY, HARD and MASTER send levels 10, 20 and 46; 46 matches the learner's screen count.
		int[] levels = {10, 20, 46};
		for (int i = 0; i < labels.length; i++) {
			Screens.press(options, labels[i]);
			// A default of 0 makes a missing level extra fail.
			assertEquals(levels[i], Screens.started(options, Quiz.class, "Hiragana").getIntExtra("level", 0));
		}
		Screens.press(options, "MENU");
		assertTrue(options.isFinishing());
	}

	@Test
	public void howToLoadsThePageOfItsScript() {
		HowTo hiragana = Screens.open(HowTo.class, Screens.intent(HowTo.class, "Hiragana"));
		// Each script loads its own page from the app's assets.
		assertEquals("file:///android_asset/howhiragana.html",
				shadowOf((WebView) hiragana.findViewById(R.id.how_to)).getLastLoadedUrl());
		HowTo katakana = Screens.open(HowTo.class, Screens.intent(HowTo.class, "Katakana"));
		assertEquals("file:///android_asset/howkatakana.html",
				shadowOf((WebView) katakana.findViewById(R.id.how_to)).getLastLoadedUrl());
		assertEquals(R.drawable.new_background, Screens.background(katakana.findViewById(R.id.layout_how)));
		Screens.press(katakana, "DONE");
		assertTrue(katakana.isFinishing());
	}

	@Test
	public void aboutSwipesThroughItsFiveScreens() {
		// The header and the page both follow the language extra.
		About hiragana = Screens.open(About.class, Screens.intent(About.class, "Hiragana"));
		assertEquals("About Hiragana", Screens.text(hiragana, R.id.header));
		assertEquals("file:///android_asset/about_hiragana.html",
				shadowOf((WebView) hiragana.findViewById(R.id.image)).getLastLoadedUrl());

		About katakana = Screens.open(About.class, Screens.intent(About.class, "Katakana"));
		WebView page = katakana.findViewById(R.id.image);
		assertEquals("About Katakana", Screens.text(katakana, R.id.header));
		assertEquals(R.drawable.new_background, Screens.background(katakana.findViewById(R.id.layout_about)));
		assertEquals("file:///android_asset/about_katakana.html", shadowOf(page).getLastLoadedUrl());
		// 80 px is not yet a swipe, and neither is a swipe to the right.
		Screens.swipe(katakana, 300, 220);
		Screens.swipe(katakana, 100, 300);
		assertEquals("file:///android_asset/about_katakana.html", shadowOf(page).getLastLoadedUrl());
		// Each 81 px left swipe moves to the next screen by reloading the same page with a #screen
		// fragment. After screen 4 it wraps to 0, which still carries the fragment.
		for (int screen : new int[] {1, 2, 3, 4, 0}) {
			Screens.swipe(katakana, 300, 219);
			assertEquals("file:///android_asset/about_katakana.html#screen" + screen, shadowOf(page).getLastLoadedUrl());
		}
		Screens.press(katakana, "DONE");
		assertTrue(katakana.isFinishing());
	}
}
