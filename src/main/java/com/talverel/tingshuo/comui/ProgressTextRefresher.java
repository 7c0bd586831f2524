/*
 * Sets the progress label to the bar's progress and maximum, each passed through the owner's
 * formatProgress and joined by a slash; it touches views, so it must run on the UI thread.
 */
package com.talverel.tingshuo.comui;

class ProgressTextRefresher implements Runnable {

    final DownloadDialog owner;

    ProgressTextRefresher(DownloadDialog progressDialog) {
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
