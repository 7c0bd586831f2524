/*
 * Closes the InfoViewPage activity by calling finish whenever the attached view is clicked.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

class WebFinishClickListener implements View.OnClickListener {
    final InfoViewPage page;

    WebFinishClickListener(InfoViewPage page) {
        super();
        this.page = page;
    }

    public void onClick(View view) {
        this.page.finish();
    }
}
