package com.talverel.tingshuo.h;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's preferences file, opened once when the application starts.
 */
public class SettingsStore {
	final SharedPreferences preferences;

	public SettingsStore(Context context) {
		this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}
}
