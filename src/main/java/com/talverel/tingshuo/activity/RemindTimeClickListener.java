package com.talverel.tingshuo.activity;

import android.app.TimePickerDialog;
import android.util.Log;
import android.view.View;

/**
 * Opens a 24-hour time picker, preset to the current reminder time, whose picked time goes to the
 * settings view's RemindTimeSetListener.
 */
class RemindTimeClickListener implements View.OnClickListener {

	final MySettingView settingView;

	RemindTimeClickListener(MySettingView view) {
		this.settingView = view;
	}

	@Override
	public void onClick(View v) {
		Log.v("settings", "onLearningRemindTimeClicked");

		// The final argument true selects the 24-hour clock, so hours arrive as 0 to 23.
		TimePickerDialog timePickerDialog = new TimePickerDialog(
				this.settingView.activity, this.settingView.timeSetListener,
				this.settingView.remindHour, this.settingView.remindMinute, true);
		timePickerDialog.show();
	}

}
