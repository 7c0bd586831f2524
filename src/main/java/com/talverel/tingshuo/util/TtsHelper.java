package com.talverel.tingshuo.util;

import android.content.Context;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.talverel.tingshuo.activity.TranslationLayout;

/**
 * Speaks a text with the given voice at the speech speed of the settings.
 */
public class TtsHelper {

	public static void speak(Context context, String voiceName, SpeechSynthesizer synthesizer, String text,
			SynthesizerListener listener) {
		synthesizer.setParameter(SpeechConstant.VOICE_NAME, voiceName);
		// Read on every call, so a speed changed in settings applies from the next text on.
		synthesizer.setParameter(SpeechConstant.SPEED, String.valueOf(TranslationLayout.speechSpeed));
		synthesizer.startSpeaking(text, listener);
	}
}
