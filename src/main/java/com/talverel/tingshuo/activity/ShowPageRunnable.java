/*
 * Takes the loaded title, ArticleBean and HTML out of page.resultMap under the keys title, bean
 * and buffer. It renders the HTML in the web view and swaps the loading panel for the web view.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

import com.talverel.tingshuo.bean.ArticleBean;

class ShowPageRunnable implements Runnable {
    final InfoViewPage page;

    ShowPageRunnable(InfoViewPage page) {
        super();
        this.page = page;
    }

    public void run() {
        this.page.title = (String) this.page.resultMap.get("title");
        this.page.articleBean = (ArticleBean) this.page.resultMap.get("bean");
        this.page.htmlBuffer = (String) this.page.resultMap.get("buffer");
        this.page.webView.loadDataWithBaseURL("http://dict-mobile.iciba.com/new/", this.page.htmlBuffer, "text/html", "utf-8", "");
        this.page.loadingLayout.setVisibility(View.GONE);
        this.page.webView.setVisibility(View.VISIBLE);
        // Network images are unblocked only after the HTML has been handed to the web view; then
        // the page info for pageUrl is shown.
        this.page.webSettings.setBlockNetworkImage(false);
        this.page.showPageInfo(this.page.pageUrl);
    }
}
