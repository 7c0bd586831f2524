package com.talverel.tingshuo.activity;

import android.util.Log;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;

/**
 * Logs whether the push installation (with the home page's channel subscriptions) was saved.
 */
class PushSaveCallback extends SaveCallback {
	final InfoHomePage page;

	PushSaveCallback(InfoHomePage page) {
		this.page = page;
	}

	@Override
	public void done(AVException e) {
		// A null exception means the save succeeded. Either way only a log line is written.
		if (e == null) {
			Log.d("push", "installation saved");
		} else {
			Log.w("push", "installation not saved: " + e.getMessage());
		}
	}
}
