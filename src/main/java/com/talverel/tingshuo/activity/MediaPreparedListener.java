/*
 * Prepared callback for the page's media player; its body is empty, so finishing preparation
 * triggers nothing here.
 */
package com.talverel.tingshuo.activity;

import android.media.MediaPlayer;

class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    final InfoVOAViewPage page;

    MediaPreparedListener(InfoVOAViewPage page) {
        super();
        this.page = page;
    }

    public void onPrepared(MediaPlayer player) {
    }
}
