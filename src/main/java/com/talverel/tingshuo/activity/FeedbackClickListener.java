/*
 * Opens the Baidu feedback screen when clicked, using the activity held by the owning
 * MySettingView as the context.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

import com.baidu.android.feedback.FeedbackManager;

class FeedbackClickListener implements View.OnClickListener {
    final MySettingView settingView;

    FeedbackClickListener(MySettingView settingView) {
        super();
        this.settingView = settingView;
    }

    public void onClick(View view) {
        FeedbackManager.getInstance(settingView.activity).startFeedbackActivity();
    }
}
