/*
 * Asks for confirmation before translation history is cleared. A click reads the warning title,
 * message and button labels from the settings activity's resources, wraps them in a Lesson
 * together with a ClearHistoryConfirm action and a DialogTheme, and shows that Lesson through
 * DialogBuilder. The clearing itself happens only in ClearHistoryConfirm, never in this listener.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.comui.DialogBuilder;
import com.talverel.tingshuo.d.Lesson;
import com.talverel.tingshuo.theme.DialogTheme;

class ClearHistoryClickListener implements View.OnClickListener {

	final MySettingView settingView;

	ClearHistoryClickListener(MySettingView view) {
		this.settingView = view;
	}

	@Override
	public void onClick(View view) {
		String title = this.settingView.activity.getString(R.string.warn);
		String message = this.settingView.activity.getString(R.string.clear_warn);
		String positiveText = this.settingView.activity.getString(R.string.ensure);
		String negativeText = this.settingView.activity.getString(R.string.cancel);

		ClearHistoryConfirm clearAction = new ClearHistoryConfirm(this, this.settingView.activity);
		Lesson lesson = new Lesson(title, message, positiveText,
				negativeText, clearAction, new DialogTheme());

		lesson.type = 4;
		new DialogBuilder(this.settingView.activity).show(lesson);
	}

}
