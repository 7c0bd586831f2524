package com.talverel.tingshuo.comui;

import android.app.Dialog;
import android.view.View;

import com.talverel.tingshuo.d.Lesson;

/**
 * Runs the negative task and then closes the dialog. It throws if that task is null.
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
        this.info.negativeTask.execute();
        this.dialog.dismiss();
    }
}
