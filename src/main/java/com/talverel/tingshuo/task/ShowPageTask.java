package com.talverel.tingshuo.task;

import android.content.Context;
import android.media.MediaPlayer;

import com.talverel.tingshuo.a.EventCallback;
import com.talverel.tingshuo.j.AppTask;

/**
 * Plays an .mp3 link from the article page; a new link (or stop()) ends the one playing. The
 * callback gets the url with FAILED when it cannot be played.
 */
public class ShowPageTask extends AppTask {
	public static final int FAILED = 4;

	/**
	 * Static, so every task shares one player: a new task or stop() releases whatever an earlier
	 * task started.
	 */
	private static MediaPlayer player;

	private final String url;
	private final EventCallback callback;

	public ShowPageTask(Context context, String url, EventCallback callback) {
		super(context);
		this.url = url;
		this.callback = callback;
	}

	@Override
	public void execute() {
		// Release any earlier player first, so at most one link plays.
		stop();
		try {
			player = new MediaPlayer();
			player.setDataSource(url);
			player.prepare();
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
			// Release the half-prepared player so the field is null again before the callback
			// runs.
			stop();
			callback.onEvent(0, url, 0, FAILED);
		}
	}

	public static void stop() {
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
