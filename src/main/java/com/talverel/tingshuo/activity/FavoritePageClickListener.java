package com.talverel.tingshuo.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens one of the favorites pages, given by its class.
 */
class FavoritePageClickListener implements View.OnClickListener {

	final MySettingView settingView;
	/**
	 * Any activity class; the panel passes the VOA, daily-sentence and translation favorites
	 * pages.
	 */
	final Class<?> page;

	FavoritePageClickListener(MySettingView view, Class<?> page) {
		this.settingView = view;
		this.page = page;
	}

	@Override
	public void onClick(View view) {
		// The intent is built and started with the panel's hosting activity.
		settingView.activity.startActivity(new Intent(settingView.activity, page));
	}
}
