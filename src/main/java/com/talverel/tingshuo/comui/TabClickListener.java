/*
 * Switches the strip's pager to the tab position fixed when the listener was created.
 */
package com.talverel.tingshuo.comui;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final PagerSlidingTabStrip strip;

    private final int position;

    TabClickListener(PagerSlidingTabStrip strip, int position) {
        this.strip = strip;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        strip.pager.setCurrentItem(position);
    }

}
