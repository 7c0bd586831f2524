/*
 * Holds references to the child views of one sentence row so they need not be looked up again; it
 * has no behaviour, and PracticeClickListener uses its iconView to hide the row's icon.
 */
package com.talverel.tingshuo.list;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class ItemHolder {
    FrameLayout frameMain;
    FrameLayout framePlay;
    FrameLayout frameDelete;
    FrameLayout frameReset;
    FrameLayout frameCopy;
    FrameLayout framePractice;
    FrameLayout frameProgress;
    FrameLayout frameExtra;
    ImageButton speakButton ;
    CheckBox checkBox;
    TextView titleView;
    TextView subtitleView;
    ImageView iconView;
    ProgressBar progressView;
}
