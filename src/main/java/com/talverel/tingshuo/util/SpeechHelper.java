package com.talverel.tingshuo.util;

import android.app.Activity;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Speaks a text with a page's own synthesis parameters (voice, audio file).
 */
public class SpeechHelper {

	/** Synthesis parameters a page keeps and hands over on each speak. */
	public static class Config extends HashMap<String, String> {
		public void setParameter(String key, String value) {
			put(key, value);
		}
	}

	public static void speak(Activity activity, SpeechSynthesizer synthesizer, Config config, String text,
			SynthesizerListener listener) {
		// All of the config goes on the synthesizer first. TtsHelper then sets voice and speed, so
		// the settings' speed wins over any SPEED in the config.
		for (Map.Entry<String, String> entry : config.entrySet()) {
			synthesizer.setParameter(entry.getKey(), entry.getValue());
		}
		TtsHelper.speak(activity, config.get(SpeechConstant.VOICE_NAME), synthesizer, text, listener);
	}
}
