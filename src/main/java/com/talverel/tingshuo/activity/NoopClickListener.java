/*
 * Click listener tied to a MySettingView whose onClick does nothing when the view is clicked.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

class NoopClickListener implements View.OnClickListener {
    final MySettingView settingView;

    NoopClickListener(MySettingView settingView) {
        super();
        this.settingView = settingView;
    }

    public void onClick(View view) {
    }
}
