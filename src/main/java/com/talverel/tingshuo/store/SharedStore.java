package com.talverel.tingshuo.store;

import android.content.Context;

/**
 * Named preference stores.
 */
public class SharedStore {

	/** Removes every value of the store called name. */
	public static void clear(Context context, String name) {
		// Only this store is cleared; commit writes synchronously.
		context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
	}
}
