/*
 * Plays the quiz as a user would and follows the chain it starts: Quiz to Results, Results to
 * WhatNext after a delay, and WhatNext's own buttons. Images are identified by their resource
 * entry name, so a question is read from the letter view and matched against the four choice
 * views. The quiz shows feedback and then the next question about a second later. For that reason
 * the helpers poll the main looper with wall-clock timeouts instead of assuming a fixed order of
 * posts.
 */
package com.lanvirex.paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quiz, its results and the what-next screen, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class QuizChainTest {

	private static final int[] CHOICES = {R.id.choice_1, R.id.choice_2, R.id.choice_3, R.id.choice_4};

	private SoundPool sounds;

	@Before
	public void startApp() throws Exception {
		Screens.startApp();
		sounds = Screens.sounds();
	}

	/** The resource name of the image that a view shows, e.g. "hiragana_ka" or "right". */
	private static String image(Activity screen, int id) {
		ImageView view = screen.findViewById(id);
		if (view.getDrawable() == null) {
			// An empty name means the view shows nothing yet.
			return "";
		}
		return screen.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
	}

	/** Waits until the question that the quiz shows about 1 s after a press is up. */
	private static String nextQuestion(Quiz quiz) throws Exception {
		// Polls for up to 3 s, idling the main looper every 20 ms, while the letter view is empty
		// or still shows right or wrong feedback.
		long end = System.currentTimeMillis() + 3000;
		String shown = image(quiz, R.id.letter);
		while ((shown.isEmpty() || shown.equals("right") || shown.equals("wrong")) && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			shown = image(quiz, R.id.letter);
		}
		assertTrue(shown, shown.startsWith("hiragana_"));
		// Strips the prefix, so hiragana_ka gives ka, which is the name the matching choice image
		// carries.
		return shown.substring("hiragana_".length());
	}

	@Test
	public void roundOfTenEndsInResultsWithTheScore() throws Exception {
		Quiz quiz = Screens.open(Quiz.class, Screens.intent(Quiz.class, "Hiragana").putExtra("level", 10));
		Set<String> asked = new HashSet<>();
		int score = 0;
		for (int q = 0; q < 10; q++) {
			String reading = nextQuestion(quiz);
			// Set.add returns false on a repeat, so no reading may come up twice in the round.
			assertTrue("asked twice: " + reading, asked.add(reading));
			// One choice shows the reading, and the four readings differ.
			List<String> shown = new ArrayList<>();
			int right = -1;
			for (int c = 0; c < 4; c++) {
				shown.add(image(quiz, CHOICES[c]));
				assertFalse(quiz.findViewById(CHOICES[c]).isSelected());
				if (shown.get(c).equals(reading)) {
					right = c;
				}
			}
			// A set of the four names must keep four entries, so the choices are distinct.
			assertEquals(4, new HashSet<>(shown).size());
			assertTrue(shown + " lacks " + reading, right >= 0);

			// Questions 0, 3, 6 and 9 are answered wrong, so the final score is 6. A wrong press
			// takes the next choice round; for example, when the right choice is 3 the test
			// presses 0.
			boolean answerRight = q % 3 != 0;
			int pressed = answerRight ? right : (right + 1) % 4;
			quiz.findViewById(CHOICES[pressed]).performClick();
			if (answerRight) {
				score++;
			}
			assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.selection));
			// The tenth press ends the quiz, so the feedback checks below apply only to the first
			// nine.
			if (q == 9) {
				break;
			}
			assertEquals(answerRight ? "right" : "wrong", image(quiz, R.id.letter));
			// After any answer the correct choice is marked selected, even when a different one
			// was pressed.
			assertTrue(quiz.findViewById(CHOICES[right]).isSelected());
			assertEquals("Score: " + score + "/10", Screens.text(quiz, R.id.score));
			// A press while the next question is pending is not graded.
			quiz.findViewById(CHOICES[right]).performClick();
			assertEquals("Score: " + score + "/10", Screens.text(quiz, R.id.score));
		}
		// The quiz finishes itself and passes score and level to Results in the same language.
		assertTrue(quiz.isFinishing());
		Intent results = Screens.started(quiz, Results.class, "Hiragana");
		assertEquals(score, results.getIntExtra("score", -1));
		assertEquals(10, results.getIntExtra("level", -1));
	}

	@Test
	public void quizButtonsOpenTheLevelPickerAndMenuInItsScript() {
		Quiz quiz = Screens.open(Quiz.class, Screens.intent(Quiz.class, "Katakana").putExtra("level", 20));
		assertEquals(R.drawable.new_background, Screens.background(quiz.findViewById(R.id.layout_quiz)));
		Screens.press(quiz, "OPTIONS");
		Intent options = Screens.started(quiz, Options.class, "Katakana");
		// Opening the picker from the sent intent shows that it carries the Katakana background.
		Options picker = Screens.open(Options.class, options);
		assertEquals(R.drawable.new_background, Screens.background(picker.findViewById(R.id.layout_options)));
		Screens.press(quiz, "MENU");
		Screens.started(quiz, MenuActivity.class, "Katakana");
	}

	@Test
	public void resultsShowPerfectOrNotBadThenWhatNext() throws Exception {
		Results perfect = Screens.open(Results.class, Screens.intent(Results.class, "Hiragana")
				.putExtra("score", 20).putExtra("level", 20));
		// A score equal to the level counts as perfect: 20/20 gets the perfect images, background
		// and sound, and not the not-bad sound.
		assertEquals("20/20", Screens.text(perfect, R.id.score));
		assertEquals("perfect_score", image(perfect, R.id.top));
		assertEquals("perfect_moku", image(perfect, R.id.moku));
		assertEquals(R.drawable.perfect_bg, Screens.background(perfect.findViewById(R.id.mainView)));
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.perfect_audio));
		assertFalse(shadowOf(sounds).wasResourcePlayed(R.raw.not_bad_audio));

		Results notBad = Screens.open(Results.class, Screens.intent(Results.class, "Katakana")
				.putExtra("score", 9).putExtra("level", 10));
		assertEquals("9/10", Screens.text(notBad, R.id.score));
		assertEquals("not_bad_score_", image(notBad, R.id.top));
		assertEquals("not_bad_moku", image(notBad, R.id.moku));
		assertEquals(R.drawable.quiz_background, Screens.background(notBad.findViewById(R.id.mainView)));
		assertEquals(R.drawable.new_background, Screens.background(notBad.findViewById(R.id.layout_result)));
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.not_bad_audio));

		// About 5 s later each opens what-next in its own script, in the order they opened.
		assertEquals(null, shadowOf(notBad).peekNextStartedActivity());
		for (String language : new String[] {"Hiragana", "Katakana"}) {
			// Each start gets up to 7 s, polled every 50 ms, to cover the roughly 5 s delay.
			long end = System.currentTimeMillis() + 7000;
			while (shadowOf(notBad).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
				Thread.sleep(50);
			}
			Screens.started(notBad, WhatNext.class, language);
		}
	}

	@Test
	public void whatNextSwitchesAndOpensInTheCurrentScript() {
		WhatNext next = Screens.open(WhatNext.class, Screens.intent(WhatNext.class, "Hiragana"));
		assertEquals(R.drawable.quiz_background, Screens.background(next.findViewById(R.id.layout_next)));
		// The switch relabels itself and swaps the background, and the buttons pressed after it
		// send Katakana.
		Screens.press(next, "SWITCH TO KATAKANA");
		assertEquals("SWITCH TO HIRAGANA", Screens.text(next, R.id.what_switch_katakana));
		assertEquals(R.drawable.new_background, Screens.background(next.findViewById(R.id.layout_next)));
		Screens.press(next, "OPTIONS");
		Screens.started(next, Options.class, "Katakana");
		Screens.press(next, "QUICK REFERENCE");
		Screens.started(next, Reference.class, "Katakana");
		Screens.press(next, "MENU");
		Screens.started(next, MenuActivity.class, "Katakana");
		// Switching back makes MENU send Hiragana again.
		Screens.press(next, "SWITCH TO HIRAGANA");
		Screens.press(next, "MENU");
		Screens.started(next, MenuActivity.class, "Hiragana");
	}
}
