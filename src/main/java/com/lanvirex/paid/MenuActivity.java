/*
 * Main menu whose labels, background and launched screens all follow the current script, which
 * starts from the "language" extra and is flipped in place by the switch button. The language
 * field is the shared state: onCreate and openSwitchLanguage write it, and each open handler
 * copies it into its intent as "language". A switch therefore affects every screen opened
 * afterwards without recreating this activity. Labels use the name in upper case, e.g. "Katakana"
 * gives "LEARN KATAKANA".
 */
package com.lanvirex.paid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MenuActivity extends Activity {
	
	/**
	 * Kept as fields so openSwitchLanguage can relabel the same views later.
	 */
	TextView learn ,quiz,about,switch_to;
	LinearLayout layout;
	String language ="Hiragana";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.menu);
	    Intent i = getIntent();
        language = i.getStringExtra("language");
	    
	   learn = (TextView)findViewById(R.id.learn);
	   learn.setText("LEARN "+language.toUpperCase());
	    
	   quiz = (TextView)findViewById(R.id.hiragana_quiz);
	   quiz.setText(language.toUpperCase()+" QUIZ");
	    
	   about = (TextView)findViewById(R.id.about_hiragana);
	   about.setText("ABOUT "+language.toUpperCase());
	    
	   switch_to = (TextView)findViewById(R.id.switch_katakana);
	   // The switch label names the other script, e.g. with "Hiragana" it reads "SWITCH TO
	   // KATAKANA".
	   switch_to.setText("SWITCH TO "+(language.equals("Hiragana")?"KATAKANA":"HIRAGANA"));
	    
	   layout = (LinearLayout)findViewById(R.id.menu);
	   if(language.equals("Hiragana")){
			layout.setBackgroundResource(R.drawable.quiz_background);
		}else{
			layout.setBackgroundResource(R.drawable.new_background);
		}
	}

	/**
	 * Toggles between exactly two values; any starting value other than "Hiragana" becomes
	 * "Hiragana". It then redraws the three labels with the same formats as onCreate.
	 */
	public void openSwitchLanguage(View v){
		if(language.equals("Hiragana")){
			language = "Katakana";
			switch_to.setText("SWITCH TO HIRAGANA");
			layout.setBackgroundResource(R.drawable.new_background);
		}else{
			language = "Hiragana";
			switch_to.setText("SWITCH TO KATAKANA");
			layout.setBackgroundResource(R.drawable.quiz_background);
		}
		
		// Runs after language is reassigned, so the labels show the newly chosen script.
		learn.setText("LEARN "+language.toUpperCase());
		quiz.setText(language.toUpperCase()+" QUIZ");
		about.setText("ABOUT "+language.toUpperCase());
	}
	
	/**
	 * The quiz button opens the Options level picker, not Quiz itself.
	 */
	public void openQuiz(View v) {
	   Intent next = new Intent(getApplicationContext(), Options.class);
	   next.putExtra("language", language);
	   startActivity(next);
	}
	
	public void openHowTo(View v) {
		   Intent next = new Intent(getApplicationContext(), HowTo.class);
		   next.putExtra("language", language);
		   startActivity(next);
		}
	
	public void openLearn(View v) {
		   Intent next = new Intent(getApplicationContext(), Learn.class);
		   next.putExtra("language", language);
		   startActivity(next);
		}
	
	public void openRef(View v) {
		   Intent next = new Intent(getApplicationContext(), Reference.class);
		   next.putExtra("language", language);
		   startActivity(next);
		}
	
	public void openAbout(View v) {
		   Intent next = new Intent(getApplicationContext(), About.class);
		   next.putExtra("language", language);
		   startActivity(next);
		}
	
	
	
	/**
	 * Layout click handler; finish closes the menu.
	 */
	public void onDone(View v) {
	    finish();
	}

}
