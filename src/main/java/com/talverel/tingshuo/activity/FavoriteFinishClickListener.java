/*
 * Click handler that finishes the given TranslationFavorite, closing that screen; this reference
 * is its only state.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

class FavoriteFinishClickListener implements View.OnClickListener {

    final TranslationFavorite favorite;

    FavoriteFinishClickListener(TranslationFavorite favorite) {
        this.favorite = favorite;
    }

    @Override
    public void onClick(View v) {
        this.favorite.finish();
    }

}
