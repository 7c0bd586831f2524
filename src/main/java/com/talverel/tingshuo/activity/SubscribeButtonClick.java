/*
 * Click listener that keeps the home page it was built with, and makes that page select the
 * translation tab on every click.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

/**
 * Shows the translation page.
 */
class SubscribeButtonClick implements View.OnClickListener {
	final InfoHomePage page;

	SubscribeButtonClick(InfoHomePage page) {
		this.page = page;
	}

	@Override
	public void onClick(View view) {
		page.selectTab(InfoHomePage.TransPageIndex);
	}
}
