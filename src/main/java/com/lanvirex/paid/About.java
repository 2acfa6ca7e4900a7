/*
 * Shows an about page for the chosen script in a WebView, picking the katakana or hiragana asset
 * and background from the "language" extra. Leftward swipes step a screen counter that cycles from
 * 0 to 4, and showScreen reloads the same page at the matching anchor. The touch-down x kept in x
 * and the counter in screenNo are the state shared between onTouchEvent and showScreen.
 */
package com.lanvirex.paid;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class About extends Activity{

	WebView view;
	RelativeLayout layout;
	Resources res;
	/**
	 * Index of the screen shown, kept within 0 to 4; it starts at 0, and the page is first loaded
	 * without an anchor.
	 */
	int screenNo=0;
	/**
	 * Horizontal position of the last ACTION_DOWN, compared with the lift position to detect a
	 * swipe.
	 */
	int x=0;
	String language ="Hiragana";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.about);
	    res=getResources();
	    Intent i = getIntent();
        language = i.getStringExtra("language");
        TextView header_text = (TextView)findViewById(R.id.header);
        layout = (RelativeLayout)findViewById(R.id.layout_about);
        // Any value other than exactly "Hiragana" selects the katakana content and background,
        // because the comparison is case sensitive.
        if(!language.equals("Hiragana")){
			header_text.setText("About Katakana");
			WebView view = (WebView) findViewById(R.id.image);
			view.loadUrl("file:///android_asset/about_katakana.html");
			layout.setBackgroundResource(R.drawable.new_background);
	       }  
	       else{
	    	   WebView view = (WebView) findViewById(R.id.image);
			   view.loadUrl("file:///android_asset/about_hiragana.html");
			   layout.setBackgroundResource(R.drawable.quiz_background);
	       }
	    
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		System.out.println("TOUCHED");
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			x = (int)event.getX();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			
		}else if (event.getAction() == MotionEvent.ACTION_UP) {
			// swipe to the left
			if(x-((int)event.getX())>80){
				// Reached only when the finger lifted more than 80 pixels left of where it went
				// down, e.g. down at 300 and up at 210 gives 90. The counter then steps 0, 1, 2,
				// 3, 4 and wraps from 4 back to 0.
				if(screenNo<4){
					screenNo++;
				}else{
					screenNo = 0;
				}
				showScreen();
			}
		}
		// Returning true consumes every event, including ACTION_DOWN, so Android keeps sending the
		// MOVE and UP events of the same gesture here.
		return true;
	}
	
	/**
	 * Builds the URL from screenNo, e.g. Katakana with screenNo 2 loads
	 * about_katakana.html#screen2.
	 */
	private void showScreen() {
		// Each about page holds the five screens as the sections screen0 to screen4.
		WebView view = (WebView) findViewById(R.id.image);
		if(!language.equals("Hiragana")){
			view.loadUrl("file:///android_asset/about_katakana.html#screen" + screenNo);
		}else{
			view.loadUrl("file:///android_asset/about_hiragana.html#screen" + screenNo);
		}
	}

	/**
	 * Public with a single View parameter, the shape Android needs for a layout onClick handler;
	 * finish returns to the activity that started this one.
	 */
	public void onDone(View v) {
	    finish();
	}

}
