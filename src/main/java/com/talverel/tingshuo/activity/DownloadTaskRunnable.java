/*
 * Runnable whose run calls download on the DownloadDialog it was given. PlayClickListener creates
 * it and hands it to a new Thread.
 */
package com.talverel.tingshuo.activity;

import com.talverel.tingshuo.comui.DownloadDialog;

class DownloadTaskRunnable implements Runnable{

	 final PlayClickListener clickListener;

	 private final  DownloadDialog dialog;


	DownloadTaskRunnable(PlayClickListener listener, DownloadDialog dialog) {
		clickListener = listener;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.download();
	}

}
