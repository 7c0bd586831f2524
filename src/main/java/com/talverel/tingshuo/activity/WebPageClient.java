/*
 * Drives the article web view. An error reported during a load sets errorCode, and onPageFinished
 * then shows either the page, loading its image and page info, or the error panel.
 * shouldOverrideUrlLoading keeps every link inside the app: an mp3 link becomes a ShowPageTask.
 * Any other link has act and mod read from its query and is signed by Signer, and a showTitle
 * action is queued as a UrlLoadTask on the EventQueue.
 */
package com.talverel.tingshuo.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.k.EventQueue;
import com.talverel.tingshuo.g.Signer;
import com.talverel.tingshuo.task.ShowPageTask;
import com.talverel.tingshuo.task.UrlLoadTask;
import com.talverel.tingshuo.m.Logger;

class WebPageClient extends WebViewClient {
    final InfoViewPage page;
    private int errorCode;

    WebPageClient(InfoViewPage page) {
        super();
        // errorCode set to 0 means no load error so far; onReceivedError sets it to -1, and
        // showing the error panel sets it back for the next load.
        this.errorCode = 0;
        this.page = page;
    }

    public void onPageFinished(WebView view, String url) {
        // Any error reported since the last reset sends the finished load to the error branch
        // below.
        if(this.errorCode == 0) {
            this.page.loadingLayout.setVisibility(View.GONE);
            this.page.webView.setVisibility(View.VISIBLE);
            if (this.page.articleBean != null) {
                // When the image arrives, ImageLoadCallback re-renders the article HTML.
                this.page.imageLoader.loadDrawable(this.page.articleBean.getImageUrl(), new ImageLoadCallback(this));
            }

            this.page.showPageInfo(this.page.pageUrl);
        }
        else {
            this.page.webView.setVisibility(View.GONE);
            this.page.loadingLayout.setVisibility(View.VISIBLE);
            this.page.reloadButton.setVisibility(View.VISIBLE);
            this.page.progressBar.setVisibility(View.GONE);
            Toast.makeText(this.page, this.page.getString(R.string.download_error), Toast.LENGTH_SHORT).show();
            this.errorCode = 0;
        }
    }

    public void onReceivedError(WebView view, int code, String description, String failingUrl) {
        this.errorCode = -1;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String mod = null;
        try {
            String extension = InfoViewPage.getExtension(url);
            if (!extension.equals("mp3")) {
                // Everything after the last question mark is taken as the query. With no question
                // mark, lastIndexOf gives -1 and the whole URL is parsed. For example, a query of
                // mod=a&act=showTitle yields mod a and act showTitle.
                String query = url.substring(url.lastIndexOf("?") + 1);
                String[] params = query.split("&");
                String act = null;
                int i = 0;
                int count = params.length;
                while (i < count) {
                    // The -1 limit keeps empty values, so act= yields an empty act. A matching key
                    // with no equals sign gives a one-element array, and pair[1] then throws into
                    // the catch below.
                    String[] pair = params[i].split("=", -1);
                    if (pair[0].equals("act")) {
                        act = pair[1];
                    } else if (pair[0].equals("mod")) {
                        mod = pair[1];
                    }
                    ++i;
                }
                String sign = Signer.sign(mod, act);
                String newUrl = url + "&k=" + sign;
                Logger.debug("p", "url=" + newUrl);
                // If no act parameter was present, act is null here and this line throws, which
                // also ends in the catch and its toast.
                if (act.equals("showTitle")) {
                    EventQueue.getInstance().enqueue(new UrlLoadTask(this.page, newUrl, this.page));
                    return true;
                }
                // Other actions only set page.linkOpened; the signed URL itself is not loaded.
                if (!this.page.linkOpened) {
                    this.page.linkOpened = true;
                }
            }
            else {
                EventQueue.getInstance().enqueue(new ShowPageTask(this.page, url, this.page));
            }
        } catch(Exception e) {
            e.printStackTrace();
            Toast.makeText(this.page, this.page.getString(R.string.download_error), Toast.LENGTH_SHORT).show();
        }
        // Every path returns true, so the web view never follows a link by itself.
        return true;
    }
}
