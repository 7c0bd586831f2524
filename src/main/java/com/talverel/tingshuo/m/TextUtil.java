package com.talverel.tingshuo.m;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextUtil {

	/**
	 * Reads a translation answer: its dst texts joined by line breaks, or "error_msg:" and the
	 * message for an error answer or one that is not JSON.
	 */
	public static String parseResponse(String response) {
		try {
			JSONObject json = new JSONObject(response);
			// error_code is checked first; trans_result is not read for an error answer.
			if (json.has("error_code")) {
				return "error_msg:" + UnicodeUnescaper.unescapeUnicode(json.optString("error_msg"));
			}
			JSONArray results = json.getJSONArray("trans_result");
			StringBuilder text = new StringBuilder();
			for (int i = 0; i < results.length(); i++) {
				// Breaks go only between entries, with none at the end.
				if (i > 0) {
					text.append("\n");
				}
				text.append(UnicodeUnescaper.unescapeUnicode(results.getJSONObject(i).getString("dst")));
			}
			return text.toString();
		} catch (JSONException e) {
			// A missing trans_result or dst also ends here, with the JSON message.
			return "error_msg:" + e.getMessage();
		}
	}

	/**
	 * Joins the words of a recogniser answer ({"ws":[{"cw":[{"w":"..."}]}]}), taking the first
	 * candidate of each; gives what was read so far if the JSON breaks off.
	 */
	public static String parseResult(String json) {
		StringBuilder text = new StringBuilder();
		try {
			JSONArray words = new JSONObject(json).getJSONArray("ws");
			for (int i = 0; i < words.length(); i++) {
				// Only cw[0] is taken. An empty cw throws, and the words before it are kept.
				text.append(words.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
			}
		} catch (JSONException e) {
			// The caller gets no error signal: a broken answer gives partial or empty text.
			e.printStackTrace();
		}
		return text.toString();
	}
}
