/*
 * Reads the DialogBean from KApp.sharedCache, counts the visit in DialogStore, and sets up the
 * iFlytek synthesizer and recognizer. The answer button's listener is invoked at the end of
 * onCreate, so the answer plays once the result list and total are ready. The speak button stops
 * playback and starts the recognizer with PracticeRecognizerListener. The remaining methods update
 * the running total, fade the loading overlay in and out, and reset the speak button.
 */
package com.talverel.tingshuo.activity;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.nineoldandroids.animation.Animator.AnimatorListener;
import com.nineoldandroids.animation.ObjectAnimator;
import com.talverel.tingshuo.Application.KApp;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.bean.DialogBean;
import com.talverel.tingshuo.bean.ItemBean;
import com.talverel.tingshuo.db.DialogStore;
import com.talverel.tingshuo.l.AsyncLoadTask;
import com.talverel.tingshuo.util.SpeechHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Practice of one sentence (KApp.sharedCache "DialogBeanKey"): the answer is played, the user
 * says it, and each attempt is scored word by word at the top of the result list.
 */
public class PracticeActivity extends Activity implements View.OnClickListener {

	DialogStore dataStore;
	EditText inputText;
	View overlay;
	ArrayAdapter<ItemBean> resultAdapter;
	/**
	 * Shown by resultAdapter; each entry is one scored attempt with its label, score text and
	 * score color.
	 */
	final List<ItemBean> resultList = new ArrayList<ItemBean>();
	SpeechSynthesizer synthesizer;
	final SpeechHelper.Config ttsConfig = new SpeechHelper.Config();
	ImageView volumeIcon;
	private SpeechRecognizer recognizer;
	private Button speakButton;
	private TextView countText;
	/**
	 * Running total of attempt scores, changed only through addCount.
	 */
	private int count;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.practice_activity);
		// The bean must be in the shared cache under "DialogBeanKey" before this page starts; its
		// visit count goes up by one and is saved on every open.
		DialogBean item = (DialogBean) KApp.sharedCache.get("DialogBeanKey");
		dataStore = new DialogStore(this);
		item.setVisitTimes(item.getVisitTimes() + 1);
		dataStore.save(item);
		synthesizer = new SpeechSynthesizer(this);
		ttsConfig.setParameter(SpeechConstant.VOICE_NAME, "en_us");
		recognizer = new SpeechRecognizer(this);

		((TextView) findViewById(R.id.practice_prompt)).setText(item.getQuestion());
		inputText = (EditText) findViewById(R.id.input_et);
		inputText.setText(item.getAnswer());
		overlay = findViewById(R.id.lyLoading);
		volumeIcon = (ImageView) findViewById(R.id.record_anim_img);
		countText = (TextView) findViewById(R.id.record_load_result);
		speakButton = (Button) findViewById(R.id.voice_btn);
		speakButton.setOnClickListener(this);
		ImageButton questionButton = (ImageButton) findViewById(R.id.voice_play_question);
		questionButton.setOnClickListener(new PlayAudioClickListener(this, item, questionButton, false));
		ImageButton answerButton = (ImageButton) findViewById(R.id.voice_play_answer);
		// Kept in a local so onCreate can call it directly at the end; true marks the answer
		// button, false the question one.
		PlayAudioClickListener answer = new PlayAudioClickListener(this, item, answerButton, true);
		answerButton.setOnClickListener(answer);

		// Resource id 0 is never used because getView inflates practice_activity_lv_item itself,
		// reusing convertView when given.
		resultAdapter = new ArrayAdapter<ItemBean>(this, 0, resultList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = convertView != null ? convertView
						: getLayoutInflater().inflate(R.layout.practice_activity_lv_item, parent, false);
				ItemBean result = getItem(position);
				((TextView) row.findViewById(R.id.user_speak_content)).setText(result.getLabel());
				TextView score = (TextView) row.findViewById(R.id.user_speak_score);
				score.setText(result.getScoreText());
				// getScoreColor gives a color resource id, resolved to a color value here.
				score.setTextColor(getResources().getColor(result.getScoreColor()));
				return row;
			}
		};
		((ListView) findViewById(R.id.record_listview)).setAdapter(resultAdapter);
		// Adding zero fills the total label before any attempt; scores of 3 and then 5 later show
		// 8.
		addCount(0);
		// The answer is played as the page opens.
		answer.onClick(answerButton);
	}

	/** The speak button: the user says the sentence, PracticeRecognizerListener scores it. */
	@Override
	public void onClick(View view) {
		// Speech output stops before listening starts, so the synthesizer is silent while the
		// recognizer hears the user.
		stopPlayback();
		speakButton.setText(R.string.speak_prompt);
		recognizer.startListening(new PracticeRecognizerListener(this));
	}

	/** Adds an attempt's score to the running total shown on the page. */
	void addCount(int score) {
		count += score;
		countText.setText("累计得分：" + count);
	}

	void showLoading() {
		// Made visible first so the 200 ms alpha fade from 0 to 1 can be seen.
		overlay.setVisibility(View.VISIBLE);
		ObjectAnimator.ofFloat(overlay, "alpha", 0f, 1f).setDuration(200).start();
	}

	void hideLoading() {
		fadeOverlay(new HideAnimationListener(this));
	}

	/** Fades the overlay out and then readies the page for the user's turn. */
	void onPlaybackFinished() {
		fadeOverlay(new HideThenCallbackAnimationListener(this));
	}

	/**
	 * Both hide paths fade from 1 to 0 in 200 ms and differ only in the listener run when the fade
	 * ends.
	 */
	private void fadeOverlay(AnimatorListener listener) {
		ObjectAnimator fade = ObjectAnimator.ofFloat(overlay, "alpha", 1f, 0f).setDuration(200);
		fade.addListener(listener);
		fade.start();
	}

	/** Plays a made .pcm file while the button animates. */
	void playAudio(String path, AnimationDrawable animation) {
		AsyncLoadTask task = new AsyncLoadTask(this);
		task.setCallback(new AnimationTaskCallback(this, animation, path));
		// The pooled executor runs the task alongside other AsyncTasks instead of queuing it
		// behind them on the serial default.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	void stopPlayback() {
		synthesizer.stopSpeaking();
	}

	void stopRecognizer() {
		// Stopping also sets the button back from the speak prompt to its click-to-speak label.
		recognizer.stopListening();
		speakButton.setText(R.string.click_and_speak);
	}

	void resetView() {
		volumeIcon.setBackgroundResource(R.drawable.ic_volume_1);
		speakButton.setText(R.string.your_turn);
	}
}
