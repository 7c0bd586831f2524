package com.talverel.util.store;

import android.content.Context;

/**
 * Stores a value in the app's preferences file.
 */
public class ValueStore {

	public static void put(Context context, String key, Integer value) {
		// value must not be null: putInt unboxes it and would throw.
		context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
				.putInt(key, value).commit();
	}
}
