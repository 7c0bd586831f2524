/*
 * Tapping a sentence row seeks playback to that sentence. timeAt converts the row position to a
 * time, and playFrom starts the page's player there.
 */
package com.talverel.tingshuo.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;

class VoaItemClickListener implements AdapterView.OnItemClickListener {
    final InfoVOAViewPage page;

    VoaItemClickListener(InfoVOAViewPage page) {
        super();
        this.page = page;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MobclickAgent.onEvent(this.page, "Click-text2jump");

        int time = this.page.voaBean.timeAt(position);
        Log.v("VoaPlayer", "CurrentTime=" + time);
        this.page.playFrom(time);
    }
}
