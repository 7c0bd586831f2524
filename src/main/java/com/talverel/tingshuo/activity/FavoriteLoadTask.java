/*
 * Loads one page of favorites off the main thread and shows it. onPreExecute turns on
 * InfoHomePage's progress bars, and doInBackground calls favoriteDb.query with offset and offset +
 * 100 and stores the rows in favoriteList. onPostExecute then completes the pull-to-refresh, hides
 * the bars, picks the refresh mode and hands the list and the offset to the adapter.
 */
package com.talverel.tingshuo.activity;

import android.os.AsyncTask;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

class FavoriteLoadTask extends AsyncTask<Void, Void, Void> {

    final TranslationFavorite favorite;

    FavoriteLoadTask(TranslationFavorite favorite) {
        this.favorite = favorite;
    }

    protected Void loadFavorites(Void... params) {
        try {
            this.favorite.favoriteList = this.favorite.favoriteDb.query(this.favorite.offset, this.favorite.offset + 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void showFavorites(Void result) {
        this.favorite.refreshView.onRefreshComplete();
        InfoHomePage.instance.setProgressBarIndeterminateVisibility(false);
        InfoHomePage.instance.setProgressBarVisibility(false);

        // a page shorter than 100 means nothing is left to load
        if (this.favorite.favoriteList.size() < 100) {
            this.favorite.refreshView.setMode(Mode.PULL_FROM_START);
        } else {
            // A full page, for example 100 rows at offset 0, keeps pulling from the end enabled,
            // which lets FavoriteRefreshListener ask for offset 100.
            this.favorite.refreshView.setMode(Mode.BOTH);
        }
        this.favorite.favoriteAdapter.setData(this.favorite.favoriteList, this.favorite.offset);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return loadFavorites(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showFavorites(result);
    }

    @Override
    protected void onPreExecute() {
        InfoHomePage.instance.setProgressBarIndeterminateVisibility(true);
        InfoHomePage.instance.setProgressBarVisibility(true);
    }

}
