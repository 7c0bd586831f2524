/*
 * Does one article load in execute: it checks the network, reads the signed show request, then
 * parses the answer into an LrcParser holding the timed text lines, the title and the MP3 link.
 * Each outcome is reported through onEvent, with its code in the last argument.
 */
package com.talverel.tingshuo.task;

import android.content.Context;

import com.talverel.tingshuo.a.EventCallback;
import com.talverel.tingshuo.d.ApiRequest;
import com.talverel.tingshuo.d.LrcParser;
import com.talverel.tingshuo.j.AppTask;
import com.talverel.tingshuo.m.AppConfig;
import com.talverel.tingshuo.m.MediaUtils;
import com.talverel.tingshuo.m.NetworkUtil;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fetches an audio article (mod=voa&act=show) and hands its title and parsed LRC to the callback;
 * the callback's tag says how the load ended.
 */
public class ArticleLoadTask extends AppTask {

	/**
	 * These are event codes sent as onEvent's last argument; only LOADED comes with a result map.
	 */
	public static final int LOADED = 0;
	public static final int LOAD_FAILED = 1;
	public static final int NO_NETWORK = 2;
	public static final int BAD_ANSWER = 3;

	private final String articleId;
	private final EventCallback callback;

	public ArticleLoadTask(Context context, String articleId, EventCallback callback) {
		super(context);
		this.articleId = articleId;
		this.callback = callback;
	}

	@Override
	public void execute() {
		if (!NetworkUtil.isNetworkAvailable(context)) {
			callback.onEvent(0, null, 0, NO_NETWORK);
			return;
		}
		String body;
		try {
			ApiRequest request = new ApiRequest();
			request.setUrl(AppConfig.apiUrl + "?mod=voa&act=show&id=" + articleId);
			HttpURLConnection connection = (HttpURLConnection) new URL(request.buildSignedUrl()).openConnection();
			// Only opening and reading the connection are guarded here; a failure in either is
			// reported as LOAD_FAILED, kept apart from a bad answer.
			body = MediaUtils.readText(connection.getInputStream());
		} catch (Exception e) {
			e.printStackTrace();
			callback.onEvent(0, null, 0, LOAD_FAILED);
			return;
		}
		try {
			JSONObject json = new JSONObject(body);
			String lrc = json.getString("lrc");
			// Only lines that LrcParser gives a time (a tag followed by text) become rows, so
			// row i plays from time i.
			List<String> lines = new ArrayList<String>();
			for (String line : lrc.split("\n")) {
				// For example, "[00:12.50]Hello" becomes "00:12.50@Hello", which splits into two
				// parts and adds "Hello". A bare "[00:12.50]" splits into one part, since split
				// drops trailing empty strings, and is skipped.
				if (line.replace("[", "").replace("]", "@").split("@").length > 1)
					lines.add(line.substring(line.indexOf(']') + 1).trim());
			}
			LrcParser bean = new LrcParser();
			bean.parse(lrc);
			bean.setLines(lines);
			bean.setTitle(json.getString("title"));
			// optString leaves the link empty when the answer has none, while a missing lrc or
			// title throws and ends as BAD_ANSWER.
			bean.setMp3Url(json.optString("mp3"));
			HashMap<String, Object> result = new HashMap<String, Object>();
			result.put("title", json.getString("title"));
			result.put("bean", bean);
			callback.onEvent(0, result, 0, LOADED);
		} catch (Exception e) {
			e.printStackTrace();
			callback.onEvent(0, null, 0, BAD_ANSWER);
		}
	}
}
