// Stand-in for the AVOS push installation (this device's push registration): saving it registers
// the subscriptions PushService holds; with no cloud here it succeeds at once, on the caller's thread.
package com.avos.avoscloud;

public class AVInstallation {
	private static final AVInstallation current = new AVInstallation();

	public static AVInstallation getCurrentInstallation() {
		return current;
	}

	public void saveInBackground(SaveCallback callback) {
		if (callback != null) {
			callback.done(null);
		}
	}
}
