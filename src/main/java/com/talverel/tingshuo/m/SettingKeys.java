package com.talverel.tingshuo.m;

import android.os.Environment;

/**
 * Preference keys and the app's media folder; mediaDir always ends with "/".
 */
public class SettingKeys {
	public static final String KEY_START_MODE = "start_mode";
	public static final String KEY_SENTENCE_LEVEL = "sentence_level";
	public static final String KEY_CUSTOMIZED = "customized";
	public static final String REMIND_SWITCH = "remind_switch";
	/** The reminder switch under the name AlarmReceiver reads: one setting. */
	public static final String ALARM_SWITCH = REMIND_SWITCH;
	public static final String REMIND_HOUR = "remind_hour";
	public static final String REMIND_MINUTE = "remind_minute";

	/**
	 * Not final. PathUtil and StorageUtils read it on every call, so changing it moves the paths
	 * made afterwards.
	 */
	public static String mediaDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tingshuo/";
}
