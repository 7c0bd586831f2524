package com.talverel.tingshuo.activity;

import android.view.View;

/**
 * Closes the app info page (its back button).
 */
class AppInfoBackListener implements View.OnClickListener {

	final AppInfoActivity activity;

	AppInfoBackListener(AppInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
