package com.talverel.tingshuo.activity;

import com.talverel.tingshuo.m.ScreenshotUtils;

/**
 * Captures captureView as a screenshot.
 */
class SaveVoaRunnable implements Runnable {
    final InfoViewPage page;

    SaveVoaRunnable(InfoViewPage page) {
        super();
        this.page = page;
    }

    public void run() {
        ScreenshotUtils.capture(this.page, this.page.captureView);
    }
}
