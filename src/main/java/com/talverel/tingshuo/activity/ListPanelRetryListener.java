package com.talverel.tingshuo.activity;

import android.view.View;

/**
 * The VOA list's footer retry button loads the list again.
 */
class ListPanelRetryListener implements View.OnClickListener {
	final InfoHomePage page;

	ListPanelRetryListener(InfoHomePage page) {
		this.page = page;
	}

	@Override
	public void onClick(View view) {
		// Loads the whole VOA list again through its adapter.
		page.listAdapter.loadData();
	}
}
