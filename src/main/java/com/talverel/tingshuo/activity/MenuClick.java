package com.talverel.tingshuo.activity;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

/**
 * The menu button opens the settings panel (MySettingView) in a dialog.
 */
class MenuClick implements View.OnClickListener {
	final InfoHomePage page;

	MenuClick(InfoHomePage page) {
		this.page = page;
	}

	@Override
	public void onClick(View view) {
		Dialog dialog = new Dialog(page);
		// Must come before setContentView, because window features cannot be requested after
		// content is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A new panel is built each time the menu opens, so it reads the saved settings afresh.
		dialog.setContentView(new MySettingView(page));
		dialog.show();
	}
}
