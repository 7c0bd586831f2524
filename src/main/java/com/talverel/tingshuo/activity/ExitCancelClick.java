package com.talverel.tingshuo.activity;

import android.content.DialogInterface;

/**
 * The exit dialog's cancel keeps the app; the dialog closes itself.
 */
class ExitCancelClick implements DialogInterface.OnClickListener {
	final InfoHomePage page;

	ExitCancelClick(InfoHomePage page) {
		this.page = page;
	}

	/**
	 * Nothing to do: the dialog dismisses itself after a button click, and the app keeps running.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
