/*
 * Decides whether to report once a full day has passed since the millisecond time held in state.c.
 */
package com.umeng.analytics;

import s.a.hk;

public class DailyPolicy extends ReportPolicy.e {
    // One day in milliseconds
    private long interval;
    private hk state;

    public DailyPolicy(hk state) {
        this.interval = 86400000;
        this.state = state;
    }

    @Override
    public boolean a(boolean isMonitor) {
        // The check uses >=, so exactly 86400000 ms elapsed already returns true.
        if (System.currentTimeMillis() - this.state.c >= this.interval) {
            return true;
        }
        return false;
    }
}
