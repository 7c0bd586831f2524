/*
 * Animator listener for the practice screen that sets the activity's overlay to GONE when an
 * animation ends. Cancel, repeat and start events are ignored.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.Animator.AnimatorListener;

class HideAnimationListener implements AnimatorListener {

	final PracticeActivity activity;

	HideAnimationListener(PracticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		activity.overlay.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

}
