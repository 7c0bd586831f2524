/*
 * Gesture callbacks for the web view. Double taps and confirmed single taps are consumed with no
 * action, and a long press sends a shift key-down event to the web view.
 */
package com.talverel.tingshuo.activity;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;

class WebGestureListener extends GestureDetector.SimpleOnGestureListener {
    final InfoViewPage page;

    WebGestureListener(InfoViewPage page) {
        super();
        this.page = page;
    }

    /**
     * Returning true marks the double tap as handled, so no further default handling follows.
     */
    public boolean onDoubleTap(MotionEvent event) {
        return true;
    }

    public void onLongPress(MotionEvent event) {
        // a left shift press starts text selection in the web view
        new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT, 0, 0).dispatch(this.page.webView);
    }

    public boolean onSingleTapConfirmed(MotionEvent event) {
        return true;
    }
}
