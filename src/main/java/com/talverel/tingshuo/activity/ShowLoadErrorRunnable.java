package com.talverel.tingshuo.activity;

import android.widget.Toast;

/**
 * Swaps the sentence list for the loading panel with a reload button and hides the spinner, so the
 * user can retry.
 */
class ShowLoadErrorRunnable implements Runnable {
    final InfoVOAViewPage page;

    ShowLoadErrorRunnable(InfoVOAViewPage page) {
        super();
        this.page = page;
    }

    public void run() {
        this.page.sentenceListView.setVisibility(8);
        this.page.loadingLayout.setVisibility(0);
        this.page.reloadButton.setVisibility(0);
        this.page.progressBar.setVisibility(8);
        Toast.makeText(this.page, this.page.getString(2131230912), 0).show();
    }
}
