/*
 * Receives speech synthesis callbacks for one PlayAudioClickListener and drives that listener's
 * button, frame animation and practice activity. When speaking begins it hides loading, shows the
 * button and loops the animation. When synthesis completes it saves the translation, stops the
 * animation on its first frame, hides loading and tells the activity that playback is over.
 * Buffer, pause, progress and resume events are ignored.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.talverel.tingshuo.m.DebugLog;
import com.talverel.tingshuo.m.ToastUtils;

class AudioSynthesizerListener implements SynthesizerListener {

    final PlayAudioClickListener owner;

    AudioSynthesizerListener(PlayAudioClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
    }

    @Override
    public void onCompleted(SpeechError error) {
        DebugLog.log("---onCompleted");

        if (error != null) {
            ToastUtils.showToast(this.owner.activity, error.getErrorDescription());
        }

        // The save runs even when error is non-null, so the translation is stored whatever the
        // synthesis outcome.
        this.owner.activity.dataStore.save(this.owner.translation);

        this.owner.animation.setOneShot(true);
        this.owner.animation.stop();
        this.owner.animation.selectDrawable(0);
        this.owner.activity.hideLoading();
        this.owner.activity.onPlaybackFinished();
    }

    @Override
    public void onSpeakBegin() {
        this.owner.activity.hideLoading();
        this.owner.button.setVisibility(View.VISIBLE);
        if (!this.owner.animation.isRunning()) {
            this.owner.animation.setOneShot(false);
            this.owner.animation.start();
        }
    }

    @Override
    public void onSpeakPaused() {
    }

    @Override
    public void onSpeakProgress(int percent, int beginPos, int endPos) {
    }

    @Override
    public void onSpeakResumed() {
    }

}
