/*
 * Back button of the VOA favorites page: a tap finishes the page it was built with.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

/**
 * Closes the VOA favorites page.
 */
class FavoriteBackClick implements View.OnClickListener {
    final InfoVOAFavoritePage page;

    FavoriteBackClick(InfoVOAFavoritePage page) {
        this.page = page;
    }

    public void onClick(View view) {
        this.page.finish();
    }
}
