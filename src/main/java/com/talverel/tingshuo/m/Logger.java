package com.talverel.tingshuo.m;

import android.util.Log;

/**
 * Tagged debug logging.
 */
public class Logger {

	public static void log(String tag, String message) {
		// debug only forwards here, so both end in Log.d.
		Log.d(tag, message);
	}

	/** The same as log. */
	public static void debug(String tag, String message) {
		log(tag, message);
	}
}
