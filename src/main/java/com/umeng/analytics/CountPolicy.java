/*
 * Decides whether to report by comparing the value from counter.a() against a fixed threshold,
 * ignoring isMonitor.
 */
package com.umeng.analytics;

import s.a.he;

public class CountPolicy extends ReportPolicy.e {
    private he counter;
    private final int threshold;

    public CountPolicy(he counter, int threshold) {
        this.threshold = threshold;
        this.counter = counter;
    }

    @Override
    public boolean a(boolean isMonitor) {
        // The comparison is strict: with threshold 5, a value of 5 gives false and 6 gives true.
        if (this.counter.a() > this.threshold) {
            return true;
        }
        return false;
    }
}
