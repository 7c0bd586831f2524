/*
 * Click handler that calls MySettingView.openMarket with the clicked view's context and then logs
 * a Click-vote analytics event.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class VoteClickListener implements View.OnClickListener {

	final MySettingView settingView;

	VoteClickListener(MySettingView view) {
		this.settingView = view;
	}

	@Override
	public void onClick(View view) {
		MySettingView.openMarket(view.getContext());
		MobclickAgent.onEvent(this.settingView.activity, "Click-vote");
	}

}
