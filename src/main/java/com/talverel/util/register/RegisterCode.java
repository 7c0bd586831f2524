package com.talverel.util.register;

import android.content.Context;
import android.provider.Settings;

/**
 * The register code shown to the user: a stable number for this device and app.
 */
public class RegisterCode {

	/** A non-negative int made from the device id and the package name. */
	public static int getCode(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// The mask clears the sign bit, so a hash of -5 becomes 2147483643. A null id hashes as
		// the text "null".
		return (id + "/" + context.getPackageName()).hashCode() & 0x7fffffff;
	}
}
