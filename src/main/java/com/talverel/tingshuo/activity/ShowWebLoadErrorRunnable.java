/*
 * Switches the web page to its load-error state. It hides the web view and the spinner, shows the
 * loading panel with its reload button, and shows a toast with the download error message.
 */
package com.talverel.tingshuo.activity;

import android.view.View;
import android.widget.Toast;

import com.talverel.tingshuo.R;

class ShowWebLoadErrorRunnable implements Runnable {
    final InfoViewPage page;

    ShowWebLoadErrorRunnable(InfoViewPage page) {
        super();
        this.page = page;
    }

    public void run() {
        this.page.webView.setVisibility(View.GONE);
        this.page.loadingLayout.setVisibility(View.VISIBLE);
        this.page.reloadButton.setVisibility(View.VISIBLE);
        this.page.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.page, this.page.getString(R.string.download_error), Toast.LENGTH_SHORT).show();
    }
}
