/*
 * Attached by DialogBuilder.create to the button with id buttonNegative, which carries the
 * positive text. It reads the builder's listener field at click time.
 */
package com.talverel.tingshuo.e;

import android.content.DialogInterface;
import android.view.View;

/**
 * Calls the builder's positive listener with DialogInterface.BUTTON_POSITIVE, then always dismisses.
 */
class PositiveClickListener implements View.OnClickListener
{
	
  private final CustomDialog dialog;
  final DialogBuilder builder;
	PositiveClickListener(DialogBuilder builder,CustomDialog dialog)
   {
     this.builder = builder;
     this.dialog = dialog;
   }
	@Override
	public void onClick(View v) {
		if (this.builder.positiveListener != null)
	        this.builder.positiveListener.onClick(this.dialog, DialogInterface.BUTTON_POSITIVE);
	      // Dismissal follows the callback, so the listener runs while the dialog is still
	      // showing; if the listener throws, dismiss is not reached.
	      this.dialog.dismiss();
	}
}
