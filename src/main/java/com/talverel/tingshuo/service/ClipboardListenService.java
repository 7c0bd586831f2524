package com.talverel.tingshuo.service;

import android.app.Service;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.IBinder;

/**
 * Listens to the clipboard while it runs: ClipboardPollThread polls, ClipboardHandler starts the
 * "APowerword" lookup for each new text.
 */
public class ClipboardListenService extends Service {

	/**
	 * Static, so the poll thread and the handler see the same values.
	 */
	static String currentClip;
	static String lastClip;
	ClipboardManager clipboard;
	ClipboardHandler handler;
	/**
	 * volatile so the poll thread sees false written by onDestroy on the main thread.
	 */
	volatile boolean listening;

	@Override
	public void onCreate() {
		super.onCreate();
		clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		// Text already on the clipboard when listening starts is not new.
		if (clipboard.hasText())
			lastClip = clipboard.getText().toString();
		handler = new ClipboardHandler(this);
		listening = true;
		// handler and listening are set before start, so the new thread sees them.
		new ClipboardPollThread(this).start();
	}

	@Override
	public void onDestroy() {
		listening = false;
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Only started, never bound.
		return null;
	}
}
