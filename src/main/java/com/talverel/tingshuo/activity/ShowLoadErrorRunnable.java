/*
 * Switches the VOA page to its load-error state. It hides the sentence list and the spinner, shows
 * the loading panel with its reload button, and shows a toast with the download error message.
 */
package com.talverel.tingshuo.activity;

import android.view.View;
import android.widget.Toast;

import com.talverel.tingshuo.R;

class ShowLoadErrorRunnable implements Runnable {
    final InfoVOAViewPage page;

    ShowLoadErrorRunnable(InfoVOAViewPage page) {
        super();
        this.page = page;
    }

    public void run() {
        this.page.sentenceListView.setVisibility(View.GONE);
        this.page.loadingLayout.setVisibility(View.VISIBLE);
        this.page.reloadButton.setVisibility(View.VISIBLE);
        this.page.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.page, this.page.getString(R.string.download_error), Toast.LENGTH_SHORT).show();
    }
}
