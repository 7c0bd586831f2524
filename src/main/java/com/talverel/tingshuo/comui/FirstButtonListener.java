package com.talverel.tingshuo.comui;

import android.app.Dialog;
import android.view.View;

import com.talverel.tingshuo.d.Lesson;

/**
 * Plays the lesson audio and then closes the dialog. It throws if audio is null.
 */
class FirstButtonListener implements View.OnClickListener {

    private final Lesson info;
    final DialogBuilder builder;
    private final Dialog dialog;

    FirstButtonListener(DialogBuilder builder, Lesson info, Dialog dialog) {
        this.builder = builder;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.info.audio.execute();
        this.dialog.dismiss();
    }
}
