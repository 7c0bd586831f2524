package com.talverel.tingshuo.comui;

import android.app.Dialog;
import android.view.View;

import com.talverel.tingshuo.d.Lesson;

/**
 * Runs the positive task and then closes the dialog. It throws if that task is null.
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
        this.info.positiveTask.execute();
        this.dialog.dismiss();
    }
}
