/*
 * Writes formatProgress of the bar's current progress, a slash, and formatProgress of its maximum
 * into the progress label; as a view update it belongs on the UI thread.
 */
package com.talverel.tingshuo.comui;

class ProgressTextUpdater implements Runnable {

    final DownloadDialog owner;

    ProgressTextUpdater(DownloadDialog progressDialog) {
        owner = progressDialog;
    }

    @Override
    public void run() {
        owner.progressText.setText(new StringBuilder()
                .append(owner
                        .formatProgress((double) owner.progressBar
                                .getProgress()))
                .append("/")
                .append(owner.formatProgress((double) owner.progressBar
                        .getMax())).toString());
    }
}
