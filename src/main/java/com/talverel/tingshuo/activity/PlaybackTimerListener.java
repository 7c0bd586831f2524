/*
 * On each timer tick while the page's player is playing, syncs the seek bar, the elapsed time text
 * and the highlighted sentence to the current position.
 */
package com.talverel.tingshuo.activity;

import android.util.Log;

import com.talverel.tingshuo.m.Tickable;

class PlaybackTimerListener implements Tickable {
    final InfoVOAViewPage page;

    PlaybackTimerListener(InfoVOAViewPage page) {
        super();
        this.page = page;
    }

    public void onTick() {
        Log.v("VoaPlayer", "SafetyTimer:OnTimer");
        if(this.page.mediaPlayer != null && this.page.mediaPlayer.isPlaying()) {
            int position = this.page.mediaPlayer.getCurrentPosition();
            this.page.seekBar.setProgress(position);
            // Max is refreshed on every tick from getDuration, so the bar's range follows the
            // loaded track; progress and max are both in milliseconds.
            this.page.seekBar.setMax(this.page.mediaPlayer.getDuration());
            this.page.timeText.setText(InfoVOAViewPage.formatTime(position));
            // The index that findIndex returns for the current position is the row that gets
            // highlighted.
            int index = this.page.voaBean.findIndex(this.page.mediaPlayer.getCurrentPosition());
            if(this.page.sentenceAdapter != null) {
                this.page.sentenceAdapter.notifyDataSetChanged();
                this.page.sentenceAdapter.setHighlightPosition(index);
            }
        }
    }
}
