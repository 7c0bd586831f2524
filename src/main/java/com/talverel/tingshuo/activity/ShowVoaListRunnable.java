/*
 * Fills the VOA page once its data is loaded. It reads the title and the LrcParser from
 * page.resultMap, derives the local MP3 path, binds the parsed lines to a SentenceAdapter, and
 * reveals the list and the player bar.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

import com.talverel.tingshuo.list.SentenceAdapter;
import com.talverel.tingshuo.d.LrcParser;
import com.talverel.tingshuo.m.FileNameUtil;

class ShowVoaListRunnable implements Runnable {
    final InfoVOAViewPage page;

    ShowVoaListRunnable(InfoVOAViewPage page) {
        super();
        this.page = page;
    }

    public void run() {
        this.page.title = (String) this.page.resultMap.get("title");
        this.page.voaBean = (LrcParser) this.page.resultMap.get("bean");
        // The local path is built from the MP3 URL, so the same URL always maps to the same cached
        // file.
        this.page.mp3Path = InfoVOAViewPage.mp3Dir + FileNameUtil.toFileName(this.page.voaBean.getMp3Url()) + ".kmp3";
        // mp3Path is set before the player bar becomes visible, because the play button checks
        // that file to decide between playing and downloading.
        this.page.sentenceAdapter = new SentenceAdapter(this.page, this.page.voaBean.getLines());
        this.page.sentenceListView.setAdapter(this.page.sentenceAdapter);
        this.page.loadingLayout.setVisibility(View.GONE);
        this.page.sentenceListView.setVisibility(View.VISIBLE);
        this.page.playerBar.setVisibility(View.VISIBLE);
    }
}
