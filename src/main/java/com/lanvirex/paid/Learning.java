/*
 * Shows one of 46 letter screens at a time. Each screen is built from a picture, a letter image,
 * two texts and a background color held in resources, and a second resource set is used whenever
 * the language extra is not "Hiragana". In manual mode, swipes and the left or right D-pad keys
 * step through the screens, wrapping between 0 and 45, and a tap near the top right replays the
 * sound. In auto mode a background thread walks screens 0 to 45 once and posts each one through
 * handler1, so drawing happens on the UI thread. Every path sets screenNo before calling
 * showScreen, which also schedules that screen's sound.
 */
package com.lanvirex.paid;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The activity reads the intent extras "language" (with no default, then compared with equals),
 * "auto" (default false) and, in manual mode only, "start" (default 0). Sounds are played through
 * the static StartActivity.mSoundManager, and every sound id passed to it is a screen number plus
 * one.
 */
public class Learning extends Activity {

	/**
	 * view shows the screen's picture and letter shows the letter image. link holds an extra image
	 * that only the non-Hiragana branch of showScreen sets or clears.
	 */
	ImageView view, letter, link;
	TextView mainText, smallText;
	/**
	 * Index of the current screen; the drawn screens are 0 to 45, which is the range both switches
	 * cover and the range that swipes and keys wrap within. It is written on the UI thread by
	 * touches, keys and handler1, and in auto mode also by the slideshow thread.
	 */
	int screenNo =0;
	/**
	 * Horizontal position, in pixels, of the last ACTION_DOWN. onTouchEvent compares the ACTION_UP
	 * position against it to tell a swipe from a tap.
	 */
	int x = 0;
	/**
	 * Time in milliseconds of the last accepted swipe, shared by both swipe directions. A value of
	 * 0 means no swipe has been accepted yet, so the first swipe always goes through.
	 */
	long moveTime = 0;
	/**
	 * Read once in onCreate. When true, touches are ignored and the slideshow thread drives the
	 * screens, but onKeyUp does not check it.
	 */
	boolean auto = false;
	Resources res;
	/**
	 * Root layout whose background color showScreen changes on every screen.
	 */
	RelativeLayout main_layout;
	/**
	 * The most recent poster thread started by the slideshow loop. The loop interrupts and drops
	 * the previous poster before creating the next, and onDestroy interrupts whichever one is
	 * current, so only the latest poster is ever referenced here.
	 */
	private Thread mBackground1;
	/**
	 * Set only in onDestroy. The slideshow loop, handler1 and the delayed sound threads check it
	 * before doing more work.
	 */
	boolean stop = false;

	/**
	 * Placeholder until onCreate overwrites it with the "language" extra. Every later comparison
	 * is against the exact string "Hiragana".
	 */
	String language = "Hiragana";

	/**
	 * This handler is created while the activity is constructed, on the main thread, so its
	 * messages are handled on the main looper. That is how the slideshow threads get
	 * showScreen, which changes views, to run on the UI thread. The message carries the
	 * screen to show in arg1. Once onDestroy has set stop, a message still queued or sent by a
	 * poster draws nothing.
	 */
	private Handler handler1 = new Handler() {
		public void handleMessage(Message msg) {
			if(!stop){
				// showScreen takes no parameter and reads screenNo, so the message's screen is
				// written into the field first. This also replaces whatever value the slideshow
				// loop has moved on to since the poster was started.
				screenNo = msg.arg1;
				showScreen();
			}
		};
	};


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, because those look up views
		// in this content view.
		setContentView(R.layout.learning2);

		// Cached so showScreen can look up drawables, strings and colors without calling
		// getResources on every screen change.
		res = getResources();
		auto = getIntent().getBooleanExtra("auto", false);
		
		// No default is given here, so the intent is expected to carry "language"; the equals
		// calls below and in showScreen are made on this value.
		language = getIntent().getStringExtra("language");
		// Debug output to standard out, as are the two printlns below; they do not change
		// behaviour.
		System.out.println("LANGEUAGE:" + language);
		// These lookups depend on setContentView having run above, and showScreen uses all six
		// views.
		view = (ImageView) findViewById(R.id.learning_image);
		letter = (ImageView) findViewById(R.id.letter);
		link = (ImageView) findViewById(R.id.link);
		mainText = (TextView) findViewById(R.id.text1);
		smallText = (TextView) findViewById(R.id.text2);
		main_layout = (RelativeLayout) findViewById(R.id.main_layout);
		// Only the main picture is set here, from the first screen of the chosen set. In manual
		// mode showScreen replaces it straight away. In auto mode it is what shows until the first
		// poster draws screen 0 about 4 s later, while the other views keep what the layout gives
		// them.
		if(language.equals("Hiragana")){
			System.out.println("SETTING LANGEUAGE:" + language);
			view.setImageDrawable(res.getDrawable(R.drawable.a_pic));
		}
		else {
			System.out.println("* SETTING LANGEUAGE:" + language);
			view.setImageDrawable(res.getDrawable(R.drawable.a_pic_k));		
		}

