/*
 * Back button of the daily-sentence favorites page: a tap finishes the page passed to the
 * constructor.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

/**
 * Closes the daily-sentence favorites page.
 */
class FavoriteBackListener implements View.OnClickListener {
    final InfoDailyFavoritePage page;

    FavoriteBackListener(InfoDailyFavoritePage page) {
        this.page = page;
    }

    public void onClick(View view) {
        this.page.finish();
    }
}
