/*
 * Works like HideAnimationListener, but when an animation ends it sets the practice activity's
 * overlay to GONE and then calls resetView on the activity. The other three events do nothing.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.Animator.AnimatorListener;

class HideThenCallbackAnimationListener implements AnimatorListener {
	final PracticeActivity activity;

	HideThenCallbackAnimationListener(PracticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		activity.overlay.setVisibility(View.GONE);
		// The overlay is hidden first, so resetView runs with the overlay already gone.
		activity.resetView();
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}
}
