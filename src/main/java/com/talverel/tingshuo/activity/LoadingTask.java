/*
 * Runs LoadingActivity.loadData on the AsyncTask background thread, logging and swallowing any
 * exception. It then starts the logo animation in onPostExecute. The animation starts even when
 * loading failed, because the exception never reaches onPostExecute.
 */
package com.talverel.tingshuo.activity;

import android.os.AsyncTask;
import android.util.Log;

class LoadingTask extends AsyncTask<Void, Void, Void> {
    final LoadingActivity activity;

    LoadingTask(LoadingActivity activity) {
        super();
        this.activity = activity;
    }

    protected Void loadInBackground(Void[] params) {
        try {
            this.activity.loadData();
        }
        catch(Exception e) {
            Log.e("exception", "loadData failed", e);
        }

        return null;
    }

    protected void playAnimation(Void result) {
        this.activity.logoView.startAnimation(this.activity.logoAnimation);
    }

    @Override
    protected Void doInBackground(Void... params) {
    	return loadInBackground(params);
    }

	@Override
	protected void onPostExecute(Void result) {
	        playAnimation(result);
	}
	
}
