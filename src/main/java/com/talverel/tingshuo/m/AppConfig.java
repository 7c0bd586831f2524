/*
 * Holds app-wide static settings (service endpoints, language codes, a key and a tag) and helpers
 * for the preferences file named after the package.
 */
package com.talverel.tingshuo.m;

import android.content.Context;
import android.content.SharedPreferences;

public class AppConfig {
	public static String apiUrl = "http://dict-mobile.iciba.com/new/";
	public static String translateUrl = "http://openapi.baidu.com/public/2.0/bmt/translate";
	public static String sourceLang = "auto";
	public static String targetLang = "auto";
	public static String appKey = "";
	public static String appTag = "appuser";
	 
	public static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}
	
	
	public static void putBoolean(SharedPreferences prefs,String key ,boolean value){
		DebugLog.log("key-value:" + key + "-" + value);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, value);
		// commit writes synchronously on the calling thread, and its success result is discarded.
		editor.commit();
	}
}
