/*
 * Attached by DialogBuilder.create to the button with id buttonNeutral, which carries the negative
 * text. It reads the builder's listener field at click time.
 */
package com.talverel.tingshuo.e;

import android.content.DialogInterface;
import android.view.View;

/**
 * Calls the builder's negative listener with DialogInterface.BUTTON_NEGATIVE, then always dismisses.
 */
class NegativeClickListener implements View.OnClickListener {
	
	final DialogBuilder builder;
	private final CustomDialog dialog;
	NegativeClickListener(DialogBuilder builder,CustomDialog dialog){
      this.builder = builder;
      this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		if (this.builder.negativeListener != null)
		this.builder.negativeListener.onClick(this.dialog, DialogInterface.BUTTON_NEGATIVE);
	      // Dismissal follows the callback, so the listener runs while the dialog is still
	      // showing; if the listener throws, dismiss is not reached.
	      this.dialog.dismiss();
	}
}
