/*
 * Runs a timed multiple-choice quiz: each round draws an unused character at random, shows its
 * script image after a delay, and places its romanized reading in one of four image choices beside
 * three distinct other readings. nextQuestion picks the character and calls setLetter, whose
 * worker thread posts to handler1. handler1 then draws the letter, fills the choices through
 * randomAnswer and clears wait so that checkAnswer accepts one press. checkAnswer grades that
 * press against answer, highlights the correct slot, updates the score and calls nextQuestion
 * again. After level questions, the activity finishes and opens Results with the score, level and
 * language.
 */
package com.lanvirex.paid;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;
import java.util.Vector;

public class Quiz extends Activity {
	/**
	 * The four answer slots, where choice1 matches answer 0 and choice4 matches answer 3;
	 * checkAnswer finds the pressed slot by comparing the clicked view with these references.
	 */
	ImageView choice1, choice2, choice3, choice4;
	/**
	 * One view shows the current character, and after a press it shows the right or wrong mark
	 * until handler1 draws the next character.
	 */
	ImageView letter;
	TextView scoreTxt;
	Resources resources;
	/**
	 * answer is the slot index 0 to 3 that holds the correct reading; score counts right presses;
	 * questionNo starts at -1 so the first nextQuestion call brings it to 0.
	 */
	int answer = 0, score = 0, questionNo = -1;
	/**
	 * These 46 names fix the starting order of questions. Each name must equal a branch in all
	 * three image lookups below, or the lookup falls through to the wrong image.
	 */
	String [] alphabet = {"a", "chi", "e", "fu", "ha", "he", "hi", "ho",
			"i","ka", "ke", "ki", "ko", "ku", "ma", "me",
			"mi", "mo", "mu", "n", "na","ne", "ni", "no",
			"nu", "o", "ra", "re", "ri", "ro", "ru", "sa", 
			"se", "shi", "so", "su", "ta", "te", "to", "tsu", 
			"u", "wa", "wo", "ya", "yo", "yu"};
	/**
	 * Pool of characters not yet asked; randomQuestion removes each pick, so no character comes up
	 * twice in one quiz.
	 */
	Vector<String> questions = new Vector<String>();
	/**
	 * Set by nextQuestion before setLetter runs, then read by handler1 and randomAnswer when the
	 * delayed message arrives.
	 */
	String question = "";
	/**
	 * Scratch list of candidate wrong readings that randomAnswer rebuilds every round, so the fill
	 * in onCreate is replaced before it is used.
	 */
	Vector<String> answers = new Vector<String>();
	LinearLayout layout;
	/**
	 * Set while a press is being graded and the next question is pending, so extra presses in that
	 * window are ignored. It starts set because the first question is pending too, until handler1
	 * shows it.
	 */
	boolean wait = true;
	/**
	 * Any value other than "Hiragana" selects the katakana images and the other background.
	 */
	String language = "Hiragana";
	/**
	 * Number of questions in one quiz and the denominator shown in the score text.
	 */
	int level = 10;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Pre Cond: All 46 characters
		//Post Cond: all characters inserted in order into questions and answers
		for(int i=0;i<46;i++){
			questions.add(alphabet[i]);
			answers.add(alphabet[i]);
		}
		//Sets the current language
		language = getIntent().getStringExtra("language");
		//Sets the level defaults to level 10
		level = getIntent().getIntExtra("level", 10);
		// The layout must be set before the findViewById calls below, since those look up views
		// inside it.
		setContentView(R.layout.quiz);
		choice1 = (ImageView) findViewById(R.id.choice_1);
		choice2 = (ImageView) findViewById(R.id.choice_2);
		choice3 = (ImageView) findViewById(R.id.choice_3);
		choice4 = (ImageView) findViewById(R.id.choice_4);
		letter = (ImageView) findViewById(R.id.letter);
		scoreTxt = (TextView) findViewById(R.id.score);
		resources = getResources();
		layout = (LinearLayout) findViewById(R.id.layout_quiz);
		// The calling intent must carry a language extra, because equals is called on it here.
		if(language.equals("Hiragana")){
			layout.setBackgroundResource(R.drawable.quiz_background);
		}else{
			layout.setBackgroundResource(R.drawable.new_background);
		}
		//Calls the next question function	
		nextQuestion();
	}

	/**
	 * Opens Options with the current language and leaves this quiz on the back stack.
	 */
	public void openOptions(View v) {
		//Pre Cond: Menu button is pressed
		//Post Cond: Option scenario starts
		Intent next = new Intent(getApplicationContext(), Options.class);
		next.putExtra("language", language);
		startActivity(next);
	}

	/**
	 * Click handler shared by the four choices. For example, with answer 2, pressing choice3 shows
	 * the right mark and raises the score, while pressing choice1 shows the wrong mark. After
	 * three right presses in a 10-question quiz, the score text reads "Score: 3/10".
	 */
	public void checkAnswer(View v) {
		//Pre Cond: All options are loaded and current question for the quiz is made up of Characters/Images
		//Post Cond: The answer is marked right or wrong and the next question is prepared
		if(!wait){
			//Ignore further presses until the next question is shown
			wait = true;
			// The sound plays on every accepted press, right or wrong.
			StartActivity.mSoundManager.playSound(49);
			// Only the branch for the correct slot is taken, and it checks whether the pressed
			// view is that slot's view.
			switch (answer) {
				case 0:
					if (v == choice1) {
						//Set Answer as right
						letter.setImageDrawable(resources.getDrawable(R.drawable.right));
						score++;
					} else {
						//Set Answer as wrong 
						letter.setImageDrawable(resources.getDrawable(R.drawable.wrong));
					}	
					break;
				case 1:
					if (v == choice2) {
						// Every level case, including default, shows the right mark and adds one
						// point, so the level does not affect grading.
						switch(level){
						case 10:
							letter.setImageDrawable(resources.getDrawable(R.drawable.right));
							score++;
							break;
						case 25:
							letter.setImageDrawable(resources.getDrawable(R.drawable.right));
							score++;
							break;
						case 46:
							letter.setImageDrawable(resources.getDrawable(R.drawable.right));
							score++;
							break;
						default:
							//Set Answer as right 
							letter.setImageDrawable(resources.getDrawable(R.drawable.right));
							score++;
							break;
						}
					} else {
						//Set Answer as wrong 
						letter.setImageDrawable(resources.getDrawable(R.drawable.wrong));
					}
					break;
				case 2:
					if (v == choice3) {
						switch(level){
						case 10:
							letter.setImageDrawable(resources.getDrawable(R.drawable.right));
							score++;
							break;
						case 25:
							letter.setImageDrawable(resources.getDrawable(R.drawable.right));
							score++;
							break;
						case 46:
							letter.setImageDrawable(resources.getDrawable(R.drawable.right));
							score++;
							break;
						default:
							//Set Answer as right 
							letter.setImageDrawable(resources.getDrawable(R.drawable.right));
							score++;
							break;
						}
					} else {
						//Set Answer as wrong
						letter.setImageDrawable(resources.getDrawable(R.drawable.wrong));
					}
					break;
				case 3:
					if (v == choice4) {
						switch(level){
						case 10:
							letter.setImageDrawable(resources.getDrawable(R.drawable.right));
							score++;
							break;
						case 25:
							letter.setImageDrawable(resources.getDrawable(R.drawable.right));
							score++;
							break;
						case 46:
							letter.setImageDrawable(resources.getDrawable(R.drawable.right));
							score++;
							break;
						default:
							//Set Answer as right 
							letter.setImageDrawable(resources.getDrawable(R.drawable.right));
							score++;
							break;
						}
					} else {
						//Set Answer as wrong 
						letter.setImageDrawable(resources.getDrawable(R.drawable.wrong));
					}
					break;
			}
			
			// The correct slot is highlighted whatever was pressed, so a wrong press still reveals
			// the answer; handler1 clears this highlight when the next round is drawn.
			if(answer == 0){
				//Highlight the correct choice
				choice1.setSelected(true);
				choice1.setPressed(true);
			}else if(answer == 1){
				//Highlight the correct choice
				choice2.setSelected(true);
				choice2.setPressed(true);
			}else if(answer == 2){
				//Highlight the correct choice
				choice3.setSelected(true);
				choice3.setPressed(true);
			}else if(answer == 3){
				//Highlight the correct choice
				choice4.setSelected(true);
				choice4.setPressed(true);	
			}
			//Set score text on right hand corner
			scoreTxt.setText("Score: " + score + "/" + level);
			//Calls the next question
			nextQuestion();
		}
	}
	
	/**
	 * Decides whether another question remains. With level 10, questionNo runs from -1 up to 8
	 * across ten calls, each showing one question. The eleventh call, made by the tenth press,
	 * finds questionNo 9, which is not below 9, and opens Results.
	 */
	private void nextQuestion(){
		//Pre Cond: If all questions are loaded and random properly for the quiz
		//Post Cond: Selected question is correctly displayed 
		if(questionNo < level - 1){
			//Sets the random question of the set
			question = randomQuestion();
			// question must already hold the new character, because the delayed handler reads it
			// to draw the letter and the choices.
			setLetter();
			questionNo++;
		}else{
			//After the level is done, it is sent to results
			Intent results = new Intent(getApplicationContext(), Results.class);
			// Results receives the final score, the level as the question count, and the language
			// to keep the same script.
			results.putExtra("score", score);
			results.putExtra("level", level);
			results.putExtra("language", language);
			// finish removes the quiz from the back stack, so returning from Results does not
			// reopen a finished quiz.
			finish();
			startActivity(results);
		}
	}
	
	/**
	 * Called once per question, so after k questions the pool holds 46 minus k entries, and the
	 * index is drawn from that current size.
	 */
	private String randomQuestion(){
		//Pre Cond: If all questions are loaded
		//Post Cond: a random remaining question is picked and removed from questions
		Random random = new Random();
		int index = random.nextInt();
		// This folds a full-range int into minus to plus one less than the list size. With 46
		// entries, a draw of 100 gives 8, and -100 gives -8, which is flipped to 8.
		index = index % questions.size();
		if(index < 0){
			index = index * -1;
		}
		String q = questions.elementAt(index);
		questions.removeElementAt(index);
		return q;
	}
	
    //Puts the correct answer in a random slot and fills the others with distinct wrong answers
    private void randomAnswer(){
    	// Runs on the handler's thread, after question has been set for this round.
    	Random random = new Random();
		int index = random.nextInt();
		// Maps a full-range int to a slot. For example, 1000000001 % 4 = 1 selects choice2, and
		// -1500000002 gives -2, which is flipped to slot 2.
		index = index % 4;
		if(index < 0){
			index = index * -1;
		}
		// The list is rebuilt from the full alphabet each round, because the previous round
		// removed the entries it used.
		answers.removeAllElements();
		for(int i = 0; i < 46; i++){
			// Leaving out the current character keeps it from also appearing as a wrong choice, so
			// the list starts at 45 entries.
			if (!alphabet[i].equals(question)){
				answers.add(alphabet[i]);
			}
		}

		// answer is set before any slot is filled and before handler1 clears wait, so a press can
		// never be graded against the previous round's slot.
		answer = index;
		System.out.println("ANSWER:"+answer);
		// Each slot except the answer slot takes one random wrong reading, and the answer slot
		// shows the question's own reading.
		for(int i = 0;i < 4; i++){
			if (i != answer){
				index = random.nextInt();
				// The size is read from the shrinking list (45, then 44, then 43), so each pick
				// falls within the entries still left.
				index = index % answers.size();
				if(index < 0){
					index = index * -1;
				}
				if(i == 0){
					choice1.setImageDrawable(getQuizImage(answers.elementAt(index)));
				}else if(i == 1){
					choice2.setImageDrawable(getQuizImage(answers.elementAt(index)));
				}else if(i == 2){
					choice3.setImageDrawable(getQuizImage(answers.elementAt(index)));
				}else if(i == 3){
					choice4.setImageDrawable(getQuizImage(answers.elementAt(index)));
				}
				// Removing the used reading keeps the three wrong choices distinct from one
				// another.
				answers.removeElementAt(index);
			}else{
				// This is the slot that checkAnswer treats as correct for this round.
				if(i == 0){
					choice1.setImageDrawable(getQuizImage(question));
				}else if(i == 1){
					choice2.setImageDrawable(getQuizImage(question));
				}else if(i == 2){
					choice3.setImageDrawable(getQuizImage(question));
				}else if(i == 3){
					choice4.setImageDrawable(getQuizImage(question));
				}
			}
		}
    }
    // Switch Case for hiragana 
    private Drawable getImage(String name){
    	// Returns the hiragana image for a romanized name by testing the names in turn; a name
    	// with no branch gets the wrong-mark image.
    	return name.equals("a")? resources.getDrawable(R.drawable.hiragana_a): 
    		name.equals("chi")? resources.getDrawable(R.drawable.hiragana_chi): 
    		name.equals("e")? resources.getDrawable(R.drawable.hiragana_e): 
    		name.equals("fu")? resources.getDrawable(R.drawable.hiragana_fu): 
    		name.equals("ha")? resources.getDrawable(R.drawable.hiragana_ha): 
    		name.equals("he")? resources.getDrawable(R.drawable.hiragana_he): 
    		name.equals("hi")? resources.getDrawable(R.drawable.hiragana_hi): 
    		name.equals("ho")? resources.getDrawable(R.drawable.hiragana_ho): 
    		name.equals("i")? resources.getDrawable(R.drawable.hiragana_i): 
    		name.equals("ka")? resources.getDrawable(R.drawable.hiragana_ka): 
    		name.equals("ke")? resources.getDrawable(R.drawable.hiragana_ke): 
    		name.equals("ki")? resources.getDrawable(R.drawable.hiragana_ki): 
    		name.equals("ko")? resources.getDrawable(R.drawable.hiragana_ko): 
    		name.equals("ku")? resources.getDrawable(R.drawable.hiragana_ku): 
    		name.equals("ma")? resources.getDrawable(R.drawable.hiragana_ma): 
    		name.equals("me")? resources.getDrawable(R.drawable.hiragana_me): 
    		name.equals("mi")? resources.getDrawable(R.drawable.hiragana_mi): 
    		name.equals("mo")? resources.getDrawable(R.drawable.hiragana_mo): 
    		name.equals("mu")? resources.getDrawable(R.drawable.hiragana_mu): 
    		name.equals("n")? resources.getDrawable(R.drawable.hiragana_n): 
    		name.equals("na")? resources.getDrawable(R.drawable.hiragana_na): 
    		name.equals("ne")? resources.getDrawable(R.drawable.hiragana_ne): 
    		name.equals("ni")? resources.getDrawable(R.drawable.hiragana_ni): 
    		name.equals("no")? resources.getDrawable(R.drawable.hiragana_no): 
    		name.equals("nu")? resources.getDrawable(R.drawable.hiragana_nu): 
    		name.equals("o")? resources.getDrawable(R.drawable.hiragana_o): 
    		name.equals("ra")? resources.getDrawable(R.drawable.hiragana_ra): 
    		name.equals("re")? resources.getDrawable(R.drawable.hiragana_re): 
    		name.equals("ri")? resources.getDrawable(R.drawable.hiragana_ri): 
    		name.equals("ro")? resources.getDrawable(R.drawable.hiragana_ro): 
    		name.equals("ru")? resources.getDrawable(R.drawable.hiragana_ru): 
    		name.equals("sa")? resources.getDrawable(R.drawable.hiragana_sa): 
    		name.equals("se")? resources.getDrawable(R.drawable.hiragana_se): 
    		name.equals("shi")? resources.getDrawable(R.drawable.hiragana_shi): 
    		name.equals("so")? resources.getDrawable(R.drawable.hiragana_so): 
    		name.equals("su")? resources.getDrawable(R.drawable.hiragana_su): 
    		name.equals("ta")? resources.getDrawable(R.drawable.hiragana_ta): 
    		name.equals("te")? resources.getDrawable(R.drawable.hiragana_te): 
    		name.equals("to")? resources.getDrawable(R.drawable.hiragana_to): 
    		name.equals("tsu")? resources.getDrawable(R.drawable.hiragana_tsu): 
    		name.equals("u")? resources.getDrawable(R.drawable.hiragana_u): 
    		name.equals("wa")? resources.getDrawable(R.drawable.hiragana_wa): 
    		name.equals("wo")? resources.getDrawable(R.drawable.hiragana_wo): 
    		name.equals("ya")? resources.getDrawable(R.drawable.hiragana_ya): 
    		name.equals("yo")? resources.getDrawable(R.drawable.hiragana_yo): 
    		name.equals("yu")? resources.getDrawable(R.drawable.hiragana_yu): resources.getDrawable(R.drawable.wrong);
    }
    // Switch Case for Katakana
    private Drawable getKatakanaImage(String name){
    	// Returns the katakana image for a romanized name, falling back to the wrong-mark image
    	// the same way as getImage.
    	return name.equals("a")? resources.getDrawable(R.drawable.katakana_a): 
    		name.equals("chi")? resources.getDrawable(R.drawable.katakana_chi): 
    		name.equals("e")? resources.getDrawable(R.drawable.katakana_e): 
    		name.equals("fu")? resources.getDrawable(R.drawable.katakana_fu): 
    		name.equals("ha")? resources.getDrawable(R.drawable.katakana_ha): 
    		name.equals("he")? resources.getDrawable(R.drawable.katakana_he): 
    		name.equals("hi")? resources.getDrawable(R.drawable.katakana_hi): 
    		name.equals("ho")? resources.getDrawable(R.drawable.katakana_ho): 
    		name.equals("i")? resources.getDrawable(R.drawable.katakana_i): 
    		name.equals("ka")? resources.getDrawable(R.drawable.katakana_ka): 
    		name.equals("ke")? resources.getDrawable(R.drawable.katakana_ke): 
    		name.equals("ki")? resources.getDrawable(R.drawable.katakana_ki): 
    		name.equals("ko")? resources.getDrawable(R.drawable.katakana_ko): 
    		name.equals("ku")? resources.getDrawable(R.drawable.katakana_ku): 
    		name.equals("ma")? resources.getDrawable(R.drawable.katakana_ma): 
    		name.equals("me")? resources.getDrawable(R.drawable.katakana_me): 
    		name.equals("mi")? resources.getDrawable(R.drawable.katakana_mi): 
    		name.equals("mo")? resources.getDrawable(R.drawable.katakana_mo): 
    		name.equals("mu")? resources.getDrawable(R.drawable.katakana_mu): 
    		name.equals("n")? resources.getDrawable(R.drawable.katakana_n): 
    		name.equals("na")? resources.getDrawable(R.drawable.katakana_na): 
    		name.equals("ne")? resources.getDrawable(R.drawable.katakana_ne): 
    		name.equals("ni")? resources.getDrawable(R.drawable.katakana_ni): 
    		name.equals("no")? resources.getDrawable(R.drawable.katakana_no): 
    		name.equals("nu")? resources.getDrawable(R.drawable.katakana_nu): 
    		name.equals("o")? resources.getDrawable(R.drawable.katakana_o): 
    		name.equals("ra")? resources.getDrawable(R.drawable.katakana_ra): 
    		name.equals("re")? resources.getDrawable(R.drawable.katakana_re): 
    		name.equals("ri")? resources.getDrawable(R.drawable.katakana_ri): 
    		name.equals("ro")? resources.getDrawable(R.drawable.katakana_ro): 
    		name.equals("ru")? resources.getDrawable(R.drawable.katakana_ru): 
    		name.equals("sa")? resources.getDrawable(R.drawable.katakana_sa): 
    		name.equals("se")? resources.getDrawable(R.drawable.katakana_se): 
    		name.equals("shi")? resources.getDrawable(R.drawable.katakana_shi): 
    		name.equals("so")? resources.getDrawable(R.drawable.katakana_so): 
    		name.equals("su")? resources.getDrawable(R.drawable.katakana_su): 
    		name.equals("ta")? resources.getDrawable(R.drawable.katakana_ta): 
    		name.equals("te")? resources.getDrawable(R.drawable.katakana_te): 
    		name.equals("to")? resources.getDrawable(R.drawable.katakana_to): 
    		name.equals("tsu")? resources.getDrawable(R.drawable.katakana_tsu): 
    		name.equals("u")? resources.getDrawable(R.drawable.katakana_u): 
    		name.equals("wa")? resources.getDrawable(R.drawable.katakana_wa): 
    		name.equals("wo")? resources.getDrawable(R.drawable.katakana_wo): 
    		name.equals("ya")? resources.getDrawable(R.drawable.katakana_ya): 
    		name.equals("yo")? resources.getDrawable(R.drawable.katakana_yo): 
    		name.equals("yu")? resources.getDrawable(R.drawable.katakana_yu): resources.getDrawable(R.drawable.wrong);
    }
    
    //Image of the romanized reading shown on an answer choice
    private Drawable getQuizImage(String name){
    	System.out.println("Quize"+name);
    	// Chooses the reading image by the same chain of name tests, falling back to the
    	// wrong-mark image.
    	return name.equals("a")? resources.getDrawable(R.drawable.a): 
    		name.equals("chi")? resources.getDrawable(R.drawable.chi): 
    		name.equals("e")? resources.getDrawable(R.drawable.e): 
    		name.equals("fu")? resources.getDrawable(R.drawable.fu): 
    		name.equals("ha")? resources.getDrawable(R.drawable.ha): 
    		name.equals("he")? resources.getDrawable(R.drawable.he): 
    		name.equals("hi")? resources.getDrawable(R.drawable.hi): 
    		name.equals("ho")? resources.getDrawable(R.drawable.ho): 
    		name.equals("i")? resources.getDrawable(R.drawable.i): 
    		name.equals("ka")? resources.getDrawable(R.drawable.ka): 
    		name.equals("ke")? resources.getDrawable(R.drawable.ke): 
    		name.equals("ki")? resources.getDrawable(R.drawable.ki): 
    		name.equals("ko")? resources.getDrawable(R.drawable.ko): 
    		name.equals("ku")? resources.getDrawable(R.drawable.ku): 
    		name.equals("ma")? resources.getDrawable(R.drawable.ma): 
    		name.equals("me")? resources.getDrawable(R.drawable.me): 
    		name.equals("mi")? resources.getDrawable(R.drawable.mi): 
    		name.equals("mo")? resources.getDrawable(R.drawable.mo): 
    		name.equals("mu")? resources.getDrawable(R.drawable.mu): 
    		name.equals("n")? resources.getDrawable(R.drawable.n): 
    		name.equals("na")? resources.getDrawable(R.drawable.na): 
    		name.equals("ne")? resources.getDrawable(R.drawable.ne): 
    		name.equals("ni")? resources.getDrawable(R.drawable.ni): 
    		name.equals("no")? resources.getDrawable(R.drawable.no): 
    		name.equals("nu")? resources.getDrawable(R.drawable.nu): 
    		name.equals("o")? resources.getDrawable(R.drawable.o): 
    		name.equals("ra")? resources.getDrawable(R.drawable.ra): 
    		name.equals("re")? resources.getDrawable(R.drawable.re): 
    		name.equals("ri")? resources.getDrawable(R.drawable.ri): 
    		name.equals("ro")? resources.getDrawable(R.drawable.ro): 
    		name.equals("ru")? resources.getDrawable(R.drawable.ru): 
    		name.equals("sa")? resources.getDrawable(R.drawable.sa): 
    		name.equals("se")? resources.getDrawable(R.drawable.se): 
    		name.equals("shi")? resources.getDrawable(R.drawable.shi): 
    		name.equals("so")? resources.getDrawable(R.drawable.so): 
    		name.equals("su")? resources.getDrawable(R.drawable.su): 
    		name.equals("ta")? resources.getDrawable(R.drawable.ta): 
    		name.equals("te")? resources.getDrawable(R.drawable.te): 
    		name.equals("to")? resources.getDrawable(R.drawable.to): 
    		name.equals("tsu")? resources.getDrawable(R.drawable.tsu): 
    		name.equals("u")? resources.getDrawable(R.drawable.u): 
    		name.equals("wa")? resources.getDrawable(R.drawable.wa): 
    		name.equals("wo")? resources.getDrawable(R.drawable.wo): 
    		name.equals("ya")? resources.getDrawable(R.drawable.ya): 
    		name.equals("yo")? resources.getDrawable(R.drawable.yo): 
    		name.equals("yu")? resources.getDrawable(R.drawable.yu): resources.getDrawable(R.drawable.wrong);
    }
	
    /**
     * The current delay thread; setLetter replaces it each round and keeps a reference only to the
     * newest one.
     */
    private Thread mBackground1;
    /**
     * The handler is created with the activity, so handleMessage runs on that thread's looper and
     * may touch the views, which the delay thread does not do.
     */
    private Handler handler1 = new Handler() {
    	public void handleMessage(Message msg) {
    		System.out.println("question:"+question);
    		// The script image is chosen per round from language, using katakana for any value
    		// other than "Hiragana".
    		letter.setImageDrawable(language.equals("Hiragana") ? getImage("" + question) : getKatakanaImage("" + question));
    		// The choices are filled only when the letter appears, so they change at the same
    		// moment as the character.
    		randomAnswer();
    		// Presses are accepted again only after the letter and all four choices are in place.
    		wait = false;
    		// Clears the highlight that checkAnswer set on the correct slot in the previous round.
    		choice4.setSelected(false);
			choice4.setPressed(false);
			choice3.setSelected(false);
			choice3.setPressed(false);
			choice2.setSelected(false);
			choice2.setPressed(false);
			choice1.setSelected(false);
			choice1.setPressed(false);
		}
	};
	
	//Set the image/letter to the selected image.
	void setLetter() {
		// Any earlier delay thread is interrupted and dropped before the next one starts.
		if (mBackground1 != null) {
			Thread moribund = mBackground1;
			mBackground1 = null;
			moribund.interrupt();
		}

		// The worker only waits and then sends a message; all drawing happens in handler1.
		mBackground1 = new Thread(new Runnable() {
			public void run() {
				// The wait gives the right or wrong mark from checkAnswer time to stay visible
				// before the next character replaces it.
				ThreadUtils.sleep(1000);
				// The message carries no data, because the handler reads question and language
				// from the fields.
				Message myMsg = handler1.obtainMessage();
				handler1.sendMessage(myMsg);
			}
		});

		// Starting the thread returns at once, so nextQuestion continues while the delay runs.
		mBackground1.start();
	}
	
	/**
	 * Opens the main menu with the current language and leaves this quiz on the back stack.
	 */
	public void openMenu(View v){
		//Pre Cond: Menu button is pressed
		//Post Cond: Main Menu Scenario starts		
		Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
		intent.putExtra("language", language);
		startActivity(intent);
	}
}
