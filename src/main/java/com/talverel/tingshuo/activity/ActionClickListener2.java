package com.talverel.tingshuo.activity;

import android.view.View;

import com.talverel.util.share.ShareHelper;

/**
 * Opens the share flow with the settings view's share title and content.
 */
class ActionClickListener2 implements View.OnClickListener {

	final MySettingView settingView;

	ActionClickListener2(MySettingView view) {
		this.settingView = view;
	}

	@Override
	public void onClick(View arg0) {
		ShareHelper.share(this.settingView.activity, this.settingView.shareTitle, this.settingView.shareContent);
	}

}
