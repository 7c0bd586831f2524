/*
 * Forwards a click on the attached view to the page's handleAction, passing the page itself as the
 * argument.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final InfoVOAViewPage page;

    ActionClickListener(InfoVOAViewPage page) {
        super();
        this.page = page;
    }

    public void onClick(View view) {
        this.page.handleAction(this.page);
    }
}
