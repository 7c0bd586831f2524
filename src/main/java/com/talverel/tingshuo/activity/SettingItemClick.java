package com.talverel.tingshuo.activity;

import android.content.Intent;
import android.widget.Toast;

import com.dtr.settingview.lib.SettingView;
import com.talverel.tingshuo.R;
import com.talverel.util.register.RegisterCode;
import com.talverel.util.register.RegisterState;

/**
 * Settings tab rows by position: 0 switch (its switch does the work), 1 version, 2 register code,
 * 3 verify, then logout (only when registered) and exit; so exit is 4 or 5.
 */
class SettingItemClick implements SettingView.onSettingViewItemClickListener {
	final InfoHomePage page;

	SettingItemClick(InfoHomePage page) {
		this.page = page;
	}

	@Override
	public void onItemClick(int index) {
		// When the user is not registered, the logout row is absent, so row 4 is exit and is
		// shifted to 5.
		if (!page.isRegistered && index >= 4) {
			index++;
		}
		switch (index) {
		case 1:
			page.startActivity(new Intent(page, AppInfoActivity.class));
			break;
		case 2:
			// The register code fills the string resource's placeholder and is shown for the long
			// duration.
			Toast.makeText(page, page.getString(R.string.home_register_code, RegisterCode.getCode(page)),
					Toast.LENGTH_LONG).show();
			break;
		case 3:
			// Read from the package-named preferences, the same ones that logout clears.
			boolean registered = RegisterState.isRegistered(
					page.getSharedPreferences(page.getPackageName(), 0), RegisterState.REGISTER_KEY);
			Toast.makeText(page, registered ? R.string.home_registered : R.string.home_not_registered,
					Toast.LENGTH_SHORT).show();
			break;
		case 4:
			// Logout: the registration is dropped and the page is built again without the row.
			page.getSharedPreferences(page.getPackageName(), 0).edit()
					.remove(RegisterState.REGISTER_KEY).commit();
			// commit() writes synchronously, so the rebuilt page already sees the key removed.
			page.recreate();
			break;
		case 5:
			page.showExitDialog();
			break;
		// Row 0's switch does its work in its own listener.
		default:
			break;
		}
	}
}
