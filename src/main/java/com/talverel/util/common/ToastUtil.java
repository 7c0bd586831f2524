package com.talverel.util.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helpers.
 */
public class ToastUtil {

	/** Shows text briefly; flags is not used (the callers pass 0). */
	public static void ToastLengthShort(Context context, String text, int flags) {
		// Each call makes a new toast, even for the same text.
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
