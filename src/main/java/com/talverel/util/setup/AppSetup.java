package com.talverel.util.setup;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app key and secret the app starts with.
 */
public class AppSetup {

	public static void init(Context context, String appKey, String appSecret, SharedPreferences preferences) {
		// Both values go in one commit, replacing any earlier pair.
		preferences.edit().putString("app_key", appKey).putString("app_secret", appSecret).commit();
	}
}
