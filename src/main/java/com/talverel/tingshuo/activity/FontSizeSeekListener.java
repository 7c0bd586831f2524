package com.talverel.tingshuo.activity;

import android.widget.SeekBar;

import com.talverel.tingshuo.R;
import com.talverel.util.config.AppConstants;

/**
 * Applies the speech speed live while dragging and saves it once the drag stops.
 */
class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final MySettingView settingView;

    FontSizeSeekListener(MySettingView settingView) {
        super();
        this.settingView = settingView;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress value is used directly as the speech speed, with no scaling.
        TranslationLayout.speechSpeed = progress;
        this.settingView.speedText.setText(this.settingView.activity.getResources().getString(R.string.play_speed_text) + TranslationLayout.speechSpeed);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        // Do nothing
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // Saving only when the touch ends avoids a write for every step.
        AppConstants.saveInt(settingView.preferences, settingView.activity.getString(R.string.preference_key_tts_speed), TranslationLayout.speechSpeed);
    }
}
