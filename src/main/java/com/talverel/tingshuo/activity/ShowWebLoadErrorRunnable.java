package com.talverel.tingshuo.activity;

import android.widget.Toast;

/**
 * Hides the web view and shows the reload panel with an error toast, the same as a failed page
 * finish.
 */
class ShowWebLoadErrorRunnable implements Runnable {
    final InfoViewPage page;

    ShowWebLoadErrorRunnable(InfoViewPage page) {
        super();
        this.page = page;
    }

    public void run() {
        this.page.webView.setVisibility(8);
        this.page.loadingLayout.setVisibility(0);
        this.page.reloadButton.setVisibility(0);
        this.page.progressBar.setVisibility(8);
        Toast.makeText(this.page, this.page.getString(2131230912), 0).show();
    }
}
