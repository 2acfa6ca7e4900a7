/*
 * Post-quiz menu offering options, reference, a return to the menu and a script switch. The
 * language extra from Results is kept in a field. The switch button flips it in place and updates
 * the label and background, and each other button forwards the current value, so a switch affects
 * whichever screen is opened next.
 */
package com.lanvirex.paid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WhatNext extends Activity {

	TextView switch_to;
	String language = "Hiragana";
	RelativeLayout layout;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.what_next);
		language = getIntent().getStringExtra("language");
		
		switch_to = (TextView) findViewById(R.id.what_switch_katakana);
		// The label names the other script: "Hiragana" gives "SWITCH TO KATAKANA" and any other
		// value gives "SWITCH TO HIRAGANA".
		switch_to.setText("SWITCH TO " + (language.equals("Hiragana") ? "KATAKANA" : "HIRAGANA"));
		
		layout = (RelativeLayout) findViewById(R.id.layout_next);	
		if(language.equals("Hiragana")){
			layout.setBackgroundResource(R.drawable.quiz_background);	
		}else{
			layout.setBackgroundResource(R.drawable.new_background);			
		}		
	}
	
	//Open options etc
	public void openOptions(View v){
		Intent in = new Intent(getApplicationContext(), Options.class);
		in.putExtra("language", language);
		startActivity(in);
		
	}
	
	public void openSwitchLanguage(View v){
		
		if (language.equals("Hiragana")) {
			language = "Katakana";
			switch_to.setText("SWITCH TO HIRAGANA");
			layout.setBackgroundResource(R.drawable.new_background);	
		} else {
			language = "Hiragana";
			switch_to.setText("SWITCH TO KATAKANA");
			layout.setBackgroundResource(R.drawable.quiz_background);
		}
		
	}
	
	public void openRef(View v){
		Intent in = new Intent(getApplicationContext(), Reference.class);
		in.putExtra("language", language);
		startActivity(in);
		
	}
	
	public void openMenu(View v){
		Intent in = new Intent(getApplicationContext(), MenuActivity.class);
		in.putExtra("language", language);
		startActivity(in);
		
	}
	
}
