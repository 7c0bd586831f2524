/*
 * Click handler that closes the given AppInfoActivity by calling its finish method and keeps no
 * other state.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

class AppInfoFinishClickListener implements View.OnClickListener {

	final AppInfoActivity activity;

	AppInfoFinishClickListener(AppInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}

}
