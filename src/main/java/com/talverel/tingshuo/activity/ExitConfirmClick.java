package com.talverel.tingshuo.activity;

import android.content.DialogInterface;

/**
 * The exit dialog's OK leaves the app.
 */
class ExitConfirmClick implements DialogInterface.OnClickListener {
	final InfoHomePage page;

	ExitConfirmClick(InfoHomePage page) {
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The splash finishes itself after opening the home page, so finishing the home page
		// leaves the app.
		page.finish();
	}
}