		// Trace for auto mode: sound 1 plays now, screen 0 is drawn at about 4 s, and that
		// showScreen call schedules sound 1 again for about 5 s.
		if(auto){
			// Auto mode plays screen 0's sound immediately. In manual mode the first sound comes
			// instead from the 1 s delay inside showScreen.
			StartActivity.mSoundManager.playSound(screenNo+1);

			// Slideshow: step through all 46 screens every few seconds
			new Thread(){
				// The whole slideshow, including its 46 waits of 3 s, runs on this separate
				// thread, so onCreate returns at once. The waits add up to about 138 s, and the
				// last screen, 45, is drawn near 139 s. After screen 45 the slideshow does not go
				// back to 0, so that screen stays.
				public void run(){
					// Each pass sets screenNo, waits 3 s, then starts a poster that shows the
					// screen about 1 s later. By then the next pass has already advanced screenNo,
					// so the poster carries its own pass's screen in the message. For example, the
					// poster from pass 0 fires at about 4 s and shows screen 0. The loop checks
					// stop only between passes, so after onDestroy it can still finish one 3 s
					// wait and start one more poster, whose message handler1 then ignores.
					for(int i=0; i<46 && !stop ; i++){
						// Written from this background thread. The showScreen call that follows
						// later reads the poster's own value instead, which handler1 copies from
						// arg1.
						screenNo=i;
						// A separate final copy is needed because the anonymous Runnable can only
						// capture effectively final locals, and i keeps changing.
						final int shown = i;
						// An interruption or other exception during the wait is printed, and the
						// pass carries on as if the full 3 s had passed.
						try {
							Thread.sleep(3000);
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Hands off the previous poster, which started about 3 s earlier. The
						// field is cleared before the interrupt, so it never refers to a thread
						// that has already been told to stop.
						if (mBackground1 != null) {
							final Thread moribund = mBackground1;
							mBackground1 = null;
							moribund.interrupt();
						}
						// Each pass gets a fresh poster thread. Its 1 s wait overlaps the loop's
						// next 3 s wait instead of adding to it, so the screens still change every
						// 3 s.
						mBackground1 = new Thread(new Runnable() {
							public void run() {
								// This runs off the UI thread, so it goes through handler1 rather
								// than calling showScreen directly, because that method
								// updates views.
								ThreadUtils.sleep(1000);
								// obtainMessage takes a Message from the handler's pool with its
								// target already set to handler1, so sendMessage delivers it to
								// handleMessage on the main looper.
								Message myMsg = handler1.obtainMessage();
								myMsg.arg1 = shown;
								handler1.sendMessage(myMsg);
							}
						});
						// The thread is stored in the field before it starts, so the next pass or
						// onDestroy can reach it for the interrupt.
						mBackground1.start();
					}
				}
			}.start();

		}
		else{
			// The start index is used as given. A value from 0 to 45 picks a case in showScreen.
			// Any other value matches no case and leaves the views as they are, but a sound is
			// still scheduled for screenNo plus one.
			screenNo = getIntent().getIntExtra("start", 0);
			showScreen();
		}

	}

	/**
	 * Handles gestures only in manual mode and returns true for every event, auto mode included,
	 * so the activity consumes all touches. A gesture is judged on ACTION_UP from the distance
	 * between the down x and the up x. More than 80 px leftward goes to the next screen, more than
	 * 80 px rightward goes to the previous one, and anything shorter is checked as a tap.
	 */
	public boolean onTouchEvent(MotionEvent ev) {
		if(!auto){

			if(ev.getAction() == MotionEvent.ACTION_DOWN){
				// Only the down x is kept. The down y is not recorded, so the tap test below uses
				// the up y.
				x = (int) ev.getX();
			}
			else if(ev.getAction() == MotionEvent.ACTION_MOVE){

			}
			else if(ev.getAction() == MotionEvent.ACTION_UP){
				// Swipe left: next screen, ignoring swipes less than a second apart
				if(x-(int)ev.getX() > 80){
					// Debounce shared with the right swipe. Example: a swipe accepted at 5000 ms
					// sets moveTime; one at 5600 ms returns early without changing the screen or
					// moveTime; one at 6100 ms is accepted and becomes the new moveTime.
					if(moveTime==0){
						moveTime = System.currentTimeMillis();
					}
					else{
						if(System.currentTimeMillis()-moveTime<1000){
							return true;
						}
						moveTime = System.currentTimeMillis();
					}
					// Wraps forward, so the screen after 45 is 0.
					if(screenNo<45){
						screenNo++;
					}
					else{
						screenNo=0;
					}
					// Touch events arrive on the UI thread, so showScreen can be called directly
					// here, unlike in the slideshow.
					showScreen();
				}
				// Swipe right: previous screen
				else if((int)ev.getX()-x > 80){
					if(moveTime==0){
						moveTime = System.currentTimeMillis();
					}
					else{
						if(System.currentTimeMillis()-moveTime<1000){
							return true;
						}
						moveTime = System.currentTimeMillis();
					}
					// Wraps backward, so the screen before 0 is 45.
					if(screenNo>0){
						screenNo--;
					}
					else{
						screenNo=45;
					}
					showScreen();
				}
				else{
					// Tap in the upper right area replays the sound
					if(x>200){
						// The tap zone combines the down x, more than 200 px, with the up y, less
						// than 90 px. Only a movement of 80 px or less in either direction reaches
						// this test. The replay uses the same one-based sound id as showScreen,
						// but it plays at once without the 1 s delay.
						if((int)ev.getY()<90){
							StartActivity.mSoundManager.playSound(screenNo+1);
						}
					}
				}
			}
		}
		// The event is reported as consumed whether or not it changed anything.
		return true;
	}

