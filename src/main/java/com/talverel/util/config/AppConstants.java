/*
 * Writes one int preference with commit, which finishes the write before returning.
 */
package com.talverel.util.config;

import android.content.SharedPreferences;

/**
 * Preference writes.
 */
public class AppConstants {

	public static void saveInt(SharedPreferences preferences, String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}
}
