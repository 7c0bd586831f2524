/*
 * Decides whether to report once a configurable interval has elapsed since the millisecond time in
 * state.c.
 */
package com.umeng.analytics;

import s.a.hk;

public class IntervalPolicy extends ReportPolicy.e {
    private long interval;
    private long minInterval;

    private hk state;

    public IntervalPolicy(hk state, long interval) {
        // The floor is set before the clamp below reads it, so 5000 becomes 10000 while 60000
        // stays unchanged.
        this.minInterval = 10000;
        this.state = state;
        // Intervals shorter than the minimum are raised to it
        this.interval = interval < this.minInterval ? this.minInterval : interval;
    }

    public long getInterval() {
        return this.interval;
    }

    @Override
    public boolean a(boolean isMonitor) {
        if (System.currentTimeMillis() - this.state.c >= this.interval) {
            return true;
        }
        return false;
    }
}
