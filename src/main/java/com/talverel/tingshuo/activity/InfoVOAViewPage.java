/*
 * Opens with the article id and view count from the intent, reads the favorite flag from
 * FavoriteDatabase, and queues ArticleLoadTask on EventQueue. The task's results reach onEvent on
 * the queue thread, which stores them and posts runnables to the handler so views change on the UI
 * thread. playFrom builds one MediaPlayer for mp3Path on first use and reuses it for later seeks.
 * A PeriodicTimer drives PlaybackTimerListener from creation until onDestroy stops it, just before
 * the player is released.
 */
package com.talverel.tingshuo.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.Application.KApp;
import com.talverel.tingshuo.a.EventCallback;
import com.talverel.tingshuo.d.LrcParser;
import com.talverel.tingshuo.db.FavoriteDatabase;
import com.talverel.tingshuo.k.EventQueue;
import com.talverel.tingshuo.list.SentenceAdapter;
import com.talverel.tingshuo.m.PeriodicTimer;
import com.talverel.tingshuo.m.SettingKeys;
import com.talverel.tingshuo.task.ArticleLoadTask;
import com.talverel.util.share.ShareHelper;

import java.util.HashMap;

/**
 * VOA player: loads the article ("url" = its id), lists its LRC lines, plays the downloaded MP3
 * and highlights the line being played.
 */
public class InfoVOAViewPage extends Activity implements EventCallback {
	/** Downloaded MP3s, one <FileNameUtil.toFileName(mp3 url)>.kmp3 file each. */
	public static String mp3Dir = SettingKeys.mediaDir + "voa/";

