package com.talverel.tingshuo.activity;

import android.view.View;

/**
 * The local list's footer retry button loads the list again.
 */
class RecordRetryListener implements View.OnClickListener {
	final InfoHomePage page;

	RecordRetryListener(InfoHomePage page) {
		this.page = page;
	}

	@Override
	public void onClick(View view) {
		// Loads the whole local list again through its adapter.
		page.recordAdapter.loadData();
	}
}