	/**
	 * Draws the screen that screenNo holds, without changing screenNo, so callers set it first. It
	 * must run on the UI thread because it updates views. Each call starts its own delayed sound
	 * thread.
	 */
	private void showScreen(){
		// This plays the sound about 1 s after the views change. The sound is taken from screenNo
		// when the thread starts, so if the screen changes again within that second, each pending
		// thread plays its own screen's sound. Once stop is set, no sound is played.
		// Sound ids are one-based: screen 0 plays sound 1 and screen 45 plays sound 46. A screenNo
		// of -1 maps to sound 0.
		final int sound = screenNo==-1?0:screenNo+1;
		// A new thread per call keeps the 1 s wait off the UI thread, where showScreen runs, so
		// the views update without waiting for the sound.
		new Thread(){
			public void run(){					
				try {
					// If this wait is interrupted, the exception is printed and the sound is still
					// played as long as stop is not set.
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}

				if(!stop){
					StartActivity.mSoundManager.playSound(sound);

				}

			}
		}.start();
		// Reset on every call because screens 21 and 31 of the second set switch the main text to
		// black. Without this reset, moving from screen 21 to 22 would leave the text black.
		mainText.setTextColor(Color.WHITE);

		// Exact, case-sensitive match. Any other language value, including a different
		// capitalization, uses the second set with its _k resources.
		if(language.equals("Hiragana")){

			// Each case sets the picture, letter image, main text, small text and background
			// color, so nothing from the previous screen is left in those five views. This branch
			// never touches link, so link keeps whatever the layout gave it.
			switch (screenNo) {
			case 0:
				view.setImageDrawable(res.getDrawable(R.drawable.a_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.a_eng));
				mainText.setText(res.getString(R.string.h_main_a));
				smallText.setText(res.getString(R.string.h_small_text_a));
				main_layout.setBackgroundColor(res.getColor(R.color.a));
				break;
			case 1:
				view.setImageDrawable(res.getDrawable(R.drawable.i_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.i_eng));
				mainText.setText(res.getString(R.string.h_main_i));
				smallText.setText(res.getString(R.string.h_small_text_i));
				main_layout.setBackgroundColor(res.getColor(R.color.i));
				break;
			case 2:
				view.setImageDrawable(res.getDrawable(R.drawable.u_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.u_eng));
				mainText.setText(res.getString(R.string.h_main_u));
				smallText.setText(res.getString(R.string.h_small_text_u));
				main_layout.setBackgroundColor(res.getColor(R.color.u));
				break;
			case 3:
				view.setImageDrawable(res.getDrawable(R.drawable.e_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.e_eng));
				mainText.setText(res.getString(R.string.h_main_e));
				smallText.setText(res.getString(R.string.h_small_text_e));
				main_layout.setBackgroundColor(res.getColor(R.color.e));
				break;
			case 4:
				view.setImageDrawable(res.getDrawable(R.drawable.o_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.o_eng));
				mainText.setText(res.getString(R.string.h_main_o));
				smallText.setText(res.getString(R.string.h_small_text_o));
				main_layout.setBackgroundColor(res.getColor(R.color.o));
				break;
			case 5:
				view.setImageDrawable(res.getDrawable(R.drawable.ka_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.ka_eng));
				mainText.setText(res.getString(R.string.h_main_ka));
				smallText.setText(res.getString(R.string.h_small_text_ka));
				main_layout.setBackgroundColor(res.getColor(R.color.ka));
				break;
			case 6:
				view.setImageDrawable(res.getDrawable(R.drawable.ki_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.ki_eng));
				mainText.setText(res.getString(R.string.h_main_ki));
				smallText.setText(res.getString(R.string.h_small_text_ki));
				main_layout.setBackgroundColor(res.getColor(R.color.ki));
				break;
			case 7:
				view.setImageDrawable(res.getDrawable(R.drawable.ku_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.ku_eng));
				mainText.setText(res.getString(R.string.h_main_ku));
				smallText.setText(res.getString(R.string.h_small_text_ku));
				main_layout.setBackgroundColor(res.getColor(R.color.ku));
				break;
			case 8:
				view.setImageDrawable(res.getDrawable(R.drawable.ke_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.ke_eng));
				mainText.setText(res.getString(R.string.h_main_ke));
				smallText.setText(res.getString(R.string.h_small_text_ke));
				main_layout.setBackgroundColor(res.getColor(R.color.ke));
				break;
			case 9:
				view.setImageDrawable(res.getDrawable(R.drawable.ko_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.ko_eng));
				mainText.setText(res.getString(R.string.h_main_ko));
				smallText.setText(res.getString(R.string.h_small_text_ko));
				main_layout.setBackgroundColor(res.getColor(R.color.ko));
				break;
			case 10:
				view.setImageDrawable(res.getDrawable(R.drawable.sa_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.sa_eng));
				mainText.setText(res.getString(R.string.h_main_sa));
				smallText.setText(res.getString(R.string.h_small_text_sa));
				main_layout.setBackgroundColor(res.getColor(R.color.sa));
				break;
			case 11:
				view.setImageDrawable(res.getDrawable(R.drawable.shi_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.shi_eng));
				mainText.setText(res.getString(R.string.h_main_shi));
				smallText.setText(res.getString(R.string.h_small_text_shi));
				main_layout.setBackgroundColor(res.getColor(R.color.shi));
				break;
			case 12:
				view.setImageDrawable(res.getDrawable(R.drawable.su_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.su_eng));
				mainText.setText(res.getString(R.string.h_main_su));
				smallText.setText(res.getString(R.string.h_small_text_su));
				main_layout.setBackgroundColor(res.getColor(R.color.su));
				break;
			case 13:
				view.setImageDrawable(res.getDrawable(R.drawable.se_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.se_eng));
				mainText.setText(res.getString(R.string.h_main_se));
				smallText.setText(res.getString(R.string.h_small_text_se));
				main_layout.setBackgroundColor(res.getColor(R.color.se));
				break;
			case 14:
				view.setImageDrawable(res.getDrawable(R.drawable.so_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.so_eng));
				mainText.setText(res.getString(R.string.h_main_so));
				smallText.setText(res.getString(R.string.h_small_text_so));
				main_layout.setBackgroundColor(res.getColor(R.color.so));
				break;
			case 15:
				view.setImageDrawable(res.getDrawable(R.drawable.ta_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.ta_eng));
				mainText.setText(res.getString(R.string.h_main_ta));
				smallText.setText(res.getString(R.string.h_small_text_ta));
				main_layout.setBackgroundColor(res.getColor(R.color.ta));
				break;
			case 16:
				view.setImageDrawable(res.getDrawable(R.drawable.chi_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.chi_eng));
				mainText.setText(res.getString(R.string.h_main_chi));
				smallText.setText(res.getString(R.string.h_small_text_chi));
				main_layout.setBackgroundColor(res.getColor(R.color.chi));
				break;
			case 17:
				view.setImageDrawable(res.getDrawable(R.drawable.tsu_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.tsu_eng));
				mainText.setText(res.getString(R.string.h_main_tsu));
				smallText.setText(res.getString(R.string.h_small_text_tsu));
				main_layout.setBackgroundColor(res.getColor(R.color.tsu));
				break;
			case 18:
				view.setImageDrawable(res.getDrawable(R.drawable.te_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.te_eng));
				mainText.setText(res.getString(R.string.h_main_te));
				smallText.setText(res.getString(R.string.h_small_text_te));
				main_layout.setBackgroundColor(res.getColor(R.color.te));
				break;
			case 19:
				view.setImageDrawable(res.getDrawable(R.drawable.to_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.to_eng));
				mainText.setText(res.getString(R.string.h_main_to));
				smallText.setText(res.getString(R.string.h_small_text_to));
				main_layout.setBackgroundColor(res.getColor(R.color.to));
				break;
			case 20:
				view.setImageDrawable(res.getDrawable(R.drawable.na_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.na_eng));
				mainText.setText(res.getString(R.string.h_main_na));
				smallText.setText(res.getString(R.string.h_small_text_na));
				main_layout.setBackgroundColor(res.getColor(R.color.na));
				break;
			case 21:
				view.setImageDrawable(res.getDrawable(R.drawable.ni_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.ni_eng));
				mainText.setText(res.getString(R.string.h_main_ni));
				smallText.setText(res.getString(R.string.h_small_text_ni));
				main_layout.setBackgroundColor(res.getColor(R.color.ni));
				break;
			case 22:
				view.setImageDrawable(res.getDrawable(R.drawable.nu_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.nu_eng));
				mainText.setText(res.getString(R.string.h_main_nu));
				smallText.setText(res.getString(R.string.h_small_text_nu));
				main_layout.setBackgroundColor(res.getColor(R.color.nu));
				break;
			case 23:
				view.setImageDrawable(res.getDrawable(R.drawable.ne_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.ne_eng));
				mainText.setText(res.getString(R.string.h_main_ne));
				smallText.setText(res.getString(R.string.h_small_text_ne));
				main_layout.setBackgroundColor(res.getColor(R.color.ne));
				break;
			case 24:
				view.setImageDrawable(res.getDrawable(R.drawable.no_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.no_eng));
				mainText.setText(res.getString(R.string.h_main_no));
				smallText.setText(res.getString(R.string.h_small_text_no));
				main_layout.setBackgroundColor(res.getColor(R.color.no));
				break;
			case 25:
				view.setImageDrawable(res.getDrawable(R.drawable.ha_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.ha_eng));
				mainText.setText(res.getString(R.string.h_main_ha));
				smallText.setText(res.getString(R.string.h_small_text_ha));
				main_layout.setBackgroundColor(res.getColor(R.color.ha));
				break;
			case 26:
				view.setImageDrawable(res.getDrawable(R.drawable.hi_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.hi_eng));
				mainText.setText(res.getString(R.string.h_main_hi));
				smallText.setText(res.getString(R.string.h_small_text_hi));
				main_layout.setBackgroundColor(res.getColor(R.color.hi));
				break;
			case 27:
				view.setImageDrawable(res.getDrawable(R.drawable.fu_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.fu_eng));
				mainText.setText(res.getString(R.string.h_main_fu));
				smallText.setText(res.getString(R.string.h_small_text_fu));
				main_layout.setBackgroundColor(res.getColor(R.color.fu));
				break;
			case 28:
				view.setImageDrawable(res.getDrawable(R.drawable.he_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.he_eng));
				mainText.setText(res.getString(R.string.h_main_he));
				smallText.setText(res.getString(R.string.h_small_text_he));
				main_layout.setBackgroundColor(res.getColor(R.color.he));
				break;
			case 29:
				view.setImageDrawable(res.getDrawable(R.drawable.ho_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.ho_eng));
				mainText.setText(res.getString(R.string.h_main_ho));
				smallText.setText(res.getString(R.string.h_small_text_ho));
				main_layout.setBackgroundColor(res.getColor(R.color.ho));
				break;
			case 30:
				view.setImageDrawable(res.getDrawable(R.drawable.ma_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.ma_eng));
				mainText.setText(res.getString(R.string.h_main_ma));
				smallText.setText(res.getString(R.string.h_small_text_ma));
				main_layout.setBackgroundColor(res.getColor(R.color.ma));
				break;
			case 31:
				view.setImageDrawable(res.getDrawable(R.drawable.mi_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.mi_eng));
				mainText.setText(res.getString(R.string.h_main_mi));
				smallText.setText(res.getString(R.string.h_small_text_mi));
				main_layout.setBackgroundColor(res.getColor(R.color.mi));
				break;
			case 32:
				view.setImageDrawable(res.getDrawable(R.drawable.mu_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.mu_eng));
				mainText.setText(res.getString(R.string.h_main_mu));
				smallText.setText(res.getString(R.string.h_small_text_mu));
				main_layout.setBackgroundColor(res.getColor(R.color.mu));
				break;
			case 33:
				view.setImageDrawable(res.getDrawable(R.drawable.me_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.me_eng));
				mainText.setText(res.getString(R.string.h_main_me));
				smallText.setText(res.getString(R.string.h_small_text_me));
				main_layout.setBackgroundColor(res.getColor(R.color.me));
				break;
			case 34:
				view.setImageDrawable(res.getDrawable(R.drawable.mo_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.mo_eng));
				mainText.setText(res.getString(R.string.h_main_mo));
				smallText.setText(res.getString(R.string.h_small_text_mo));
				main_layout.setBackgroundColor(res.getColor(R.color.mo));
				break;
			case 35:
				view.setImageDrawable(res.getDrawable(R.drawable.ya_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.ya_eng));
				mainText.setText(res.getString(R.string.h_main_ya));
				smallText.setText(res.getString(R.string.h_small_text_ya));
				main_layout.setBackgroundColor(res.getColor(R.color.ya));
				break;
			case 36:
				view.setImageDrawable(res.getDrawable(R.drawable.yo_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.yo_eng));
				mainText.setText(res.getString(R.string.h_main_yo));
				smallText.setText(res.getString(R.string.h_small_text_yo));
				main_layout.setBackgroundColor(res.getColor(R.color.yo));
				break;
			case 37:
				view.setImageDrawable(res.getDrawable(R.drawable.yu_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.yu_eng));
				mainText.setText(res.getString(R.string.h_main_yu));
				smallText.setText(res.getString(R.string.h_small_text_yu));
				main_layout.setBackgroundColor(res.getColor(R.color.yu));
				break;
			case 38:
				view.setImageDrawable(res.getDrawable(R.drawable.ra_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.ra_eng));
				mainText.setText(res.getString(R.string.h_main_ra));
				smallText.setText(res.getString(R.string.h_small_text_ra));
				main_layout.setBackgroundColor(res.getColor(R.color.ra));
				break;
			case 39:
				view.setImageDrawable(res.getDrawable(R.drawable.ri_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.ri_eng));
				mainText.setText(res.getString(R.string.h_main_ri));
				smallText.setText(res.getString(R.string.h_small_text_ri));
				main_layout.setBackgroundColor(res.getColor(R.color.ri));
				break;
			case 40:
				view.setImageDrawable(res.getDrawable(R.drawable.ru_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.ru_eng));
				mainText.setText(res.getString(R.string.h_main_ru));
				smallText.setText(res.getString(R.string.h_small_text_ru));
				main_layout.setBackgroundColor(res.getColor(R.color.ru));
				break;
			case 41:
				view.setImageDrawable(res.getDrawable(R.drawable.ro_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.ro_eng));
				mainText.setText(res.getString(R.string.h_main_ro));
				smallText.setText(res.getString(R.string.h_small_text_ro));
				main_layout.setBackgroundColor(res.getColor(R.color.ro));
				break;
			case 42:
				view.setImageDrawable(res.getDrawable(R.drawable.re_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.re_eng));
				mainText.setText(res.getString(R.string.h_main_re));
				smallText.setText(res.getString(R.string.h_small_text_re));
				main_layout.setBackgroundColor(res.getColor(R.color.re));
				break;
			case 43:
				view.setImageDrawable(res.getDrawable(R.drawable.n_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.n_eng));
				mainText.setText(res.getString(R.string.h_main_n));
				smallText.setText(res.getString(R.string.h_small_text_n));
				main_layout.setBackgroundColor(res.getColor(R.color.n));
				break;
			case 44:
				view.setImageDrawable(res.getDrawable(R.drawable.wa_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.wa_eng));
				mainText.setText(res.getString(R.string.h_main_wa));
				smallText.setText(res.getString(R.string.h_small_text_wa));
				main_layout.setBackgroundColor(res.getColor(R.color.wa));
				break;
			// Last screen of this set. The limit of 45 in the swipe and key code and the loop
			// count of 46 in the slideshow all match the case numbering, so adding a screen means
			// updating those limits and both switches together.
			case 45:
				view.setImageDrawable(res.getDrawable(R.drawable.wo_pic));
				letter.setImageDrawable(res.getDrawable(R.drawable.wo_eng));
				mainText.setText(res.getString(R.string.h_main_wo));
				smallText.setText(res.getString(R.string.h_small_text_wo));
				main_layout.setBackgroundColor(res.getColor(R.color.wo));
				break;
			}
		}

		else{
			// Sets the same five views as the first branch plus link, which every case here
			// assigns. Screens with a linked image set it, and the rest set null, which clears the
			// image left from the previous screen.
			switch (screenNo) {
			case 0:
				view.setImageDrawable(res.getDrawable(R.drawable.a_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.a_eng_k));
				mainText.setText(res.getString(R.string.k_main_a));
				smallText.setText(res.getString(R.string.k_small_text_a));
				main_layout.setBackgroundColor(res.getColor(R.color.a_k));				
				// Example: going from screen 2, which shows u_linked_to, back to screen 1 or 0
				// sets null, so that image disappears.
				link.setImageDrawable(null);
				break;
			case 1:
				view.setImageDrawable(res.getDrawable(R.drawable.i_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.i_eng_k));
				mainText.setText(res.getString(R.string.k_main_i));
				smallText.setText(res.getString(R.string.k_small_text_i));
				main_layout.setBackgroundColor(res.getColor(R.color.i_k));				
				link.setImageDrawable(null);
				break;
			case 2:
				view.setImageDrawable(res.getDrawable(R.drawable.u_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.u_eng_k));
				mainText.setText(res.getString(R.string.k_main_u));
				smallText.setText(res.getString(R.string.k_small_text_u));
				main_layout.setBackgroundColor(res.getColor(R.color.u_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.u_linked_to));
				break;
			case 3:
				view.setImageDrawable(res.getDrawable(R.drawable.e_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.e_eng_k));
				mainText.setText(res.getString(R.string.k_main_e));
				smallText.setText(res.getString(R.string.k_small_text_e));
				main_layout.setBackgroundColor(res.getColor(R.color.e_k));		
				link.setImageDrawable(null);
				break;
			case 4:
				view.setImageDrawable(res.getDrawable(R.drawable.o_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.o_eng_k));
				mainText.setText(res.getString(R.string.k_main_o));
				smallText.setText(res.getString(R.string.k_small_text_o));
				main_layout.setBackgroundColor(res.getColor(R.color.o_k));				
				link.setImageDrawable(null);
				break;
			case 5:
				view.setImageDrawable(res.getDrawable(R.drawable.ka_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.ka_eng_k));
				mainText.setText(res.getString(R.string.k_main_ka));
				smallText.setText(res.getString(R.string.k_small_text_ka));
				main_layout.setBackgroundColor(res.getColor(R.color.ka_k));				
				link.setImageDrawable(null);
				break;
			case 6:
				view.setImageDrawable(res.getDrawable(R.drawable.ki_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.ki_eng_k));
				mainText.setText(res.getString(R.string.k_main_ki));
				smallText.setText(res.getString(R.string.k_small_text_ki));
				main_layout.setBackgroundColor(res.getColor(R.color.ki_k));				
				link.setImageDrawable(null);
				break;
			case 7:
				view.setImageDrawable(res.getDrawable(R.drawable.ku_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.ku_eng_k));
				mainText.setText(res.getString(R.string.k_main_ku));
				smallText.setText(res.getString(R.string.k_small_text_ku));
				main_layout.setBackgroundColor(res.getColor(R.color.ku_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.ku_linked_to));
				break;
			case 8:
				view.setImageDrawable(res.getDrawable(R.drawable.ke_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.ke_eng_k));
				mainText.setText(res.getString(R.string.k_main_ke));
				smallText.setText(res.getString(R.string.k_small_text_ke));
				main_layout.setBackgroundColor(res.getColor(R.color.ke_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.ke_linked_to));				
				break;
			case 9:
				view.setImageDrawable(res.getDrawable(R.drawable.ko_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.ko_eng_k));
				mainText.setText(res.getString(R.string.k_main_ko));
				smallText.setText(res.getString(R.string.k_small_text_ko));
				main_layout.setBackgroundColor(res.getColor(R.color.ko_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.ko_linked_to));	
				break;
			case 10:
				view.setImageDrawable(res.getDrawable(R.drawable.sa_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.sa_eng_k));
				mainText.setText(res.getString(R.string.k_main_sa));
				smallText.setText(res.getString(R.string.k_small_text_sa));
				main_layout.setBackgroundColor(res.getColor(R.color.sa_k));				
				link.setImageDrawable(null);
				break;
			case 11:
				view.setImageDrawable(res.getDrawable(R.drawable.shi_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.shi_eng_k));
				mainText.setText(res.getString(R.string.k_main_shi));
				smallText.setText(res.getString(R.string.k_small_text_shi));
				main_layout.setBackgroundColor(res.getColor(R.color.shi_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.shi_linked_to));	
				break;
			case 12:
				view.setImageDrawable(res.getDrawable(R.drawable.su_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.su_eng_k));				
				mainText.setText(res.getString(R.string.k_main_su));
				smallText.setText(res.getString(R.string.k_small_text_su));
				main_layout.setBackgroundColor(res.getColor(R.color.su_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.su_linked_to));	
				break;
			case 13:
				view.setImageDrawable(res.getDrawable(R.drawable.se_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.se_eng_k));
				mainText.setText(res.getString(R.string.k_main_se));
				smallText.setText(res.getString(R.string.k_small_text_se));
				main_layout.setBackgroundColor(res.getColor(R.color.se_k));				
				link.setImageDrawable(null);
				break;
			case 14:
				view.setImageDrawable(res.getDrawable(R.drawable.so_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.so_eng_k));
				mainText.setText(res.getString(R.string.k_main_so));
				smallText.setText(res.getString(R.string.k_small_text_so));
				main_layout.setBackgroundColor(res.getColor(R.color.so_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.so_linked_to));
				break;
			case 15:
				view.setImageDrawable(res.getDrawable(R.drawable.ta_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.ta_eng_k));
				mainText.setText(res.getString(R.string.k_main_ta));
				smallText.setText(res.getString(R.string.k_small_text_ta));
				main_layout.setBackgroundColor(res.getColor(R.color.ta_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.ta_linked_to));
				break;
			case 16:
				view.setImageDrawable(res.getDrawable(R.drawable.chi_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.chi_eng_k));
				mainText.setText(res.getString(R.string.k_main_chi));
				smallText.setText(res.getString(R.string.k_small_text_chi));
				main_layout.setBackgroundColor(res.getColor(R.color.chi_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.chi_linked_to));
				break;
			case 17:
				view.setImageDrawable(res.getDrawable(R.drawable.tsu_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.tsu_eng_k));
				mainText.setText(res.getString(R.string.k_main_tsu));
				smallText.setText(res.getString(R.string.k_small_text_tsu));
				main_layout.setBackgroundColor(res.getColor(R.color.tsu_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.tsu_linked_to));
				break;
			case 18:
				view.setImageDrawable(res.getDrawable(R.drawable.te_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.te_eng_k));
				mainText.setText(res.getString(R.string.k_main_te));
				smallText.setText(res.getString(R.string.k_small_text_te));
				main_layout.setBackgroundColor(res.getColor(R.color.te_k));				
				link.setImageDrawable(null);
				break;
			case 19:
				view.setImageDrawable(res.getDrawable(R.drawable.to_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.to_eng_k));
				mainText.setText(res.getString(R.string.k_main_to));
				smallText.setText(res.getString(R.string.k_small_text_to));
				main_layout.setBackgroundColor(res.getColor(R.color.to_k));				
				link.setImageDrawable(null);
				break;
			case 20:
				view.setImageDrawable(res.getDrawable(R.drawable.na_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.na_eng_k));
				mainText.setText(res.getString(R.string.k_main_na));
				smallText.setText(res.getString(R.string.k_small_text_na));
				main_layout.setBackgroundColor(res.getColor(R.color.na_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.na_linked_to));
				break;
			case 21:
				view.setImageDrawable(res.getDrawable(R.drawable.ni_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.ni_eng_k));
				mainText.setText(res.getString(R.string.k_main_ni));
				// This comes after the white reset at the top of showScreen, so black applies only
				// while this screen is shown.
				mainText.setTextColor(Color.BLACK);
				smallText.setText(res.getString(R.string.k_small_text_ni));
				main_layout.setBackgroundColor(res.getColor(R.color.ni_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.ni_linked_to));
				break;
			case 22:
				view.setImageDrawable(res.getDrawable(R.drawable.nu_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.nu_eng_k));
				mainText.setText(res.getString(R.string.k_main_nu));
				smallText.setText(res.getString(R.string.k_small_text_nu));
				main_layout.setBackgroundColor(res.getColor(R.color.nu_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.nu_linked_to));
				break;
			case 23:
				view.setImageDrawable(res.getDrawable(R.drawable.ne_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.ne_eng_k));
				mainText.setText(res.getString(R.string.k_main_ne));
				smallText.setText(res.getString(R.string.k_small_text_ne));
				main_layout.setBackgroundColor(res.getColor(R.color.ne_k));
				link.setImageDrawable(null);
				break;
			case 24:
				view.setImageDrawable(res.getDrawable(R.drawable.no_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.no_eng_k));
				mainText.setText(res.getString(R.string.k_main_no));
				smallText.setText(res.getString(R.string.k_small_text_no));
				main_layout.setBackgroundColor(res.getColor(R.color.no_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.no_linked_to));
				break;
			case 25:
				view.setImageDrawable(res.getDrawable(R.drawable.ha_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.ha_eng_k));
				mainText.setText(res.getString(R.string.k_main_ha));
				smallText.setText(res.getString(R.string.k_small_text_ha));
				main_layout.setBackgroundColor(res.getColor(R.color.ha_k));				
				link.setImageDrawable(null);
				break;
			case 26:
				view.setImageDrawable(res.getDrawable(R.drawable.hi_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.hi_eng_k));
				mainText.setText(res.getString(R.string.k_main_hi));
				smallText.setText(res.getString(R.string.k_small_text_hi));
				main_layout.setBackgroundColor(res.getColor(R.color.hi_k));				
				link.setImageDrawable(null);
				break;
			case 27:
				view.setImageDrawable(res.getDrawable(R.drawable.fu_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.fu_eng_k));
				mainText.setText(res.getString(R.string.k_main_fu));
				smallText.setText(res.getString(R.string.k_small_text_fu));
				main_layout.setBackgroundColor(res.getColor(R.color.fu_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.fu_linked_to));
				break;
			case 28:
				view.setImageDrawable(res.getDrawable(R.drawable.he_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.he_eng_k));
				mainText.setText(res.getString(R.string.k_main_he));
				smallText.setText(res.getString(R.string.k_small_text_he));
				main_layout.setBackgroundColor(res.getColor(R.color.he_k));				
				link.setImageDrawable(null);
				break;
			case 29:
				view.setImageDrawable(res.getDrawable(R.drawable.ho_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.ho_eng_k));
				mainText.setText(res.getString(R.string.k_main_ho));
				smallText.setText(res.getString(R.string.k_small_text_ho));
				main_layout.setBackgroundColor(res.getColor(R.color.ho_k));				
				link.setImageDrawable(null);
				break;
			case 30:
				view.setImageDrawable(res.getDrawable(R.drawable.ma_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.ma_eng_k));
				mainText.setText(res.getString(R.string.k_main_ma));
				smallText.setText(res.getString(R.string.k_small_text_ma));
				main_layout.setBackgroundColor(res.getColor(R.color.ma_k));				
				link.setImageDrawable(null);
				break;
			case 31:
				view.setImageDrawable(res.getDrawable(R.drawable.mi_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.mi_eng_k));
				mainText.setText(res.getString(R.string.k_main_mi));
				// As with screen 21, the text is black here and the next call to showScreen sets
				// it back to white.
				mainText.setTextColor(Color.BLACK);
				smallText.setText(res.getString(R.string.k_small_text_mi));
				main_layout.setBackgroundColor(res.getColor(R.color.mi_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.mi_linked_to));
				break;
			case 32:
				view.setImageDrawable(res.getDrawable(R.drawable.mu_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.mu_eng_k));
				mainText.setText(res.getString(R.string.k_main_mu));
				smallText.setText(res.getString(R.string.k_small_text_mu));
				main_layout.setBackgroundColor(res.getColor(R.color.mu_k));				
				link.setImageDrawable(null);
				break;
			case 33:
				view.setImageDrawable(res.getDrawable(R.drawable.me_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.me_eng_k));
				mainText.setText(res.getString(R.string.k_main_me));
				smallText.setText(res.getString(R.string.k_small_text_me));
				main_layout.setBackgroundColor(res.getColor(R.color.me_k));				
				link.setImageDrawable(null);
				break;
			case 34:
				view.setImageDrawable(res.getDrawable(R.drawable.mo_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.mo_eng_k));
				mainText.setText(res.getString(R.string.k_main_mo));
				smallText.setText(res.getString(R.string.k_small_text_mo));
				main_layout.setBackgroundColor(res.getColor(R.color.mo_k));				
				link.setImageDrawable(null);
				break;
			case 35:
				view.setImageDrawable(res.getDrawable(R.drawable.ya_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.ya_eng_k));
				mainText.setText(res.getString(R.string.k_main_ya));
				smallText.setText(res.getString(R.string.k_small_text_ya));
				main_layout.setBackgroundColor(res.getColor(R.color.ya_k));				
				link.setImageDrawable(null);
				break;
			case 36:
				view.setImageDrawable(res.getDrawable(R.drawable.yo_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.yo_eng_k));
				mainText.setText(res.getString(R.string.k_main_yo));
				smallText.setText(res.getString(R.string.k_small_text_yo));
				main_layout.setBackgroundColor(res.getColor(R.color.yo_k));				
				link.setImageDrawable(null);
				break;
			case 37:
				view.setImageDrawable(res.getDrawable(R.drawable.yu_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.yu_eng_k));
				mainText.setText(res.getString(R.string.k_main_yu));
				smallText.setText(res.getString(R.string.k_small_text_yu));
				main_layout.setBackgroundColor(res.getColor(R.color.yu_k));				
				link.setImageDrawable(null);
				break;
			case 38:
				view.setImageDrawable(res.getDrawable(R.drawable.ra_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.ra_eng_k));
				mainText.setText(res.getString(R.string.k_main_ra));
				smallText.setText(res.getString(R.string.k_small_text_ra));
				main_layout.setBackgroundColor(res.getColor(R.color.ra_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.ra_linked_to));
				break;
			case 39:
				view.setImageDrawable(res.getDrawable(R.drawable.ri_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.ri_eng_k));
				mainText.setText(res.getString(R.string.k_main_ri));
				smallText.setText(res.getString(R.string.k_small_text_ri));
				main_layout.setBackgroundColor(res.getColor(R.color.ri_k));				
				link.setImageDrawable(null);
				break;
			case 40:
				view.setImageDrawable(res.getDrawable(R.drawable.ru_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.ru_eng_k));
				mainText.setText(res.getString(R.string.k_main_ru));
				smallText.setText(res.getString(R.string.k_small_text_ru));
				main_layout.setBackgroundColor(res.getColor(R.color.ru_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.ru_linked_to));
				break;
			case 41:
				view.setImageDrawable(res.getDrawable(R.drawable.ro_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.ro_eng_k));
				mainText.setText(res.getString(R.string.k_main_ro));
				smallText.setText(res.getString(R.string.k_small_text_ro));
				main_layout.setBackgroundColor(res.getColor(R.color.ro_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.ro_linked_to));
				break;
			case 42:
				view.setImageDrawable(res.getDrawable(R.drawable.re_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.re_eng_k));
				mainText.setText(res.getString(R.string.k_main_re));
				smallText.setText(res.getString(R.string.k_small_text_re));
				main_layout.setBackgroundColor(res.getColor(R.color.re_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.re_linked_to));
				break;
			case 43:
				view.setImageDrawable(res.getDrawable(R.drawable.n_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.n_eng_k));
				mainText.setText(res.getString(R.string.k_main_n));
				smallText.setText(res.getString(R.string.k_small_text_n));
				main_layout.setBackgroundColor(res.getColor(R.color.n_k));				
				link.setImageDrawable(res.getDrawable(R.drawable.n_linked_to));
				break;
			case 44:
				view.setImageDrawable(res.getDrawable(R.drawable.wa_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.wa_eng_k));
				mainText.setText(res.getString(R.string.k_main_wa));
				smallText.setText(res.getString(R.string.k_small_text_wa));
				main_layout.setBackgroundColor(res.getColor(R.color.wa_k));				
				link.setImageDrawable(null);
				break;
			// Last case of the second set; screen numbers beyond it match neither switch.
			case 45:
				view.setImageDrawable(res.getDrawable(R.drawable.wo_pic_k));
				letter.setImageDrawable(res.getDrawable(R.drawable.wo_eng_k));
				mainText.setText(res.getString(R.string.k_main_wo));
				smallText.setText(res.getString(R.string.k_small_text_wo));
				main_layout.setBackgroundColor(res.getColor(R.color.wo_k));				
				link.setImageDrawable(null);
				break;
			}
		}


	}
	/**
	 * D-pad left and right step and wrap the same way as the right and left swipes, but without
	 * the 1 s debounce and without checking auto. In auto mode a key press therefore changes the
	 * screen until the slideshow's next message replaces it. Every key, handled here or not, is
	 * still passed on to super.onKeyUp.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event){
		if(keyCode == KeyEvent.KEYCODE_DPAD_LEFT){
			if(screenNo>0){
				screenNo--;
			}
			else{
				screenNo=45;
			}
			// Key events arrive on the UI thread, so showScreen is called directly.
			showScreen();
		}
		else if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT){
			if(screenNo<45){
				screenNo++;
			}
			else{
				screenNo=0;
			}
			showScreen();
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Opens MenuActivity and passes the current language on. The View argument is not used. This
	 * activity is not finished, so it stays beneath the menu.
	 */
	public void openMenu(View v){
		Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
		intent.putExtra("language", language);			
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// This is set after super.onDestroy. The slideshow loop stops at its next check between
		// passes, any delayed sound that has not played yet is skipped, and handler1 draws no more
		// screens.
		stop = true;

		// The same hand-off as in the slideshow loop: clear the field, then interrupt. Only the
		// latest poster is interrupted; the slideshow thread itself is not, so it ends at its next
		// stop check, after any 3 s wait in progress.
		if (mBackground1 != null) {
			final Thread moribund = mBackground1;
			mBackground1 = null;
			moribund.interrupt();
		}

	}
}
