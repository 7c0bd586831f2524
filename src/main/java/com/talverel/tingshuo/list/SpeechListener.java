/*
 * Receives TTS events for one play tap and drives that tap's spinner, play button and animation
 * through PlayClickListener's fields. When speaking begins, the spinner is swapped back for the
 * button and the animation loops until completion. Buffer, pause, resume and progress events are
 * ignored.
 */
package com.talverel.tingshuo.list;

import android.view.View;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.talverel.tingshuo.m.DebugLog;
import com.talverel.tingshuo.m.ToastUtils;

class SpeechListener implements SynthesizerListener {
    final PlayClickListener parent;

    SpeechListener(PlayClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onBufferProgress(int percent, int beginPos, int endPos,
                                 String info) {
    }

    @Override
    public void onCompleted(SpeechError error) {
        DebugLog.log("---onCompleted");
        // Errors are shown to the user, but progress is still saved and the animation is still
        // reset; a synthesis that failed before speaking gives the play button back.
        if (null != error) {
            ToastUtils.showToast(this.parent.adapter.context,
                    error.getErrorDescription());
            parent.progressBar.setVisibility(View.GONE);
            parent.playButton.setVisibility(View.VISIBLE);
        }
        // Persists the voice ids, audio path and speed that the click set on the item.
        parent.adapter.store.save(parent.item);
        parent.animation.setOneShot(true);
        parent.animation.stop();
        parent.animation.selectDrawable(0);
    }

    @Override
    public void onSpeakBegin() {
        parent.progressBar.setVisibility(View.GONE);
        parent.playButton.setVisibility(View.VISIBLE);
        if (!parent.animation.isRunning()) {
            parent.animation.setOneShot(false);
            parent.animation.start();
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
