/*
 * Info callback for the page's media player that handles nothing and returns false, reporting
 * every info event as unhandled.
 */
package com.talverel.tingshuo.activity;

import android.media.MediaPlayer;

class MediaInfoListener implements MediaPlayer.OnInfoListener {
    final InfoVOAViewPage page;

    MediaInfoListener(InfoVOAViewPage page) {
        super();
        this.page = page;
    }

    public boolean onInfo(MediaPlayer player, int what, int extra) {
        return false;
    }
}
