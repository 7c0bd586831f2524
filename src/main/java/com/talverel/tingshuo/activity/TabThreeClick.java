/*
 * Click listener that keeps the home page and makes it select the collect tab on every click.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

/**
 * Shows the collect tab.
 */
class TabThreeClick implements View.OnClickListener {
	final InfoHomePage page;

	TabThreeClick(InfoHomePage page) {
		this.page = page;
	}

	@Override
	public void onClick(View view) {
		page.selectTab(InfoHomePage.CollectPageIndex);
	}
}
