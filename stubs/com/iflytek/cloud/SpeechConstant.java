// Stand-in for the iFlytek speech SDK's parameter names.
package com.iflytek.cloud;

public class SpeechConstant {
	public static final String TTS_AUDIO_PATH = "tts_audio_path";
	public static final String VOICE_NAME = "voice_name";
	public static final String SPEED = "speed";
}
