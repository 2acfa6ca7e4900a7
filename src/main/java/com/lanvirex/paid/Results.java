/*
 * Shows the quiz result screen. It reads score and level from the launching intent and prints them
 * as "score/level", then picks the perfect or not-bad images and sound by whether score reached
 * level. The language extra chooses the inner layout's background, and a background thread waits
 * five seconds before opening WhatNext with the same language.
 */
package com.lanvirex.paid;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Results extends Activity{

	int score = 0;
	int level = 10;
	String language = "Hiragana";
	RelativeLayout layout;
	ImageView header, moku;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.results);
		
		score = getIntent().getIntExtra("score", 0);
		// Level defaults to 10 when the extra is absent, so a caller passing only score=7 gets
		// "7/10" and the not-bad screen.
		level = getIntent().getIntExtra("level", 10);
		TextView scoreTxt = (TextView) findViewById(R.id.score);
		scoreTxt.setText(score + "/" + level);
		
		RelativeLayout bgView = (RelativeLayout) findViewById(R.id.mainView);
		
		Drawable bg;
		
		moku = (ImageView) findViewById(R.id.moku);
		header = (ImageView) findViewById(R.id.top);
		Resources res = getResources();
		language = getIntent().getStringExtra("language");
		
		// Anything short of a full score gets the "not bad" screen
		if(score < level){
			bg = res.getDrawable(R.drawable.quiz_background);
			// Indices 47 and 48 are the not-bad and perfect clips that StartActivity loads into
			// the shared static manager.
			StartActivity.mSoundManager.playSound(47);
			header.setImageDrawable(res.getDrawable(R.drawable.not_bad_score_));
			moku.setImageDrawable(res.getDrawable(R.drawable.not_bad_moku));
		}else{
			bg = res.getDrawable(R.drawable.perfect_bg);
			StartActivity.mSoundManager.playSound(48);
			header.setImageDrawable(res.getDrawable(R.drawable.perfect_score));
			moku.setImageDrawable(res.getDrawable(R.drawable.perfect_moku));
		}
		
		layout = (RelativeLayout) findViewById(R.id.layout_result);	
		if(language.equals("Hiragana")){
			layout.setBackgroundResource(R.drawable.quiz_background);	
		}else{
			layout.setBackgroundResource(R.drawable.new_background);			
		}
		bgView.setBackgroundDrawable(bg);
		
		openWhatNext();
	}
	private void openWhatNext() {
		new Thread() {
			public void run() {
				try {
					int waited = 0;
					//change this value to determine how long the results are shown
					while (waited < 5000) {
						// The step equals the limit, so one pass sleeps the full 5000 ms; raising
						// only the limit to 6000 gives two passes and 10 seconds.
						sleep(5000);
						waited += 5000;
					}
					Intent in = new Intent(getApplicationContext(),
							WhatNext.class);
					in.putExtra("language", language);
					startActivity(in);
				} catch (Exception e) {
					e.printStackTrace();

				}
			}
		}.start();
	}
}
