// Stand-in for the iFlytek speech SDK's recogniser (a device/cloud engine): it "hears" the text a
// test or the start example puts in `heard` and answers on the main thread with begin, volume,
// end-of-speech and the result in segments as the engine sends it, one word each in its JSON
// ({"ws":[{"cw":[{"w":"..."}]}]}), the last one marked last; or after end-of-speech an error when
// nothing was said.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechRecognizer {

	/** What the user says next; null or empty means silence. */
	public static String heard;

	private final Handler handler = new Handler(Looper.getMainLooper());

	public SpeechRecognizer(Context context) {
	}

	public void startListening(final RecognizerListener listener) {
		final String text = heard;
		handler.post(new Runnable() {
			public void run() {
				listener.onBeginOfSpeech();
				boolean silent = text == null || text.trim().length() == 0;
				listener.onVolumeChanged(silent ? 0 : 18);
				listener.onEndOfSpeech();
				if (silent) {
					listener.onError(new SpeechError(10118, "您好像没有说话"));
					return;
				}
				String[] words = text.split("(?<= )");
				for (int i = 0; i < words.length; i++)
					listener.onResult(new RecognizerResult(toJson(words[i])), i == words.length - 1);
			}
		});
	}

	/** Ends the recording; the answer still comes. */
	public void stopListening() {
	}

	/** One "ws" entry per word, each keeping its following space, so joining gives the text back. */
	private static String toJson(String text) {
		try {
			JSONArray ws = new JSONArray();
			for (String word : text.split("(?<= )")) {
				ws.put(new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", word))));
			}
			return new JSONObject().put("ws", ws).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
