/*
 * Runs after a touch ends, marks the button released and puts back its normal background drawable.
 */
package com.talverel.tingshuo.comui;

class ResetBackgroundTask implements Runnable {

    final CircleButtonTouchListener listener;

    ResetBackgroundTask(CircleButtonTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.button.pressState = 1;
        listener.button.setBackgroundDrawable(listener.button.normalDrawable);
    }

}
