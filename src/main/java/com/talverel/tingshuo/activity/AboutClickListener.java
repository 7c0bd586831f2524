package com.talverel.tingshuo.activity;

import android.view.View;

/**
 * Closes the about page (its back button).
 */
class AboutClickListener implements View.OnClickListener {

	final AboutActivity activity;

	AboutClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Finishing returns to the screen that opened the about page.
		this.activity.finish();
	}
}
