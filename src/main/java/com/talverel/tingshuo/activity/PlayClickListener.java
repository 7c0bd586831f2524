/*
 * Handles the play button. With no usable MP3 URL it shows a toast. If the MP3 is already on disk,
 * it toggles between pause and play. Otherwise, when a network is available, it downloads the file
 * through a DownloadDialog on a new thread.
 */
package com.talverel.tingshuo.activity;

import android.view.View;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.talverel.tingshuo.comui.DownloadDialog;
import com.talverel.tingshuo.m.NetworkUtil;

import java.io.File;

class PlayClickListener implements View.OnClickListener {
    final InfoVOAViewPage page;

    PlayClickListener(InfoVOAViewPage page) {
        super();
        this.page = page;
    }

    public void onClick(View view) {
        // A URL of 10 characters or fewer is treated as missing.
        if(this.page.voaBean.getMp3Url().length() <= 10) {
            Toast.makeText(this.page, "未找到MP3文件！", Toast.LENGTH_LONG).show();
        }
        else {
            MobclickAgent.onEvent(this.page, "Click-playVOA");
            if(new File(this.page.mp3Path).exists()) {
                if(this.page.mediaPlayer != null && this.page.mediaPlayer.isPlaying()) {
                    this.page.pause();
                }
                else {
                    // Playback starts from the seek bar's current progress, so it resumes where
                    // the bar stands.
                    this.page.playFrom(this.page.seekBar.getProgress());
                }
            }
            else if(NetworkUtil.isNetworkAvailable(this.page)){
                DownloadDialog dialog = new DownloadDialog(this.page, this.page.voaBean.getMp3Url(), this.page.mp3Path, this.page);
                // The dialog's progress runs on a scale with a maximum of 100.
                dialog.setMaxProgress(100);
                try {
                    // the download runs off the UI thread
                    Thread thread = new Thread(new DownloadTaskRunnable(this, dialog));
                    
                    thread.start();
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
