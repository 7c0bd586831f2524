/*
 * Adapts AsyncCallback to AsyncTask: onStart runs on the UI thread before the work,
 * computeInBackground on a pool thread, and onResult back on the UI thread with the computed
 * value.
 */
package com.talverel.tingshuo.l;

import android.content.Context;
import android.os.AsyncTask;

public class AsyncLoadTask extends AsyncTask<Void, Void, Object> {
	private AsyncCallback callback;

	private Context context;

	public AsyncLoadTask(Context context) {
		this.context = context;
	}

	/**
	 * With no callback set, a fresh placeholder Object is returned, so the callback must be set
	 * before execute to take part.
	 */
	protected Object computeResult(Void... args) {
		Object result = new Object();
		if (callback != null) {
			result = callback.computeInBackground();
		}
		return result;
	}

	@Override
	protected Object doInBackground(Void... args) {
		return computeResult(args);
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		if (callback != null) {
			callback.onResult(result);
		}

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (callback != null) {
			callback.onStart();
		}
	}

	public void setCallback(AsyncCallback callback) {
		this.callback = callback;
	}
}
