/*
 * Starts AboutActivity from the settings view's activity. The intent is built with the application
 * context, while startActivity is called on the activity itself.
 */
package com.talverel.tingshuo.activity;

import android.content.Intent;
import android.view.View;

class OpenAboutClickListener implements View.OnClickListener {
    final MySettingView settingView;

    OpenAboutClickListener(MySettingView settingView) {
        super();
        this.settingView = settingView;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.settingView.activity.getApplicationContext(), AboutActivity.class);
        this.settingView.activity.startActivity(intent);
    }
}
