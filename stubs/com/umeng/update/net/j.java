// Stand-in for the Umeng update SDK's update client; b is the answer to an update check.
package com.umeng.update.net;

public class j {

	/** The answer to an update check. */
	public static class b {
	}
}
