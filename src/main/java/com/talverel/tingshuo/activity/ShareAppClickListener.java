/*
 * Click handler that passes the settings view's activity, shareTitle and shareContent to
 * ShareHelper.share, reading those fields at the moment of the click.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

import com.talverel.util.share.ShareHelper;

class ShareAppClickListener implements View.OnClickListener {

	final MySettingView settingView;

	ShareAppClickListener(MySettingView view) {
		this.settingView = view;
	}

	@Override
	public void onClick(View view) {
		ShareHelper.share(this.settingView.activity, this.settingView.shareTitle, this.settingView.shareContent);
	}

}
