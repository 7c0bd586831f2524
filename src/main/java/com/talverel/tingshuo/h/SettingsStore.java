package com.talverel.tingshuo.h;

import android.content.Context;

/**
 * Made once when the application starts; the app reads nothing from it.
 */
public class SettingsStore {

	/**
	 * The context is not kept; making one has no effect.
	 */
	public SettingsStore(Context context) {
	}
}
