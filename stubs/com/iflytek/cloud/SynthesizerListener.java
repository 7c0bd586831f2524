// Stand-in for the iFlytek speech SDK's synthesis callbacks.
package com.iflytek.cloud;

public interface SynthesizerListener {

	void onBufferProgress(int percent, int beginPos, int endPos, String info);

	void onCompleted(SpeechError error);

	void onSpeakBegin();

	void onSpeakPaused();

	void onSpeakProgress(int percent, int beginPos, int endPos);

	void onSpeakResumed();
}
