/*
 * Click listener that keeps the home page and makes it select the record tab on every click.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

/**
 * Shows the first (local) tab.
 */
class TabOneClick implements View.OnClickListener {
	final InfoHomePage page;

	TabOneClick(InfoHomePage page) {
		this.page = page;
	}

	@Override
	public void onClick(View view) {
		page.selectTab(InfoHomePage.RecordPageIndex);
	}
}
