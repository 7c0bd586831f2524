// Stand-in for the Umeng analytics agent (an analytics service): it only counts the events and
// page resumes/pauses it is told about, in this process.
package com.umeng.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
	/** How often each event id, "onResume" and "onPause" were reported. */
	public static final Map<String, Integer> counts = new HashMap<String, Integer>();

	private static synchronized void count(String name) {
		Integer n = counts.get(name);
		counts.put(name, n == null ? 1 : n + 1);
	}

	public static void onEvent(Context context, String eventId) {
		count(eventId);
	}

	public static void onResume(Context context) {
		count("onResume");
	}

	public static void onPause(Context context) {
		count("onPause");
	}
}
