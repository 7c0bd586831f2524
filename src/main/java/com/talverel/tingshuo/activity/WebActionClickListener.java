/*
 * Forwards a click to the InfoViewPage's handleAction, passing the page itself as the only
 * argument.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

class WebActionClickListener implements View.OnClickListener {
    final InfoViewPage page;

    WebActionClickListener(InfoViewPage page) {
        super();
        this.page = page;
    }

    public void onClick(View view) {
        this.page.handleAction(this.page);
    }
}
