/*
 * Swaps a CircleImageButton to its pressed background on touch down and restores the normal one
 * 100 ms after the touch ends, by posting a ResetBackgroundTask on the button's handler.
 */
package com.talverel.tingshuo.comui;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class CircleButtonTouchListener implements View.OnTouchListener {

    final CircleImageButton button;

    CircleButtonTouchListener(CircleImageButton button) {
        this.button = button;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        Log.e("jdoe", "action is " + event.getAction());
        if (button.touchable) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    button.setBackgroundDrawable(button.pressedDrawable);
                    button.pressState = 0;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    button.handler.postDelayed(new ResetBackgroundTask(this), 100);
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }

}
