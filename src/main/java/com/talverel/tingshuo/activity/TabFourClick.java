/*
 * Click listener that keeps the home page and makes it select the settings tab on every click.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

/**
 * Shows the settings tab.
 */
class TabFourClick implements View.OnClickListener {
	final InfoHomePage page;

	TabFourClick(InfoHomePage page) {
		this.page = page;
	}

	@Override
	public void onClick(View view) {
		page.selectTab(InfoHomePage.SettingPageIndex);
	}
}
