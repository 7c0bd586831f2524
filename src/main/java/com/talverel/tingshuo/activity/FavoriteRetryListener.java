package com.talverel.tingshuo.activity;

import android.view.View;

/**
 * The collect list's footer retry button loads the list again.
 */
class FavoriteRetryListener implements View.OnClickListener {
	final InfoHomePage page;

	FavoriteRetryListener(InfoHomePage page) {
		this.page = page;
	}

	@Override
	public void onClick(View view) {
		// Loads the whole collect list again through its adapter.
		page.favoriteAdapter.loadData();
	}
}
