package com.talverel.tingshuo.activity;

import com.talverel.tingshuo.m.ScreenshotUtils;

/**
 * Saves the page's window as a PNG screenshot under the images folder.
 */
class SaveVoaRunnable implements Runnable {
    final InfoViewPage page;

    SaveVoaRunnable(InfoViewPage page) {
        super();
        this.page = page;
    }

    public void run() {
        ScreenshotUtils.saveScreenshot(this.page, ScreenshotUtils.newScreenshotPath());
    }
}
