/*
 * Re-renders the page's web view from articleBean.toString() with a fixed base URL, so relative
 * links in that HTML resolve against it.
 */
package com.talverel.tingshuo.activity;

class ReloadWebRunnable implements Runnable {
    final ImageLoadCallback callback;

    ReloadWebRunnable(ImageLoadCallback callback) {
        super();
        this.callback = callback;
    }

    public void run() {
        this.callback.webClient.page.webView.loadDataWithBaseURL("http://dict-mobile.iciba.com/new/", this.callback.webClient.page.articleBean.toString(), "text/html", "utf-8", "");
    }
}
