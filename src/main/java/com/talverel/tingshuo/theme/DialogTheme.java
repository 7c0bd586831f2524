package com.talverel.tingshuo.theme;

import android.content.Context;

import com.talverel.tingshuo.j.AppTask;

/**
 * The cancel task of a confirm dialog: does nothing, the dialog closes itself after it.
 */
public class DialogTheme extends AppTask {

	/**
	 * No context is kept, since execute never needs one.
	 */
	public DialogTheme() {
		super((Context) null);
	}

	@Override
	public void execute() {
	}
}
