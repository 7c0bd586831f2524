package com.talverel.tingshuo.m;

/**
 * Debug logging under the app's tag.
 */
public class DebugLog {

	/**
	 * Always logs at debug level under the tag "tingshuo".
	 */
	public static void log(String message) {
		Logger.log("tingshuo", message);
	}
}
