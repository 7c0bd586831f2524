/*
 * Asks for confirmation before the stored data is cleared. A click builds a Lesson from the
 * warning strings, a ClearStoreConfirm action and a DialogTheme, and shows it through
 * DialogBuilder. Every string resource matches the history variant, including the clear_warn
 * message, so only the action that runs on confirmation differs.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.comui.DialogBuilder;
import com.talverel.tingshuo.d.Lesson;
import com.talverel.tingshuo.theme.DialogTheme;

class ClearStoreClickListener implements View.OnClickListener {

	final MySettingView settingView;

	ClearStoreClickListener(MySettingView view) {
		this.settingView = view;
	}

	@Override
	public void onClick(View view) {
		String title = this.settingView.activity.getString(R.string.warn);
		String message = this.settingView.activity.getString(R.string.clear_warn);
		String positiveText = this.settingView.activity.getString(R.string.ensure);
		String negativeText = this.settingView.activity.getString(R.string.cancel);

		ClearStoreConfirm clearAction = new ClearStoreConfirm(this, this.settingView.activity);
		Lesson lesson = new Lesson(title, message, positiveText,
				negativeText, clearAction, new DialogTheme());

		lesson.type = 4;
		new DialogBuilder(this.settingView.activity).show(lesson);
	}

}
