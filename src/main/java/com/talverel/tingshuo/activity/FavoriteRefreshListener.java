/*
 * Turns a pull on the favorites list into a page load. A pull from the start resets offset to 0
 * and a pull from the end moves it forward by one page, then a new FavoriteLoadTask reads that
 * offset.
 */
package com.talverel.tingshuo.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class FavoriteRefreshListener implements OnRefreshListener<ListView> {

    final TranslationFavorite favorite;

    FavoriteRefreshListener(TranslationFavorite favorite) {
        this.favorite = favorite;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        Mode mode = refreshView.getCurrentMode();
        switch (mode) {
            case PULL_FROM_START:
                this.favorite.offset = 0;
                break;
            case PULL_FROM_END:
                // Starting from 0, one pull from the end gives 100 and a second gives 200; this
                // step has to match FavoriteLoadTask's page size of 100.
                this.favorite.offset += 100;
                break;
            default:
                break;
        }
        new FavoriteLoadTask(this.favorite).execute();
    }

}
