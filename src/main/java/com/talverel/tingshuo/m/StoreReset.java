package com.talverel.tingshuo.m;

import android.content.Context;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.activity.TranslationLayout;

/**
 * Puts the values the settings panel stores back to their defaults.
 */
public class StoreReset {

	/** Turns the learning reminder off (and cancels its alarm) and puts the speech speed back to its default. */
	public static void resetAll(Context context) {
		// The switch and the alarm are reset together so they agree.
		PathInitializer.saveSetting(context, SettingKeys.REMIND_SWITCH, false);
		PathInitializer.cancelReminder(context);
		// Removing the key lets the next read fall back to its default. The in-memory speed below
		// is set as well.
		AppConfig.getPrefs(context).edit().remove(context.getString(R.string.preference_key_tts_speed)).commit();
		TranslationLayout.speechSpeed = 50;
	}
}
