/*
 * Checks the quick-reference chart. Each cell shows a letter's main text and opens the manual
 * learner at that letter, and the chart's buttons open the learner or the level picker in the
 * chart's language.
 */
package com.lanvirex.paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The character chart, started with the intent that MenuActivity and WhatNext send. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceTest {

	@Before
	public void startApp() throws Exception {
		Screens.startApp();
	}

	/** Presses a cell, which must open the manual learner at the given screen showing the letter. */
	private static void assertCellOpensLearner(Reference chart, int cell, String language, int start, int letter) {
		// Cells are one-based and learner screens zero-based: ref_6 sends start 5 and shows ka,
		// and ref_46 sends 45, the last screen, wo.
		assertEquals(chart.getString(letter), Screens.text(chart, cell));
		chart.findViewById(cell).performClick();
		Intent learner = Screens.started(chart, Learning.class, language);
		// auto must be present and false; a default of true makes a missing extra fail.
		assertFalse(learner.getBooleanExtra("auto", true));
		assertEquals(start, learner.getIntExtra("start", -1));
		// Opening the learner from the sent intent checks that start really selects that screen.
		assertEquals(chart.getString(letter), Screens.text(Screens.open(Learning.class, learner), R.id.text1));
	}

	@Test
	public void cellsOpenTheLearnerAtTheirLetter() {
		Reference katakana = Screens.open(Reference.class, Screens.intent(Reference.class, "Katakana"));
		assertCellOpensLearner(katakana, R.id.ref_6, "Katakana", 5, R.string.k_main_ka);
		assertCellOpensLearner(katakana, R.id.ref_44, "Katakana", 43, R.string.k_main_n);
		Reference hiragana = Screens.open(Reference.class, Screens.intent(Reference.class, "Hiragana"));
		assertCellOpensLearner(hiragana, R.id.ref_37, "Hiragana", 36, R.string.h_main_yo);
		assertCellOpensLearner(hiragana, R.id.ref_46, "Hiragana", 45, R.string.h_main_wo);
	}

	@Test
	public void learningButtonsOpenTheLearnerInTheChartScript() {
		Reference chart = Screens.open(Reference.class, Screens.intent(Reference.class, "Katakana"));
		Screens.press(chart, "MANUAL");
		Intent manual = Screens.started(chart, Learning.class, "Katakana");
		assertFalse(manual.getBooleanExtra("auto", true));
		// With no start extra, the manual learner opens at its first screen.
		assertFalse(manual.hasExtra("start"));
		Screens.press(chart, "AUTO");
		assertTrue(Screens.started(chart, Learning.class, "Katakana").getBooleanExtra("auto", false));
	}

	@Test
	public void optionsButtonOpensTheLevelPickerInTheChartScript() {
		Reference chart = Screens.open(Reference.class, Screens.intent(Reference.class, "Katakana"));
		Screens.press(chart, "TAKE QUIZ");
		Options picker = Screens.open(Options.class, Screens.started(chart, Options.class, "Katakana"));
		// The picker opened from the chart's intent shows the Katakana background.
		assertEquals(R.drawable.new_background, Screens.background(picker.findViewById(R.id.layout_options)));
	}
}
