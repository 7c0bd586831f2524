/*
 * Feeds speech recognition into the translation screen. The parsed text of each result is appended
 * to the input box and the cursor moves to the end. The last result stops recognition and calls
 * translateInput. End of speech shows InfoHomePage's progress bars and stops the recognizer, and
 * an error stops it, toasts the description and hides the bars.
 */
package com.talverel.tingshuo.activity;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.m.DebugLog;
import com.talverel.tingshuo.m.TextUtil;
import com.talverel.tingshuo.m.ToastUtils;

class TranslationRecognizerListener implements RecognizerListener {

	final TranslationLayout translationLayout;

	TranslationRecognizerListener(TranslationLayout layout) {
		this.translationLayout = layout;
	}

	@Override
	public void onBeginOfSpeech() {
		DebugLog.log("onBeginOfSpeech");
	}

	@Override
	public void onEndOfSpeech() {
		DebugLog.log("onEndOfSpeech");

		// The bars stay on after recognition stops; they are hidden in onError here and in
		// HistoryResponseHandler.onFinish.
		InfoHomePage.instance.setProgressBarIndeterminateVisibility(true);
		InfoHomePage.instance.setProgressBarVisibility(true);
		this.translationLayout.stopRecognizer();
	}

	@Override
	public void onError(SpeechError error) {
		DebugLog.log("onError:" + error.getErrorDescription());

		this.translationLayout.stopRecognizer();
		ToastUtils.showToast(this.translationLayout.context, error.getErrorDescription());
		InfoHomePage.instance.setProgressBarIndeterminateVisibility(false);
		InfoHomePage.instance.setProgressBarVisibility(false);
	}

	@Override
	public void onEvent(int eventType, int arg1, int arg2, String msg) {
		DebugLog.log("onEvent");
	}

	@Override
	public void onResult(RecognizerResult result, boolean isLast) {
		DebugLog.log("onResult");
		String text = TextUtil.parseResult(result.getResultString());

		// Text goes straight into the box, so partial results show as they arrive and anything
		// already typed stays in front of them.
		this.translationLayout.inputText.append(text);
		this.translationLayout.inputText.setSelection(this.translationLayout.inputText.length());

		if (isLast) {
			this.translationLayout.stopRecognizer();
			this.translationLayout.translateInput();
		}
	}

	@Override
	public void onVolumeChanged(int volume) {
		// The bands match the practice listener: under 4 shows ic_volume_1, 20 to 23 shows
		// ic_volume_5, and 31 or more changes nothing.
		if (volume < 4) {
			this.translationLayout.volumeIcon.setBackgroundResource(R.drawable.ic_volume_1);
		} else if (volume < 8) {
			this.translationLayout.volumeIcon.setBackgroundResource(R.drawable.ic_volume_2);
		} else if (volume < 12) {
			this.translationLayout.volumeIcon.setBackgroundResource(R.drawable.ic_volume_3);
		} else if (volume < 16) {
			this.translationLayout.volumeIcon.setBackgroundResource(R.drawable.ic_volume_4);
		} else if (volume < 20) {
			this.translationLayout.volumeIcon.setBackgroundResource(R.drawable.ic_volume_5);
		} else if (volume < 24) {
			this.translationLayout.volumeIcon.setBackgroundResource(R.drawable.ic_volume_6);
		} else if (volume < 31) {
			this.translationLayout.volumeIcon.setBackgroundResource(R.drawable.ic_volume_7);
		}
	}

}
