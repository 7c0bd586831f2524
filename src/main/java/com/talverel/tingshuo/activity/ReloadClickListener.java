package com.talverel.tingshuo.activity;

import android.view.View;

/**
 * Reloads the current web view content.
 */
class ReloadClickListener implements View.OnClickListener {
    final InfoViewPage page;

    ReloadClickListener(InfoViewPage page) {
        super();
        this.page = page;
    }

    public void onClick(View view) {
        this.page.webView.reload();
    }
}
