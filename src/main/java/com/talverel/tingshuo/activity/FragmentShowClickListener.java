/*
 * Click handler that starts the FragmentShow activity with an explicit intent from the settings
 * view's activity, passing no extras.
 */
package com.talverel.tingshuo.activity;

import android.content.Intent;
import android.view.View;

import com.talverel.util.showfun.FragmentShow;

class FragmentShowClickListener implements View.OnClickListener {

	final MySettingView settingView;

	FragmentShowClickListener(MySettingView view) {
		this.settingView = view;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(settingView.activity, FragmentShow.class);
		settingView.activity.startActivity(intent);
	}

}
