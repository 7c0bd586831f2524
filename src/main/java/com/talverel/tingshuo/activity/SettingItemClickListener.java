/*
 * Routes setting-list item clicks by index: 0 runs checkUpdate, 1 opens the Baidu feedback screen,
 * 2 starts AboutActivity, and any other index does nothing.
 */
package com.talverel.tingshuo.activity;

import android.content.Intent;

import com.baidu.android.feedback.FeedbackManager;
import com.dtr.settingview.lib.SettingView;

class SettingItemClickListener implements SettingView.onSettingViewItemClickListener {
    final AppInfoActivity activity;

    SettingItemClickListener(AppInfoActivity activity) {
        super();
        this.activity = activity;
    }

    public void onItemClick(int index) {
        switch(index) {
            case 0: {
                this.activity.checkUpdate();
                break;
            }
            // Case 1 has no break, but the switch ends after it, so control only reaches the index
            // test below, which is false for 1.
            case 1: {
                FeedbackManager.getInstance(this.activity).startFeedbackActivity();
            }
        }

        if(index == 2) {
            this.activity.startActivity(new Intent(this.activity, AboutActivity.class));
        }
    }
}
