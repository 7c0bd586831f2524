package com.talverel.tingshuo.activity;

import android.view.View;

/**
 * Loads the article last asked for again (the web view alone could not reload a failed fetch).
 */
class ReloadClickListener implements View.OnClickListener {
    final InfoViewPage page;

    ReloadClickListener(InfoViewPage page) {
        super();
        this.page = page;
    }

    public void onClick(View view) {
        this.page.loadPage(this.page.pageUrl);
    }
}
