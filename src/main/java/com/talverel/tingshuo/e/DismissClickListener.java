/*
 * Closes the LoadingDialog it holds whenever the view it is set on is clicked.
 */
package com.talverel.tingshuo.e;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
	final LoadingDialog dialog;
	

	DismissClickListener(LoadingDialog dialog){
    this.dialog = dialog;
	}	
	@Override
  public void onClick(View v) {
    this.dialog.dismiss();
  }
}
