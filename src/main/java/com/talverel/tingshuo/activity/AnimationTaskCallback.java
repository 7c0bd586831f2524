/*
 * Implements AsyncCallback so the practice screen's frame animation loops while MediaUtils.playPcm
 * plays the stored PCM file off the main thread. onStart starts the loop unless it is already
 * running, computeInBackground plays the file and returns null, and onResult stops the animation
 * and then calls onPlaybackFinished on the activity.
 */
package com.talverel.tingshuo.activity;

import android.graphics.drawable.AnimationDrawable;

import com.talverel.tingshuo.l.AsyncCallback;
import com.talverel.tingshuo.m.MediaUtils;

/**
 * Runs the practice animation while the audio file plays in the background, then resets the
 * animation.
 */
class AnimationTaskCallback implements AsyncCallback {

	private final AnimationDrawable animation;

	private final String path;
	final PracticeActivity activity;

	AnimationTaskCallback(PracticeActivity activity, AnimationDrawable animation, String fileName) {
		this.activity = activity;
		this.animation = animation;
		this.path = fileName;
	}

	@Override
	public void onStart() {
		if (!animation.isRunning()) {
			animation.setOneShot(false);
			animation.start();
		}
	}

	@Override
	public void onResult(Object result) {
		animation.setOneShot(true);
		animation.stop();
		// Shows frame 0 so the button returns to its first image rather than staying on whichever
		// frame the loop reached.
		animation.selectDrawable(0);
		activity.onPlaybackFinished();
	}

	@Override
	public Object computeInBackground() {
		MediaUtils.playPcm(path);
		return null;
	}

}
