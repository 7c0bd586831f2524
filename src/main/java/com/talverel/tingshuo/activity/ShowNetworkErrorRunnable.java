package com.talverel.tingshuo.activity;

import android.widget.Toast;

/**
 * Shows a short toast with a fixed string resource; it changes no views.
 */
class ShowNetworkErrorRunnable implements Runnable {
    final InfoVOAViewPage page;

    ShowNetworkErrorRunnable(InfoVOAViewPage page) {
        super();
        this.page = page;
    }

    public void run() {
        Toast.makeText(this.page, this.page.getString(2131230918), 0).show();
    }
}
