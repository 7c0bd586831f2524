/*
 * Shows a cancelable LoadingDialog the first time a given key is seen, then stores the key as true
 * in the package-named preferences so later calls show nothing.
 */
package com.talverel.tingshuo.m;

import android.content.Context;
import android.content.SharedPreferences;

import com.talverel.tingshuo.e.LoadingDialog;

public class OneTimeTips {

	public static void showOnce(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

		if (!preferences.getBoolean(key, false)) {
			LoadingDialog dialog = new LoadingDialog(context);
			dialog.setCancelable(true);
			dialog.show();

			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean(key, true);
			editor.commit();
		}
	}
}
