/*
 * Receives speech-recognition events for the practice screen and scores what the learner said. The
 * text of each result is appended to a buffer. When the last result arrives, loading is hidden,
 * recognition stops, and TextColorUtils compares the buffered text with the activity's input text.
 * The scored item goes to the top of the result list, and its score is added to the activity's
 * count. End of speech stops recognition and shows loading; an error stops recognition, hides
 * loading and toasts the description.
 */
package com.talverel.tingshuo.activity;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.bean.ItemBean;
import com.talverel.tingshuo.m.DebugLog;
import com.talverel.tingshuo.m.TextColorUtils;
import com.talverel.tingshuo.m.TextUtil;
import com.talverel.tingshuo.m.ToastUtils;

class PracticeRecognizerListener implements RecognizerListener {

	final PracticeActivity activity;
	/** The text of the segments heard so far. */
	private final StringBuilder heard = new StringBuilder();

	PracticeRecognizerListener(PracticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBeginOfSpeech() {
		DebugLog.log("onBeginOfSpeech");

	}

	@Override
	public void onEndOfSpeech() {
		DebugLog.log("onEndOfSpeech");

		activity.stopRecognizer();
		activity.showLoading();
	}

	@Override
	public void onError(SpeechError error) {
		DebugLog.log("onError:" + error.getErrorDescription());

		activity.stopRecognizer();
		activity.hideLoading();
		ToastUtils.showToast(activity, error.getErrorDescription());
	}

	@Override
	public void onEvent(int eventType, int arg1, int arg2, String msg) {
		DebugLog.log("onEvent");
	}

	@Override
	public void onResult(RecognizerResult result, boolean isLast) {
		DebugLog.log("onResult");

		// Partial results are gathered; once the last one comes, the whole text is scored.
		String heardText = heard.append(TextUtil.parseResult(result.getResultString())).toString();
		if (isLast) {
			activity.hideLoading();
			activity.stopRecognizer();
			ItemBean resultItem = TextColorUtils.buildResultSpan(activity, heardText, activity.inputText.getText().toString());
			// Inserting at 0 and then notifying the adapter shows the newest attempt first.
			activity.resultList.add(0, resultItem);
			activity.resultAdapter.notifyDataSetChanged();
			activity.addCount(resultItem.getScore());
		}
	}

	@Override
	public void onVolumeChanged(int volume) {
		// The volume picks one of seven icons in bands of 4 up to 24, and ic_volume_7 covers 24 to
		// 30; for example 10 shows ic_volume_3, and 31 or more leaves the icon as it was.
		if (volume < 4) {
			activity.volumeIcon.setBackgroundResource(R.drawable.ic_volume_1);
		} else if (volume < 8) {
			activity.volumeIcon.setBackgroundResource(R.drawable.ic_volume_2);
		} else if (volume < 12) {
			activity.volumeIcon.setBackgroundResource(R.drawable.ic_volume_3);
		} else if (volume < 16) {
			activity.volumeIcon.setBackgroundResource(R.drawable.ic_volume_4);
		} else if (volume < 20) {
			activity.volumeIcon.setBackgroundResource(R.drawable.ic_volume_5);
		} else if (volume < 24) {
			activity.volumeIcon.setBackgroundResource(R.drawable.ic_volume_6);
		} else if (volume < 31) {
			activity.volumeIcon.setBackgroundResource(R.drawable.ic_volume_7);
		}
	}

}
