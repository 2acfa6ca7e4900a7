/*
 * Entry screen that prepares the app-wide sound manager and lets the user pick a script. Each
 * creation resets the static manager with this activity's context, then a background thread loads
 * 49 clips under fixed indices that other screens play by number, such as 47 and 48 on the result
 * screen. The two button handlers open MenuActivity with a language extra of "Katakana" or
 * "Hiragana", which later screens pass along.
 */
package com.lanvirex.paid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class StartActivity extends Activity {
	/**
	 * Static, so other activities such as Results play sounds from the same loaded pool without
	 * holding a reference to this activity.
	 */
	public static SoundManager mSoundManager = new SoundManager();

	public String language = "";

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// / SoundManager BEGIN
		//initialize sounds here on startup
		mSoundManager.initSounds(getBaseContext());

		// Loading runs off the UI thread, so a sound requested before its addSound call has run
		// has no map entry yet; playSound's catch absorbs the resulting exception.
		new Thread() {
			public void run() {
				// These indices are the keys the rest of the app plays by: 1 to 46 are kana
				// syllables, 47 and 48 are result cues and 49 is a selection cue. Each index is
				// also passed to SoundPool.load as its priority.
				mSoundManager.addSound(1, R.raw.a);
				mSoundManager.addSound(2, R.raw.i);
				mSoundManager.addSound(3, R.raw.u);
				mSoundManager.addSound(4, R.raw.e);
				mSoundManager.addSound(5, R.raw.o);

				mSoundManager.addSound(6, R.raw.ka);
				mSoundManager.addSound(7, R.raw.ki);
				mSoundManager.addSound(8, R.raw.ku);
				mSoundManager.addSound(9, R.raw.ke);
				mSoundManager.addSound(10, R.raw.ko);

				mSoundManager.addSound(11, R.raw.sa);
				mSoundManager.addSound(12, R.raw.shi);
				mSoundManager.addSound(13, R.raw.su);
				mSoundManager.addSound(14, R.raw.se);
				mSoundManager.addSound(15, R.raw.so);

				mSoundManager.addSound(16, R.raw.ta);
				mSoundManager.addSound(17, R.raw.chi);
				mSoundManager.addSound(18, R.raw.tsu);
				mSoundManager.addSound(19, R.raw.te);
				mSoundManager.addSound(20, R.raw.to);

				mSoundManager.addSound(21, R.raw.na);
				mSoundManager.addSound(22, R.raw.ni);
				mSoundManager.addSound(23, R.raw.nu);
				mSoundManager.addSound(24, R.raw.ne);
				mSoundManager.addSound(25, R.raw.no);

				mSoundManager.addSound(26, R.raw.ha);
				mSoundManager.addSound(27, R.raw.hi);
				mSoundManager.addSound(28, R.raw.fu);
				mSoundManager.addSound(29, R.raw.he);
				mSoundManager.addSound(30, R.raw.ho);

				mSoundManager.addSound(31, R.raw.ma);
				mSoundManager.addSound(32, R.raw.mi);
				mSoundManager.addSound(33, R.raw.mu);
				mSoundManager.addSound(34, R.raw.me);
				mSoundManager.addSound(35, R.raw.mo);
				
				// The order here differs from the usual row order: yo is 37 before yu at 38, and
				// ro is 42 before re at 43, so callers must use these numbers.
				mSoundManager.addSound(36, R.raw.ya);
				mSoundManager.addSound(37, R.raw.yo);
				mSoundManager.addSound(38, R.raw.yu);
				
				mSoundManager.addSound(39, R.raw.ra);
				mSoundManager.addSound(40, R.raw.ri);
				mSoundManager.addSound(41, R.raw.ru);
				mSoundManager.addSound(42, R.raw.ro);
				mSoundManager.addSound(43, R.raw.re);
				
				mSoundManager.addSound(44, R.raw.n);
				mSoundManager.addSound(45, R.raw.wa);
				mSoundManager.addSound(46, R.raw.wo);
				
				mSoundManager.addSound(47, R.raw.not_bad_audio);
				mSoundManager.addSound(48, R.raw.perfect_audio);
				
				mSoundManager.addSound(49, R.raw.selection);
				
			}
		}.start();

		// SoundManager END
	}

	// Open selector for Katakana
	public void openMenuKatakana(View v) {
		Intent in = new Intent(getApplicationContext(), MenuActivity.class);
		// The value must be exactly "Katakana" or "Hiragana", since later screens compare it with
		// equals("Hiragana") and treat any other value as Katakana.
		in.putExtra("language", "Katakana");
		startActivity(in);
	}

	// Open selector for Hiragana
	public void openMenuHiragana(View v) {
		Intent in = new Intent(getApplicationContext(), MenuActivity.class);
		in.putExtra("language", "Hiragana");
		startActivity(in);
	}
}
