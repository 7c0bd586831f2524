package com.talverel.tingshuo.activity;

import android.view.View;

import com.talverel.tingshuo.R;
import com.talverel.util.share.ShareHelper;

/**
 * The home action button shares the app, as the settings panel's share row does.
 */
class ActionButtonClick implements View.OnClickListener {
	final InfoHomePage page;

	ActionButtonClick(InfoHomePage page) {
		this.page = page;
	}

	@Override
	public void onClick(View view) {
		// Title and body come from the same string resources that the settings panel's share row
		// uses.
		ShareHelper.share(page, page.getString(R.string.share_titles), page.getString(R.string.share_content));
	}
}
