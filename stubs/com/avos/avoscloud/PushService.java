// Stand-in for the AVOS push service: keeps the channel subscriptions (channel -> activity that a
// push on it opens); no pushes arrive from a cloud here.
package com.avos.avoscloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushService {
	public static final Map<String, Class<?>> subscriptions = new HashMap<String, Class<?>>();

	public static void setDefaultPushCallback(Context context, Class<?> target) {
	}

	public static synchronized void subscribe(Context context, String channel, Class<?> target) {
		subscriptions.put(channel, target);
	}
}
