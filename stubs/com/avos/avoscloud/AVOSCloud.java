// Stand-in for the AVOS cloud SDK's entry point: keeps the application context it is initialised
// with; there is no cloud here.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
	public static Context applicationContext;

	/**
	 * The id and key are ignored here, unlike the AVOS SDK, which uses them as the app's
	 * credentials.
	 */
	public static void initialize(Context context, String id, String key) {
		applicationContext = context.getApplicationContext();
	}
}
