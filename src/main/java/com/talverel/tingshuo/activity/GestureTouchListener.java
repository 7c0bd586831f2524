/*
 * Feeds every touch event to the page's gestureDetector, then returns false so the view still
 * handles the touch itself.
 */
package com.talverel.tingshuo.activity;

import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener {
    final InfoVOAViewPage page;

    GestureTouchListener(InfoVOAViewPage page) {
        super();
        this.page = page;
    }

    public boolean onTouch(View view, MotionEvent event) {
        this.page.gestureDetector.onTouchEvent(event);
        return false;
    }
}
