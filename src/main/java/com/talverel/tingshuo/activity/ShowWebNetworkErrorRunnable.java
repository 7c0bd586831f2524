/*
 * Shows a short toast built from the Net_WebbyFile_Run string resource, using the web page as the
 * context.
 */
package com.talverel.tingshuo.activity;

import android.widget.Toast;

import com.talverel.tingshuo.R;

class ShowWebNetworkErrorRunnable implements Runnable {
    final InfoViewPage page;

    ShowWebNetworkErrorRunnable(InfoViewPage page) {
        super();
        this.page = page;
    }

    public void run() {
        Toast.makeText(this.page, this.page.getString(R.string.Net_WebbyFile_Run), Toast.LENGTH_SHORT).show();
    }
}
