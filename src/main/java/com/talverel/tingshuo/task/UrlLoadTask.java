package com.talverel.tingshuo.task;

import android.content.Context;

import com.talverel.tingshuo.a.EventCallback;
import com.talverel.tingshuo.bean.ArticleBean;
import com.talverel.tingshuo.j.AppTask;
import com.talverel.tingshuo.m.MediaUtils;

import org.json.JSONObject;

import java.net.URL;
import java.util.HashMap;

/**
 * Fetches a text article ({"title","image","html"}) and hands the callback a map of "url",
 * "title", "bean" and "buffer" (the HTML) with LOADED; or the url with FAILED (not fetched) or
 * BAD_ANSWER (not an article).
 */
public class UrlLoadTask extends AppTask {
	public static final int LOADED = 1;
	public static final int FAILED = 2;
	public static final int BAD_ANSWER = 3;

	private final String url;
	private final EventCallback callback;

	public UrlLoadTask(Context context, String url, EventCallback callback) {
		super(context);
		this.url = url;
		this.callback = callback;
	}

	@Override
	public void execute() {
		String body;
		try {
			// Any URL or network error ends here with FAILED, and nothing is parsed.
			body = MediaUtils.readText(new URL(url).openStream());
		} catch (Exception e) {
			e.printStackTrace();
			callback.onEvent(0, url, 0, FAILED);
			return;
		}
		try {
			JSONObject json = new JSONObject(body);
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("url", url);
			// getString throws when "title" or "html" is missing, which gives BAD_ANSWER; "image"
			// may be absent and is then "".
			map.put("title", json.getString("title"));
			map.put("bean", new ArticleBean(json.optString("image"), json.getString("html")));
			map.put("buffer", json.getString("html"));
			callback.onEvent(0, map, 0, LOADED);
		} catch (Exception e) {
			e.printStackTrace();
			callback.onEvent(0, url, 0, BAD_ANSWER);
		}
	}
}
