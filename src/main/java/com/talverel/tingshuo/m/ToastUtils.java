/*
 * Shows a short toast for any non-empty message; null or empty text shows nothing, and exceptions
 * from the toast call are only printed.
 */
package com.talverel.tingshuo.m;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

	private static Toast toast = null;
	public static int duration = Toast.LENGTH_LONG;

	private static int toastCount = 0;

	public static void showToast(Context context, String message) {
		try {
			if (!TextUtils.isEmpty(message)) {
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
