/*
 * Shows the character chart for the script given by the incoming language extra, using the
 * hiragana layout for "Hiragana" and the katakana layout for any other value. Each button handler
 * opens another screen and passes the language on, so the next screen keeps the same script. One
 * handler opens Options, two open Learning with "auto" set to false or true, and onDone opens
 * manual Learning starting at the tapped chart cell.
 */
package com.lanvirex.paid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Reference extends Activity {
	/**
	 * This default is replaced in onCreate by the intent's language extra, which must be present
	 * because equals is called on it.
	 */
	String language = "Hiragana";
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Sets current language of the level
		language = getIntent().getStringExtra("language");
		// Only the exact string "Hiragana" selects the hiragana chart, and every other value gets
		// the katakana chart.
		if(language.equals("Hiragana")){
			setContentView(R.layout.reference);
		}else{
			setContentView(R.layout.reference_katakana);
		}
		
	}
	/**
	 * Opens the level picker in the chart's script.
	 */
	public void openOptions(View v){
		//Pre Cond: Menu button is pressed
		//Post Cond: Option scenario starts
		Intent intent = new Intent(getApplicationContext(), Options.class);
		intent.putExtra("language", language);
		startActivity(intent);
	}

	/**
	 * Opens Learning with "auto" set to false and no "start" extra, so where it begins depends on
	 * Learning's own default.
	 */
	public void openManualLearning(View v){
		//Pre Cond: Learning toggle button is active and is pressed
		//Post Cond: Manual Learner scenario starts		
		Intent intent = new Intent(getApplicationContext(), Learning.class);
		intent.putExtra("auto", false);
		intent.putExtra("language", language);
		startActivity(intent);
	}

	/**
	 * Same as the manual entry except that "auto" is true, so this flag alone tells Learning which
	 * mode to run.
	 */
	public void openAutoLearning(View v){
		//Pre Cond: Learning toggle button is active and is pressed
		//Post Cond: Auto Learner scenario starts		
		Intent intent = new Intent(getApplicationContext(), Learning.class);
		intent.putExtra("auto", true);
		intent.putExtra("language", language);
		startActivity(intent);
	}

	/**
	 * Maps chart cells ref_1 to ref_46 onto "start" positions 0 to 45 by subtracting one; for
	 * example, tapping ref_12 sends 11. A view with any other id falls through every test and
	 * opens Learning without a "start" extra.
	 */
	public void onDone(View v){
		//Pre Cond: One of the reference letters is pressed
		//Post Cond: Manual Learner scenario starts at the pressed letter
		Intent intent = new Intent(getApplicationContext(), Learning.class);
		intent.putExtra("auto", false);
		intent.putExtra("language", language);
		if(v.getId() == R.id.ref_1)
			intent.putExtra("start", 0);
		else if(v.getId() == R.id.ref_2)
			intent.putExtra("start", 1);
		else if(v.getId() == R.id.ref_3)
			intent.putExtra("start", 2);
		else if(v.getId() == R.id.ref_4)
			intent.putExtra("start", 3);
		else if(v.getId() == R.id.ref_5)
			intent.putExtra("start", 4);
		else if(v.getId() == R.id.ref_6)
			intent.putExtra("start", 5);
		else if(v.getId() == R.id.ref_7)
			intent.putExtra("start", 6);
		else if(v.getId() == R.id.ref_8)
			intent.putExtra("start", 7);
		else if(v.getId() == R.id.ref_9)
			intent.putExtra("start", 8);
		else if(v.getId() == R.id.ref_10)
			intent.putExtra("start", 9);
		else if(v.getId() == R.id.ref_11)
			intent.putExtra("start", 10);
		else if(v.getId() == R.id.ref_12)
			intent.putExtra("start", 11);
		else if(v.getId() == R.id.ref_13)
			intent.putExtra("start", 12);
		else if(v.getId() == R.id.ref_14)
			intent.putExtra("start", 13);
		else if(v.getId() == R.id.ref_15)
			intent.putExtra("start", 14);
		else if(v.getId() == R.id.ref_16)
			intent.putExtra("start", 15);
		else if(v.getId() == R.id.ref_17)
			intent.putExtra("start", 16);
		else if(v.getId() == R.id.ref_18)
			intent.putExtra("start", 17);
		else if(v.getId() == R.id.ref_19)
			intent.putExtra("start", 18);
		else if(v.getId() == R.id.ref_20)
			intent.putExtra("start", 19);
		else if(v.getId() == R.id.ref_21)
			intent.putExtra("start", 20);
		else if(v.getId() == R.id.ref_22)
			intent.putExtra("start", 21);
		else if(v.getId() == R.id.ref_23)
			intent.putExtra("start", 22);
		else if(v.getId() == R.id.ref_24)
			intent.putExtra("start", 23);
		else if(v.getId() == R.id.ref_25)
			intent.putExtra("start", 24);
		else if(v.getId() == R.id.ref_26)
			intent.putExtra("start", 25);
		else if(v.getId() == R.id.ref_27)
			intent.putExtra("start", 26);
		else if(v.getId() == R.id.ref_28)
			intent.putExtra("start", 27);
		else if(v.getId() == R.id.ref_29)
			intent.putExtra("start", 28);
		else if(v.getId() == R.id.ref_30)
			intent.putExtra("start", 29);
		else if(v.getId() == R.id.ref_31)
			intent.putExtra("start", 30);
		else if(v.getId() == R.id.ref_32)
			intent.putExtra("start", 31);
		else if(v.getId() == R.id.ref_33)
			intent.putExtra("start", 32);
		else if(v.getId() == R.id.ref_34)
			intent.putExtra("start", 33);
		else if(v.getId() == R.id.ref_35)
			intent.putExtra("start", 34);
		else if(v.getId() == R.id.ref_36)
			intent.putExtra("start", 35);
		else if(v.getId() == R.id.ref_37)
			intent.putExtra("start", 36);
		else if(v.getId() == R.id.ref_38)
			intent.putExtra("start", 37);
		else if(v.getId() == R.id.ref_39)
			intent.putExtra("start", 38);
		else if(v.getId() == R.id.ref_40)
			intent.putExtra("start", 39);
		else if(v.getId() == R.id.ref_41)
			intent.putExtra("start", 40);
		else if(v.getId() == R.id.ref_42)
			intent.putExtra("start", 41);
		else if(v.getId() == R.id.ref_43)
			intent.putExtra("start", 42);
		else if(v.getId() == R.id.ref_44)
			intent.putExtra("start", 43);
		else if(v.getId() == R.id.ref_45)
			intent.putExtra("start", 44);
		else if(v.getId() == R.id.ref_46)
			intent.putExtra("start", 45);
		// The activity starts after the chain, so the manual learner opens in every case, with or
		// without a start position.
		startActivity(intent);
	}
}
