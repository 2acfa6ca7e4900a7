/*
 * Shows the instructions for the chosen script in a WebView, loading howkatakana.html or
 * howhiragana.html from the assets according to the "language" extra. The same string picks the
 * background. onTouchEvent records where each touch goes down and checks for a leftward drag of
 * more than 80 pixels when the finger lifts.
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

public class HowTo extends Activity{

	WebView view;
	RelativeLayout layout;
	Resources res;
	String language ="Hiragana";
	/**
	 * x and y hold the ACTION_DOWN coordinates; only x is compared on release.
	 */
	int x =0;
	int y =0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.how_to);
	    res=getResources();
	    
	    Intent i = getIntent();
        language = i.getStringExtra("language");
        // Any language other than "Hiragana" gets the katakana page. The background test below
        // checks the same string with the branches swapped, so page and background always match.
        if(!language.equals("Hiragana")){
	    WebView view = (WebView) findViewById(R.id.how_to);
	    view.loadUrl("file:///android_asset/howkatakana.html");
       }  
       else{
    	   WebView view = (WebView) findViewById(R.id.how_to);
		   view.loadUrl("file:///android_asset/howhiragana.html");
       }
        layout = (RelativeLayout)findViewById(R.id.layout_how);
        // "Hiragana" gets quiz_background and every other value gets new_background, the same
        // pairing used by the other screens.
        if(language.equals("Hiragana")){
			layout.setBackgroundResource(R.drawable.quiz_background);
      }else{
    	  layout.setBackgroundResource(R.drawable.new_background);
      }
    
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		System.out.println("TOUCHED");
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			x = (int)event.getX();
			y = (int)event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			
		}else if (event.getAction() == MotionEvent.ACTION_UP) {
			// swipe to the left
			if(x-((int)event.getX())>80){
				if(language.equals("Hiragana")){
					
				}
			}
		}
		// Returning true consumes every touch, so the UP event of a gesture still arrives after
		// its DOWN.
		return true;
	}
	
	/**
	 * Layout click handler; finish returns to the menu that started this screen.
	 */
	public void onDone(View v) {
	    finish();
	}

}
