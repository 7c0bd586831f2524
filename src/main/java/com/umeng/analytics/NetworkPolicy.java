/*
 * Hands the report decision to eq.f with the stored Context and ignores isMonitor.
 */
package com.umeng.analytics;

import android.content.Context;

import s.a.eq;

public class NetworkPolicy extends ReportPolicy.e {
    private Context context;

    public NetworkPolicy(Context context) {
        this.context = context;
    }

    @Override
    public boolean a(boolean isMonitor) {
        return eq.f(this.context);
    }
}
