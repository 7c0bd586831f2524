// Stand-in for the Baidu feedback SDK's manager: registering needs no cloud; its feedback screen
// (a Baidu cloud service) is not available here, so starting it does nothing.
package com.baidu.android.feedback;

import android.content.Context;

public class FeedbackManager {

	private static FeedbackManager instance;

	public static synchronized FeedbackManager getInstance(Context context) {
		if (instance == null)
			instance = new FeedbackManager();
		return instance;
	}

	public void register(String key) {
	}

	public void startFeedbackActivity() {
	}
}