	/**
	 * Article id from the intent's "url" extra; used both for the favorite lookup and for
	 * ArticleLoadTask.
	 */
	public String articleId;
	/** Audio article (type 1 of the VOA list). */
	int articleType = 1;
	public int views;
	LrcParser voaBean;
	HashMap<String, Object> resultMap;
	public String title;
	MediaPlayer mediaPlayer;
	String mp3Path;
	SeekBar seekBar;
	TextView timeText;
	ImageButton playButton;
	ImageButton favoriteButton;
	boolean notFavorite = true;
	ListView sentenceListView;
	SentenceAdapter sentenceAdapter;
	View loadingLayout;
	Button reloadButton;
	ProgressBar progressBar;
	View playerBar;
	GestureDetector gestureDetector;
	/**
	 * Created with the activity on the main thread, so runnables posted from onEvent run there.
	 */
	final Handler handler = new Handler();
	private PeriodicTimer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info_voa_page);
		articleId = getIntent().getStringExtra("url");
		views = getIntent().getIntExtra("views", 0);

		findViewById(R.id.title_bar).setBackgroundColor(((KApp) getApplicationContext()).appModule.getThemeColor());
		findViewById(R.id.btBack).setOnClickListener(new FinishClickListener(this));
		loadingLayout = findViewById(R.id.lyLoading);
		progressBar = (ProgressBar) findViewById(R.id.progress);
		reloadButton = (Button) findViewById(R.id.btNoNetwork);
		reloadButton.setOnClickListener(new DownloadClickListener(this));
		sentenceListView = (ListView) findViewById(R.id.lvVOA);
		sentenceListView.setOnItemClickListener(new VoaItemClickListener(this));
		gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener());
		sentenceListView.setOnTouchListener(new GestureTouchListener(this));
		playerBar = findViewById(R.id.lyVOAViewPanel);
		playButton = (ImageButton) findViewById(R.id.btPlay);
		playButton.setOnClickListener(new PlayClickListener(this));
		seekBar = (SeekBar) findViewById(R.id.info_voa_mp3progressBar);
		timeText = (TextView) findViewById(R.id.tvTime);
		timeText.setText(formatTime(0));
		favoriteButton = (ImageButton) findViewById(R.id.btFavorite);
		favoriteButton.setOnClickListener(new FavoriteToggleClickListener(this));
		findViewById(R.id.btShare).setOnClickListener(new ActionClickListener(this));

		// The database is opened only for this one lookup and closed at once; notFavorite then
		// picks the empty or filled star.
		FavoriteDatabase.getInstance(this).open();
		notFavorite = FavoriteDatabase.getInstance(this).isNotFavorite(articleId);
		FavoriteDatabase.getInstance(this).close();
		favoriteButton.setImageResource(notFavorite ? R.drawable.bt_empty_favorite : R.drawable.bt_favorite);

		// PlaybackTimerListener fires with period 300 from here until onDestroy stops the timer.
		timer = new PeriodicTimer(300, new PlaybackTimerListener(this));
		timer.start();
		EventQueue.getInstance().enqueue(new ArticleLoadTask(this, articleId, this));
	}

	/** Called on the event queue thread by ArticleLoadTask. */
	@SuppressWarnings("unchecked")
	public void onEvent(int fromPos, Object data, int curTag, int tag) {
		// The views are set on the bean before resultMap is stored and ShowVoaListRunnable is
		// posted, so the bean already carries the intent's view count when that runnable runs.
		if (tag == ArticleLoadTask.LOADED) {
			// The favorites store the views from the bean.
			((LrcParser) ((HashMap<String, Object>) data).get("bean")).setViews(views);
			resultMap = (HashMap<String, Object>) data;
			handler.post(new ShowVoaListRunnable(this));
			return;
		}
		if (tag == ArticleLoadTask.NO_NETWORK)
			handler.post(new ShowNetworkErrorRunnable(this));
		else if (tag == ArticleLoadTask.BAD_ANSWER)
			handler.post(new ShowMessageRunnable(this));
		// Any tag other than LOADED reaches this line, so NO_NETWORK and BAD_ANSWER post their own
		// runnable first and ShowLoadErrorRunnable as well; any other tag posts only
		// ShowLoadErrorRunnable.
		handler.post(new ShowLoadErrorRunnable(this));
	}

	/** Milliseconds as mm:ss. */
	static String formatTime(int millis) {
		// Integer division drops leftover milliseconds: 125999 gives 125 seconds, shown as
		// "02:05"; minutes do not wrap at an hour, so 3600000 gives "60:00".
		int seconds = millis / 1000;
		return String.format("%02d:%02d", seconds / 60, seconds % 60);
	}

	/** Plays mp3Path from the given millisecond, opening the player on first use. */
	void playFrom(int position) {
		try {
			// Built and prepared only on the first call; prepare() blocks until the file is read,
			// and the seek bar's maximum becomes the duration in milliseconds, the same unit as
			// position.
			if (mediaPlayer == null) {
				mediaPlayer = new MediaPlayer();
				mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
				mediaPlayer.setOnBufferingUpdateListener(new BufferingUpdateListener(this));
				mediaPlayer.setOnInfoListener(new MediaInfoListener(this));
				mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this));
				mediaPlayer.setDataSource(mp3Path);
				mediaPlayer.prepare();
				seekBar.setMax(mediaPlayer.getDuration());
			}
			// Every call, first or not, seeks and then starts, so later calls only move the
			// playhead of the one player.
			mediaPlayer.seekTo(position);
			mediaPlayer.start();
			playButton.setImageResource(R.drawable.info_voa_stop);
		} catch (Exception e) {
			// No file yet or a broken one: drop the player so the next try opens it again.
			e.printStackTrace();
			if (mediaPlayer != null)
				mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * Expects mediaPlayer already opened by playFrom; the button goes back to the play icon.
	 */
	void pause() {
		mediaPlayer.pause();
		playButton.setImageResource(R.drawable.info_voa_play);
	}

	/** Shares the article's title and MP3 link. */
	void handleAction(InfoVOAViewPage page) {
		// voaBean must already be set; the shared text is the title, a space and the MP3 URL.
		ShareHelper.share(page, page.title, page.title + " " + page.voaBean.getMp3Url());
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// The timer stops first, then the player is released and the field nulled.
		timer.stop();
		if (mediaPlayer != null)
			mediaPlayer.release();
		mediaPlayer = null;
		super.onDestroy();
	}
}
