/*
 * Resets the page's player UI when playback ends: the play icon returns, the seek bar and time go
 * back to zero, the list scrolls to the top and the highlight is cleared.
 */
package com.talverel.tingshuo.activity;

import android.media.MediaPlayer;
import android.util.Log;

import com.talverel.tingshuo.R;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final InfoVOAViewPage page;

    PlaybackCompletionListener(InfoVOAViewPage page) {
        super();
        this.page = page;
    }

    public void onCompletion(MediaPlayer player) {
        // If the player still reports that it is playing, only the stop icon is set and nothing is
        // reset.
        if(player.isPlaying()) {
            this.page.playButton.setImageResource(R.drawable.info_voa_stop);
        }
        else {
            this.page.playButton.setImageResource(R.drawable.info_voa_play);
            this.page.seekBar.setProgress(0);
            this.page.timeText.setText(InfoVOAViewPage.formatTime(0));
            this.page.sentenceListView.smoothScrollToPosition(0);
            // Position -1 matches no row, so no sentence stays highlighted;
            // notifyDataSetInvalidated then redraws the list.
            this.page.sentenceAdapter.setHighlightPosition(-1);
            this.page.sentenceAdapter.notifyDataSetInvalidated();
        }

        Log.e("VoaPlayer", "playover:mp.getCurrentPosition()=" + player.getCurrentPosition());
    }
}
