/*
 * Reloads translation history for TranslationLayout off the main thread. Before the load it shows
 * InfoHomePage's progress bars, and in the background it calls historyDb.query with 0 and 100 and
 * stores the result in historyList. Afterwards it hides the bars and gives the list to the adapter
 * with offset 0.
 */
package com.talverel.tingshuo.activity;

import android.os.AsyncTask;

class HistoryLoadTask extends AsyncTask<Void, Void, Void> {

	final TranslationLayout translationLayout;

	HistoryLoadTask(TranslationLayout layout) {
		this.translationLayout = layout;
	}

	protected Void loadHistory(Void... params) {
		try {
			this.translationLayout.historyList = this.translationLayout.historyDb.query(0, 100);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	protected void showHistory(Void result) {
		InfoHomePage.instance.setProgressBarIndeterminateVisibility(false);
		InfoHomePage.instance.setProgressBarVisibility(false);
		this.translationLayout.historyAdapter.setData(this.translationLayout.historyList, 0);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return loadHistory(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		showHistory(result);
	}

	@Override
	protected void onPreExecute() {
		InfoHomePage.instance.setProgressBarIndeterminateVisibility(true);
		InfoHomePage.instance.setProgressBarVisibility(true);
	}

}
