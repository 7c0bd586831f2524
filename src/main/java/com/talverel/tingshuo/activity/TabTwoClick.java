/*
 * Click listener that keeps the home page and makes it select the full VOA tab on every click.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

/**
 * Shows the VOA list tab.
 */
class TabTwoClick implements View.OnClickListener {
	final InfoHomePage page;

	TabTwoClick(InfoHomePage page) {
		this.page = page;
	}

	@Override
	public void onClick(View view) {
		page.selectTab(InfoHomePage.FullVOAPageIndex);
	}
}
