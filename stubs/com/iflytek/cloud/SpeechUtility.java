// Stand-in for the iFlytek speech SDK's utility: the app registers its app id once at start.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

	public static SpeechUtility createUtility(Context context, String params) {
		return new SpeechUtility();
	}
}
