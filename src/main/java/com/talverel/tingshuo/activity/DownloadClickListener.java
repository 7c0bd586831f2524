/*
 * On click, queues an ArticleLoadTask on the shared EventQueue for the page's current articleId.
 * The page is passed as both the first and the third constructor argument.
 */
package com.talverel.tingshuo.activity;

import android.view.View;

import com.talverel.tingshuo.k.EventQueue;
import com.talverel.tingshuo.task.ArticleLoadTask;

class DownloadClickListener implements View.OnClickListener {
    final InfoVOAViewPage page;

    DownloadClickListener(InfoVOAViewPage page) {
        super();
        this.page = page;
    }

    public void onClick(View view) {
        EventQueue.getInstance().enqueue(new ArticleLoadTask(this.page, this.page.articleId, this.page));
    }
}
