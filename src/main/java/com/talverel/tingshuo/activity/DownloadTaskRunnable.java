package com.talverel.tingshuo.activity;

import com.talverel.tingshuo.comui.DownloadDialog;

/**
 * Runs the dialog's download on the worker thread that PlayClickListener starts.
 */
class DownloadTaskRunnable implements Runnable{

	 final PlayClickListener clickListener;

	 private final  DownloadDialog task;


	DownloadTaskRunnable(PlayClickListener listener, DownloadDialog t) {
		clickListener = listener;
		task = t;
	}

	@Override
	public void run() {
		task.download();
	}

}
