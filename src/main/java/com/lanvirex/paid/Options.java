/*
 * Quiz difficulty picker: each of the three quiz handlers starts Quiz with the current "language"
 * and an integer "level" extra of 10, 20 or 46. openMenu only closes this screen. The background
 * follows the language the same way as on the other screens.
 */
package com.lanvirex.paid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

public class Options extends Activity {

	RelativeLayout layout;
	String language ="Hiragana";
	
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.options);
	    
	    Intent i = getIntent();
        language = i.getStringExtra("language");
        
        layout = (RelativeLayout)findViewById(R.id.layout_options);
        // Exactly "Hiragana" gets quiz_background; any other string gets new_background.
        if(language.equals("Hiragana")){
			layout.setBackgroundResource(R.drawable.quiz_background);
		}else{
			layout.setBackgroundResource(R.drawable.new_background);
		}
        
	}
	
	public void openQuizEasy(View v) {
		   Intent next = new Intent(getApplicationContext(), Quiz.class);
		   next.putExtra("language", language);
		   // Easy, hard and master differ only in this number passed to Quiz.
		   next.putExtra("level", 10);
		   startActivity(next);
		}
	
	public void openQuizHard(View v) {
		   Intent next = new Intent(getApplicationContext(), Quiz.class);
		   next.putExtra("language", language);
		   next.putExtra("level", 20);
		   startActivity(next);
		}
	
	public void openQuizMaster(View v) {
		   Intent next = new Intent(getApplicationContext(), Quiz.class);
		   next.putExtra("language", language);
		   next.putExtra("level", 46);
		   startActivity(next);
		}
	
	
	/**
	 * finish returns to whichever activity started this picker, MenuActivity or Learn, since both
	 * open it.
	 */
	public void openMenu(View v) {
	    finish();
	}
	

}
