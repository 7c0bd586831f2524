package util;

import android.util.Log;

/**
 * Log lines of the Bmob client under one tag.
 */
public class LogUtils {
	/**
	 * One tag for all lines, so logcat can filter on "bmob".
	 */
	private static final String TAG = "bmob";

	public static void debug(String msg) {
		Log.d(TAG, msg);
	}

	public static void error(String msg) {
		Log.e(TAG, msg);
	}
}
