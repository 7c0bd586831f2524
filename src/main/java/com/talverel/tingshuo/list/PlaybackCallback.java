/*
 * The animation loops from onStart, computeInBackground blocks while the file plays, and onResult
 * stops the animation and shows its first frame again.
 */
package com.talverel.tingshuo.list;

import android.graphics.drawable.AnimationDrawable;

import com.talverel.tingshuo.l.AsyncCallback;
import com.talverel.tingshuo.m.MediaUtils;

/**
 * Drives the play animation around a background task that plays the PCM file at path.
 */
class PlaybackCallback implements AsyncCallback {
    final SentenceAdapter adapter;
    private final AnimationDrawable drawable;
    private final String path;

    PlaybackCallback(SentenceAdapter adapter, AnimationDrawable drawable,
                     String path) {
        this.adapter = adapter;
        this.drawable = drawable;
        this.path = path;
    }

    @Override
    public void onStart() {
        // The isRunning check keeps an already running animation from being restarted.
        if (!drawable.isRunning()) {
            drawable.setOneShot(false);
            drawable.start();
        }
    }

    @Override
    public void onResult(Object result) {
        drawable.setOneShot(true);
        drawable.stop();
        // Selecting frame 0 after stopping returns the button to its first frame.
        drawable.selectDrawable(0);
    }

    @Override
    public Object computeInBackground() {
        MediaUtils.playPcm(path);
        // No result is needed; onResult ignores its argument.
        return null;
    }
}
