/*
 * Syncs the strip's current position with the pager after layout and scrolls to that tab with no
 * offset.
 */
package com.talverel.tingshuo.comui;

import android.view.ViewTreeObserver;

class TabStripLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final PagerSlidingTabStrip strip;

    TabStripLayoutListener(PagerSlidingTabStrip strip) {
        this.strip = strip;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself before anything else keeps later layout passes from scrolling the strip
        // again.
        strip.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        strip.currentPosition = strip.pager.getCurrentItem();
        strip.scrollToChild(strip.currentPosition, 0);
    }

}
