/*
 * Shows a short toast built from the Net_WebbyFile_Error string resource, using the web page as
 * the context.
 */
package com.talverel.tingshuo.activity;

import android.widget.Toast;

import com.talverel.tingshuo.R;

class ShowWebMessageRunnable implements Runnable {
    final InfoViewPage page;

    ShowWebMessageRunnable(InfoViewPage page) {
        super();
        this.page = page;
    }

    public void run() {
        Toast.makeText(this.page, this.page.getString(R.string.Net_WebbyFile_Error), Toast.LENGTH_SHORT).show();
    }
}
