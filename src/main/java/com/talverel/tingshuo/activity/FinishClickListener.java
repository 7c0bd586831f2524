/*
 * Closes the InfoVOAViewPage activity by calling finish whenever the attached view is clicked.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final InfoVOAViewPage page;

    FinishClickListener(InfoVOAViewPage page) {
        super();
        this.page = page;
    }

    public void onClick(View view) {
        this.page.finish();
    }
}
