/*
 * Takes the time picked in the reminder dialog and stores it both on the settings view and under
 * REMIND_HOUR and REMIND_MINUTE. It reschedules the reminder only when the switch is checked, and
 * shows the time in HH:MM form.
 */
package com.talverel.tingshuo.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.talverel.tingshuo.m.PathInitializer;
import com.talverel.tingshuo.m.SettingKeys;

class RemindTimeSetListener implements TimePickerDialog.OnTimeSetListener {

	final MySettingView settingView;

	RemindTimeSetListener(MySettingView view) {
		this.settingView = view;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		this.settingView.remindHour = hourOfDay;
		this.settingView.remindMinute = minute;
		PathInitializer.saveSetting(this.settingView.activity, SettingKeys.REMIND_HOUR, this.settingView.remindHour);
		PathInitializer.saveSetting(this.settingView.activity, SettingKeys.REMIND_MINUTE, this.settingView.remindMinute);

		if (this.settingView.remindSwitch.isChecked()) {
			PathInitializer.scheduleReminder(settingView.getContext(), this.settingView.remindHour, this.settingView.remindMinute);
		}

		// Values under 10 get a leading zero, so hour 7 and minute 5 give 07:05, while 14 and 30
		// give 14:30.
		this.settingView.remindTimeText.setText(
				(this.settingView.remindHour < 10 ? "0" + this.settingView.remindHour : this.settingView.remindHour)
						+ ":"
						+ (this.settingView.remindMinute < 10 ? "0" + this.settingView.remindMinute : this.settingView.remindMinute)
		);
	}

}
