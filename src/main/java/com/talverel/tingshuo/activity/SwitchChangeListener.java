/*
 * Links the settings switch to the clipboard listening service. Each change builds an explicit
 * intent for ClipboardListenService, with the home page as the Context. A checked switch starts
 * the service and an unchecked one stops it.
 */
package com.talverel.tingshuo.activity;

import android.content.Intent;

import com.dtr.settingview.lib.item.SwitchItemView;
import com.talverel.tingshuo.service.ClipboardListenService;

/**
 * The settings tab's switch row starts or stops clipboard listening.
 */
class SwitchChangeListener implements SwitchItemView.onSwitchItemChangedListener {
	final InfoHomePage page;

	SwitchChangeListener(InfoHomePage page) {
		this.page = page;
	}

	@Override
	public void onSwitchItemChanged(boolean isChecked) {
		Intent intent = new Intent(page, ClipboardListenService.class);
		if (isChecked) {
			page.startService(intent);
		} else {
			page.stopService(intent);
		}
	}
}
