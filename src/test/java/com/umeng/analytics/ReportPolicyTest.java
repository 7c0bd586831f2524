/*
 * Checks when each report policy's a(boolean) answers true: CountPolicy past its limit,
 * DailyPolicy after a day, IntervalPolicy after its interval and NetworkPolicy while a network is
 * active.
 */
package com.umeng.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import s.a.hk;

@RunWith(RobolectricTestRunner.class)
public class ReportPolicyTest {

	/**
	 * Sets field c of a fresh hk to now minus agoMs, for the time-based policies.
	 */
	private static hk lastReport(long agoMs) {
		hk state = new hk();
		state.c = System.currentTimeMillis() - agoMs;
		return state;
	}

	@Test
	public void eachPolicyFiresOnItsOwnRule() {
		assertFalse(new CountPolicy(() -> 5, 5).a(false));
		// 5 against a limit of 5 stays false and 6 turns true, so only counts above the limit
		// fire.
		assertTrue(new CountPolicy(() -> 6, 5).a(false));
		assertFalse(new DailyPolicy(lastReport(3600000)).a(false));
		assertTrue(new DailyPolicy(lastReport(86400000)).a(false));
		// An interval under 10000 ms counts as 10000.
		assertFalse(new IntervalPolicy(lastReport(5000), 2000).a(false));
		assertTrue(new IntervalPolicy(lastReport(10000), 2000).a(false));

		Context context = RuntimeEnvironment.getApplication();
		assertTrue(new NetworkPolicy(context).a(true));
		// Clearing the shadow's active network turns the same check false.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(new NetworkPolicy(context).a(true));
	}
}
