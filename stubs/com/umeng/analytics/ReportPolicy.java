// Stand-in for the Umeng analytics SDK's ReportPolicy: holds the base of the report policies.
package com.umeng.analytics;

public class ReportPolicy {

	/** A rule that says whether the cached events should be reported now. */
	public static abstract class e {
		public abstract boolean a(boolean isMonitor);
	}
}
