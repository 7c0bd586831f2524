package com.talverel.util.register;

import android.content.SharedPreferences;

/**
 * Whether this install is registered; the app only reads it.
 */
public class RegisterState {
	public static final String REGISTER_KEY = "x_register_state";

	public static boolean isRegistered(SharedPreferences preferences, String key) {
		// False when the key was never written, so a fresh install reads as unregistered.
		return preferences.getBoolean(key, false);
	}
}
