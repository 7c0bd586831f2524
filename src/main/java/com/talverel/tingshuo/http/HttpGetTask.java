/*
 * Runs one HTTP GET per thread. get() starts the thread, and run() records the status, the
 * headers, and the body decoded as UTF-8, or the exception thrown. run() then posts deliver() to
 * the main looper, so the HttpResponseHandler callbacks run on the UI thread. deliver() calls
 * onSuccess for an error-free status below 300 and onFailure otherwise, then onFinish in both
 * cases.
 */
package com.talverel.tingshuo.http;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs one GET on its own thread and hands the answer to the HttpResponseHandler on the main
 * thread; a status of 300 or more counts as a failure.
 */
public class HttpGetTask extends Thread {

	private final String url;
	private final HttpResponseHandler handler;
	private int status;
	private Header[] headers;
	private String body;
	private Throwable error;

	private HttpGetTask(String url, HttpResponseHandler handler) {
		this.url = url;
		this.handler = handler;
	}

	public static void get(String url, HttpResponseHandler handler) {
		new HttpGetTask(url, handler).start();
	}

	@Override
	public void run() {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try {
				status = connection.getResponseCode();
				List<Header> list = new ArrayList<Header>();
				for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
					// HttpURLConnection reports the status line under a null key. Mapping that key
					// to an empty list means only named headers become BasicHeader entries.
					for (String value : field.getKey() == null ? new ArrayList<String>() : field.getValue()) {
						list.add(new BasicHeader(field.getKey(), value));
					}
				}
				headers = list.toArray(new Header[list.size()]);
				// Statuses of 400 and up carry their body on the error stream, which can be null.
				// In that case the read loop is skipped and the body is empty.
				InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; in != null && (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
				body = out.toString("UTF-8");
			} finally {
				connection.disconnect();
			}
		} catch (Exception e) {
			error = e;
		}
		// This post also runs after an exception, so the handler always gets its callbacks. status
		// stays 0 if getResponseCode never returned.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				deliver();
			}
		});
	}

	private void deliver() {
		if (error == null && status < 300) {
			handler.onSuccess(status, headers, body);
		} else {
			handler.onFailure(status, headers, body, error);
		}
		handler.onFinish();
	}
}
