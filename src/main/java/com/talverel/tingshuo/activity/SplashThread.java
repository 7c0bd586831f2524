/*
 * Runs PathInitializer.init on this thread, then posts a NoMediaFileRunnable to the activity's
 * handler to run three seconds later.
 */
package com.talverel.tingshuo.activity;

import com.talverel.tingshuo.m.PathInitializer;

class SplashThread extends Thread {
    final LoadingActivity activity;

    SplashThread(LoadingActivity activity) {
        super();
        this.activity = activity;
    }

    public void run() {
        PathInitializer.init(this.activity);
        this.activity.handler.postDelayed(new NoMediaFileRunnable(this), 3000);
    }
}
