/*
 * Calls onAnimationFinished on the LoadingActivity when a view animation ends; start and repeat
 * events are ignored. It handles android.view.animation events, while SplashAnimatorListener
 * handles Animator ones.
 */
package com.talverel.tingshuo.activity;

import android.view.animation.Animation;

class SplashAnimationListener implements Animation.AnimationListener {
    final LoadingActivity activity;

    SplashAnimationListener(LoadingActivity activity) {
        super();
        this.activity = activity;
    }

    public void onAnimationEnd(Animation animation) {
        this.activity.onAnimationFinished();
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
