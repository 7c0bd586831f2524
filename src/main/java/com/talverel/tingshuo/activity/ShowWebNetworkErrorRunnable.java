package com.talverel.tingshuo.activity;

import android.widget.Toast;

/**
 * Shows a short toast with a fixed string resource on the web page.
 */
class ShowWebNetworkErrorRunnable implements Runnable {
    final InfoViewPage page;

    ShowWebNetworkErrorRunnable(InfoViewPage page) {
        super();
        this.page = page;
    }

    public void run() {
        Toast.makeText(this.page, this.page.getString(2131230918), 0).show();
    }
}
