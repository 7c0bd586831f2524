/*
 * Receives buffering progress from the page's media player but ignores it, because
 * onBufferingUpdate never reads the percent value.
 */
package com.talverel.tingshuo.activity;

import android.media.MediaPlayer;

class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    final InfoVOAViewPage page;

    BufferingUpdateListener(InfoVOAViewPage page) {
        super();
        this.page = page;
    }

    public void onBufferingUpdate(MediaPlayer player, int percent) {
    }
}
