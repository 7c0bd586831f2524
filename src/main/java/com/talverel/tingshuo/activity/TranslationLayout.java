package com.talverel.tingshuo.activity;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.iflytek.cloud.SpeechRecognizer;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.bean.DialogBean;
import com.talverel.tingshuo.db.DialogStore;
import com.talverel.tingshuo.http.HttpGetTask;
import com.talverel.tingshuo.list.SentenceAdapter;
import com.talverel.tingshuo.m.AppConfig;
import com.talverel.tingshuo.m.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The translation page inside the home screen: typed or spoken text is translated and joins the
 * stored history, newest first.
 */
public class TranslationLayout extends LinearLayout implements View.OnClickListener {

	/** The speech speed: the settings seek bar writes it, synthesis reads it. */
	public static int speechSpeed = 50;
	/** Set when the stored sentences changed elsewhere; the history reloads when next shown. */
	public static boolean historyChanged = true;

	final Context context;
	final EditText inputText;
	final Button translateButton;
	final ImageView volumeIcon;
	final ListView historyListView;
	final SentenceAdapter historyAdapter;
	List<DialogBean> historyList = new ArrayList<DialogBean>();
	final DialogStore historyDb;
	DialogBean currentItem;
	String lastResponse;
	private final SpeechRecognizer recognizer;

	/**
	 * Inflated from XML. The history is not loaded here but once the page is first shown.
	 */
	public TranslationLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.activity_main, this);
		inputText = (EditText) findViewById(R.id.input_et);
		translateButton = (Button) findViewById(R.id.submit_btn_layout);
		translateButton.setOnClickListener(this);
		findViewById(R.id.record_layout).setOnClickListener(this);
		volumeIcon = (ImageView) findViewById(R.id.record_anim_img);
		historyListView = (ListView) findViewById(R.id.recent_used_lv);
		historyDb = new DialogStore(context);
		historyAdapter = new SentenceAdapter(context, historyList, historyDb);
		historyListView.setAdapter(historyAdapter);
		recognizer = new SpeechRecognizer(context);
		// The speech speed that the settings panel saved.
		speechSpeed = AppConfig.getPrefs(context).getInt(context.getString(R.string.preference_key_tts_speed), speechSpeed);
		// A new page has loaded nothing yet.
		historyChanged = true;
	}

	@Override
	public void onClick(View view) {
		// Only the translate button is compared, so any other click is taken as the record layout.
		if (view == translateButton) {
			translateInput();
		} else {
			// Spoken text replaces the input; TranslationRecognizerListener translates it.
			inputText.setText("");
			recognizer.startListening(new TranslationRecognizerListener(this));
		}
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// Also called when an ancestor changes visibility, such as a tab switch. reloadIfShown
		// checks isShown itself.
		reloadIfShown();
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// Only on becoming visible, e.g. on returning from another activity.
		if (visibility == VISIBLE) {
			reloadIfShown();
		}
	}

	/** Reloads the stored history when the page is shown after it went stale. */
	private void reloadIfShown() {
		if (isShown() && historyChanged) {
			// Cleared before the task starts, so another visibility event meanwhile starts no
			// second load.
			historyChanged = false;
			new HistoryLoadTask(this).execute();
		}
	}

	/** Sends the input to the translation service; HistoryResponseHandler takes the answer. */
	void translateInput() {
		// Disabled so one input is not sent twice while the answer is pending.
		translateButton.setEnabled(false);
		// Needs InfoHomePage.instance set, since this page lives inside the home screen.
		InfoHomePage.instance.setProgressBarIndeterminateVisibility(true);
		InfoHomePage.instance.setProgressBarVisibility(true);
		// Only the key and the text are URL-encoded; the language codes are sent as they are. An
		// empty input still sends an empty q.
		HttpGetTask.get(AppConfig.translateUrl + "?client_id=" + Uri.encode(AppConfig.appKey) + "&q="
				+ Uri.encode(inputText.getText().toString()) + "&from=" + AppConfig.sourceLang + "&to="
				+ AppConfig.targetLang, new HistoryResponseHandler(this));
	}

	void stopRecognizer() {
		recognizer.stopListening();
	}

	void toastError(String message) {
		ToastUtils.showToast(context, message);
	}
}
