/*
 * Plays one side of a DialogBean from a cached PCM file in the audio folder: the answer when
 * autoPlay is set, the question otherwise. A click stops current playback, makes sure both voice
 * ids exist, and deletes both cached files when the bean's speed differs from
 * TranslationLayout.speechSpeed. If the chosen file is missing, speech is synthesized into it and
 * AudioSynthesizerListener handles completion; otherwise the activity plays the file.
 */
package com.talverel.tingshuo.activity;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import com.iflytek.cloud.SpeechConstant;
import com.talverel.tingshuo.bean.DialogBean;
import com.talverel.tingshuo.m.FileUtil;
import com.talverel.tingshuo.m.PathUtil;
import com.talverel.tingshuo.util.SpeechHelper;

public class PlayAudioClickListener implements View.OnClickListener {

	final PracticeActivity activity;

	DialogBean translation;

	ImageButton button;

	AnimationDrawable animation;

	private boolean autoPlay;

	PlayAudioClickListener(PracticeActivity activity, DialogBean translation, ImageButton button,
						   boolean autoPlay) {
		this.activity = activity;
		this.translation = translation;
		this.button = button;
		this.animation = (AnimationDrawable) this.button.getBackground();
		this.autoPlay = autoPlay;
	}

	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
	}

	@Override
	public void onClick(View view) {
		this.activity.stopPlayback();

		String audioFileDir = PathUtil.resolvePath("/zyhy/audio/");

		if (TextUtils.isEmpty(this.translation.getResultVoiceId()) || TextUtils.isEmpty(this.translation.getQuestionVoiceId())) {
			// Both ids are clock values, with the answer taken 5 ms back, so reads of 1000 and
			// 1000 give question 1000 and answer 995.
			this.translation.setQuestionVoiceId("" + System.currentTimeMillis());
			this.translation.setResultVoiceId("" + (System.currentTimeMillis() - 5));
		}

		String path = null;
		String text = null;
		if (this.autoPlay) {
			path = audioFileDir + this.translation.getResultVoiceId() + ".pcm";
			this.translation.setResultAudioPath(path);
			text = this.translation.getAnswer();
		} else {
			path = audioFileDir + this.translation.getQuestionVoiceId() + ".pcm";
			this.translation.setQuestionAudioPath(path);
			text = this.translation.getQuestion();
		}

		// cached audio was made at another speed, so drop it
		if (this.translation.getSpeakSpeed() != TranslationLayout.speechSpeed) {

			String answerPath = audioFileDir + this.translation.getResultVoiceId() + ".pcm";
			String questionPath = audioFileDir + this.translation.getQuestionVoiceId() + ".pcm";

			FileUtil.delete(answerPath);
			FileUtil.delete(questionPath);

			// Storing the new speed means the files are deleted only once for each speed change.
			this.translation.setSpeakSpeed(TranslationLayout.speechSpeed);
		}


		// The path is set before the existence check, so synthesis writes to the same file that a
		// later click will find and play.
		this.activity.ttsConfig.setParameter(SpeechConstant.TTS_AUDIO_PATH, path);
		if (!FileUtil.exists(path)) {
			this.activity.showLoading();
			SpeechHelper.speak(this.activity, this.activity.synthesizer, this.activity.ttsConfig, text, new AudioSynthesizerListener(this));
		} else {
			this.activity.playAudio(path, this.animation);
		}
	}

}
