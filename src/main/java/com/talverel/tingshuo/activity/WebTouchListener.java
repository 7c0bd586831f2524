/*
 * Passes each touch on the web view to the page's gestureDetector and returns false, so the web
 * view still receives the event.
 */
package com.talverel.tingshuo.activity;

import android.view.MotionEvent;
import android.view.View;

class WebTouchListener implements View.OnTouchListener {
    final InfoViewPage page;

    WebTouchListener(InfoViewPage page) {
        super();
        this.page = page;
    }

    public boolean onTouch(View view, MotionEvent event) {
        this.page.gestureDetector.onTouchEvent(event);
        return false;
    }
}
