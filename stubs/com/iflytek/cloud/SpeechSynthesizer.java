// Stand-in for the iFlytek speech SDK's synthesizer (a device/cloud engine): it writes a short
// 16 kHz mono 16-bit PCM tone, longer for more words and slower speeds, to the tts_audio_path it
// was given, and reports begin and completion on the main thread; a synthesis that fails reports
// only its completion with the error, as it never began to speak.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

	private final Map<String, String> params = new HashMap<String, String>();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public SpeechSynthesizer(Context context) {
	}

	public void setParameter(String key, String value) {
		params.put(key, value);
	}

	public void startSpeaking(String text, final SynthesizerListener listener) {
		SpeechError error = null;
		String path = params.get(SpeechConstant.TTS_AUDIO_PATH);
		if (path != null) {
			try {
				writePcm(path, text);
			} catch (IOException e) {
				error = new SpeechError(20001, "音频写入失败");
			}
		}
		final SpeechError result = error;
		// onBufferProgress and onSpeakProgress are never called here, unlike iFlytek, which
		// reports both while it synthesises and plays.
		handler.post(new Runnable() {
			public void run() {
				if (result == null)
					listener.onSpeakBegin();
				listener.onCompleted(result);
			}
		});
	}

	/** The stand-in's speech is over once written: nothing to stop. */
	public void stopSpeaking() {
	}

	private void writePcm(String path, String text) throws IOException {
		int speed = 50;
		try {
			speed = Math.max(1, Integer.parseInt(params.get(SpeechConstant.SPEED)));
		} catch (NumberFormatException e) {
			// default speed
		}
		int words = text == null ? 1 : Math.max(1, text.trim().split("\\s+").length);
		int samples = 2400 * words * 50 / speed;
		byte[] pcm = new byte[samples * 2];
		for (int i = 0; i < samples; i++) {
			short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
			pcm[2 * i] = (byte) sample;
			pcm[2 * i + 1] = (byte) (sample >> 8);
		}
		File file = new File(path);
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(pcm);
		} finally {
			out.close();
		}
	}
}
