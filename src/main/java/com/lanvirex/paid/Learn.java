/*
 * Offers the learning choices for the script named in the "language" extra and forwards that same
 * string to every screen it opens. The manual and automatic handlers start the same Learning
 * activity and differ only in the boolean "auto" extra. openOptions leads to the quiz level
 * picker.
 */
package com.lanvirex.paid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

public class Learn extends Activity{

	String language ="Hiragana";
	RelativeLayout layout;
	
	/**
	 * Background is quiz_background for exactly "Hiragana" and new_background for any other value.
	 */
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.learn);
	    
	    Intent i = getIntent();
        language = i.getStringExtra("language");
        
        layout = (RelativeLayout)findViewById(R.id.layout_learn);
        if(language.equals("Hiragana")){
			layout.setBackgroundResource(R.drawable.quiz_background);
		}else{
			layout.setBackgroundResource(R.drawable.new_background);
		}
        
	}
	
	/**
	 * Opens the level picker, which reads "language" for its own background and passes it on to
	 * Quiz.
	 */
	public void openOptions(View v) {
	   Intent next = new Intent(getApplicationContext(), Options.class);
	   next.putExtra("language", language);
	   startActivity(next);
	}
	
	public void openManualLearning(View v) {
		   Intent next = new Intent(getApplicationContext(), Learning.class);
		   // The false "auto" flag is the only difference from openAutoLearning.
		   next.putExtra("auto", false);
		   next.putExtra("language", language);
		   startActivity(next);
		}
	
	
	public void openAutoLearning(View v) {
		   Intent next = new Intent(getApplicationContext(), Learning.class);
		   next.putExtra("auto", true);
		   next.putExtra("language", language);
		   startActivity(next);
		}
	
	
	/**
	 * Layout click handler; finish returns to the menu that started this screen.
	 */
	public void onDone(View v) {
	    finish();
	}

	
}
