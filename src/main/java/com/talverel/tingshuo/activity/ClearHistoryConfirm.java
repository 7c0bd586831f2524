/*
 * Action behind the clear-history dialog: it deletes the stored history through HistoryCleaner,
 * sets the static flag TranslationLayout.historyChanged to true, and shows a success toast.
 */
package com.talverel.tingshuo.activity;

import android.content.Context;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.db.HistoryCleaner;
import com.talverel.tingshuo.j.AppTask;
import com.talverel.tingshuo.m.ToastUtils;

class ClearHistoryConfirm extends AppTask {

	final ClearHistoryClickListener clickListener;

	ClearHistoryConfirm(ClearHistoryClickListener listener, Context context) {
		super(context);
		this.clickListener = listener;
	}

	@Override
	public void execute() {
		new HistoryCleaner(context).clean();
		// The flag is static, so it is still set after this dialog closes and is seen by every
		// TranslationLayout.
		TranslationLayout.historyChanged = true;

		ToastUtils.showToast(context,
				context.getResources().getString(R.string.success));
	}

}
