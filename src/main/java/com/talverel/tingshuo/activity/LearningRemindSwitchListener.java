/*
 * Persists the reminder switch and keeps the scheduled reminder in step with it. The new state is
 * saved under REMIND_SWITCH first. Turning the switch on schedules a reminder at the settings
 * view's remindHour and remindMinute and logs an AlarmON analytics event, while turning it off
 * cancels the reminder.
 */
package com.talverel.tingshuo.activity;

import android.util.Log;
import android.widget.CompoundButton;

import com.umeng.analytics.MobclickAgent;
import com.talverel.tingshuo.m.PathInitializer;
import com.talverel.tingshuo.m.SettingKeys;

class LearningRemindSwitchListener implements CompoundButton.OnCheckedChangeListener {

	final MySettingView settingView;

	LearningRemindSwitchListener(MySettingView view) {
		this.settingView = view;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Log.v("settings", "OnLearningRemindSwitchClicked:" + isChecked);
		PathInitializer.saveSetting(settingView.getContext(), SettingKeys.REMIND_SWITCH, isChecked);
		if (isChecked) {
			PathInitializer.scheduleReminder(settingView.getContext(), this.settingView.remindHour, this.settingView.remindMinute);
			MobclickAgent.onEvent(this.settingView.activity, "AlarmON");
		} else {
			PathInitializer.cancelReminder(settingView.getContext());
		}
	}

}
