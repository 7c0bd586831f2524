/*
 * Wraps title and content in a plain-text ACTION_SEND intent, title as subject and content as
 * body, and starts it through a chooser that also shows the title.
 */
package com.talverel.util.share;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a text through the system chooser.
 */
public class ShareHelper {

	public static void share(Activity activity, String title, String content) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, content);
		activity.startActivity(Intent.createChooser(intent, title));
	}
}
