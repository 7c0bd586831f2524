package com.talverel.tingshuo.http;

import org.apache.http.Header;

/**
 * Receives the answer of one GET (HttpGetTask) on the main thread: onSuccess or onFailure, then
 * onFinish.
 */
public abstract class HttpResponseHandler {

	public abstract void onSuccess(int statusCode, Header[] headers, String response);

	/** statusCode is 0 and error set when no answer came back. */
	public abstract void onFailure(int statusCode, Header[] headers, String response, Throwable error);

	/**
	 * Runs last, after either callback. Empty by default.
	 */
	public void onFinish() {
	}
}
