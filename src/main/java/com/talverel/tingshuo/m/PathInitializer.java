package com.talverel.tingshuo.m;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.talverel.tingshuo.receiver.AlarmReceiver;

import java.io.File;
import java.util.Calendar;

/**
 * Sets up the media folders and reads/writes the settings kept in the app's preferences file; also
 * arms the daily learning reminder.
 */
public class PathInitializer {

	/** Creates the media folder (SettingKeys.mediaDir) if it is missing. */
	public static void init(Context context) {
		// mkdirs also creates missing parents and does nothing if the folder is already there.
		new File(SettingKeys.mediaDir).mkdirs();
	}

	/** Keeps the chosen start mode and sentence level, then sets up the folders. */
	public static void initPaths(Context context, int startMode, int sentenceLevel) {
		// Each setting is committed on its own, before the folders are made.
		saveSetting(context, SettingKeys.KEY_START_MODE, startMode);
		saveSetting(context, SettingKeys.KEY_SENTENCE_LEVEL, sentenceLevel);
		init(context);
	}

	public static void initDefaultPaths(Context context) {
		init(context);
	}

	private static SharedPreferences prefs(Context context) {
		// The preferences file is named after the package.
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}

	public static boolean getBoolean(Context context, String key, boolean defValue) {
		return prefs(context).getBoolean(key, defValue);
	}

	/** The same read as getBoolean. */
	public static boolean readBoolean(Context context, String key, boolean defValue) {
		return getBoolean(context, key, defValue);
	}

	public static int getInt(Context context, String key, int defValue) {
		return prefs(context).getInt(key, defValue);
	}

	public static void saveSetting(Context context, String key, boolean value) {
		// commit writes synchronously before returning, unlike apply.
		prefs(context).edit().putBoolean(key, value).commit();
	}

	public static void saveSetting(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	private static PendingIntent reminderIntent(Context context) {
		Intent intent = new Intent(context, AlarmReceiver.class);
		// The same receiver and request code 0 every time give a matching PendingIntent.
		// Scheduling again replaces the alarm, and cancelReminder finds it.
		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/** Fires AlarmReceiver every day at hour:minute, from the next such time on. */
	public static void scheduleReminder(Context context, int hour, int minute) {
		Calendar time = Calendar.getInstance();
		time.set(Calendar.HOUR_OF_DAY, hour);
		time.set(Calendar.MINUTE, minute);
		time.set(Calendar.SECOND, 0);
		time.set(Calendar.MILLISECOND, 0);
		// A time already passed today, or exactly now, starts tomorrow. At 21:00, asking for 20:30
		// first fires at 20:30 the next day.
		if (time.getTimeInMillis() <= System.currentTimeMillis()) {
			time.add(Calendar.DAY_OF_MONTH, 1);
		}
		AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Since API 19, repeating alarms are delivered inexactly.
		alarm.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
				reminderIntent(context));
	}

	public static void cancelReminder(Context context) {
		AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarm.cancel(reminderIntent(context));
	}

	/** The same as cancelReminder. */
	public static void cancelAlarm(Context context) {
		cancelReminder(context);
	}
}
