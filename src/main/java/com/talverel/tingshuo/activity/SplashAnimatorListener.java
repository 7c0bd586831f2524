/*
 * Calls onAnimatorFinished on the LoadingActivity when a NineOldAndroids Animator ends. Start,
 * repeat and cancel events are ignored, so only the end callback reaches the activity.
 */
package com.talverel.tingshuo.activity;

import com.nineoldandroids.animation.Animator;

class SplashAnimatorListener implements Animator.AnimatorListener {
    final LoadingActivity activity;

    SplashAnimatorListener(LoadingActivity activity) {
        super();
        this.activity = activity;
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        this.activity.onAnimatorFinished();
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
    }
}
