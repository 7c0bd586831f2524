package com.talverel.tingshuo.comui;

import android.app.Dialog;
import android.view.View;

import com.talverel.tingshuo.d.Lesson;

/**
 * Plays the lesson video and then closes the dialog. It throws if video is null.
 */
class SecondButtonListener implements View.OnClickListener {

    private final Lesson info;
    final DialogBuilder builder;
    private final Dialog dialog;

    SecondButtonListener(DialogBuilder builder, Lesson info, Dialog dialog) {
        this.builder = builder;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.info.video.execute();
        this.dialog.dismiss();
    }
}
