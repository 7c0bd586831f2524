package com.talverel.tingshuo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.a.EventCallback;
import com.talverel.tingshuo.a.ImageLoader;
import com.talverel.tingshuo.bean.ArticleBean;
import com.talverel.tingshuo.k.EventQueue;
import com.talverel.tingshuo.task.ShowPageTask;
import com.talverel.tingshuo.task.UrlLoadTask;
import com.talverel.util.share.ShareHelper;

import java.util.HashMap;

/**
 * Shows a text article: "url" (a signed article URL) is loaded with UrlLoadTask and its HTML is
 * shown in the web view; links are handled by WebPageClient.
 */
public class InfoViewPage extends Activity implements EventCallback {
    WebView webView;
    WebSettings webSettings;
    View loadingLayout;
    View progressBar;
    View reloadButton;
    TextView titleView;
    Handler handler = new Handler();
    ImageLoader imageLoader = new ImageLoader();
    ArticleBean articleBean;
    HashMap<String, Object> resultMap;
    String title;
    String htmlBuffer;
    /** The URL of the article last asked for. */
    String pageUrl;
    boolean linkOpened;
    GestureDetector gestureDetector;
    /** What the share action sends: the shown article's title and URL. */
    String shareTitle;
    String shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_view_page);
        titleView = (TextView) findViewById(R.id.Title);
        loadingLayout = findViewById(R.id.lyLoading);
        progressBar = findViewById(R.id.progress);
        reloadButton = findViewById(R.id.btNoNetwork);
        reloadButton.setOnClickListener(new ReloadClickListener(this));
        findViewById(R.id.btBack).setOnClickListener(new WebFinishClickListener(this));
        findViewById(R.id.btShare).setOnClickListener(new WebActionClickListener(this));

        webView = (WebView) findViewById(R.id.wvBrower);
        webSettings = webView.getSettings();
        // ShowPageRunnable unblocks network images once the HTML is in.
        webSettings.setBlockNetworkImage(true);
        webView.setWebViewClient(new WebPageClient(this));
        gestureDetector = new GestureDetector(this, new WebGestureListener(this));
        webView.setOnTouchListener(new WebTouchListener(this));

        // The caller passes an already signed URL, and it is loaded as is.
        loadPage(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        ShowPageTask.stop();
        super.onDestroy();
    }

    /**
     * Shows the spinner and loads the article at url.
     */
    void loadPage(String url) {
        // The web view stays hidden and the spinner shows until a result runnable changes them.
        webView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        reloadButton.setVisibility(View.GONE);
        EventQueue.getInstance().enqueue(new UrlLoadTask(this, url, this));
    }

    /**
     * Called once a page is shown: puts its title in the title bar and keeps title and url for
     * the share action.
     */
    void showPageInfo(String url) {
        titleView.setText(title);
        shareTitle = title;
        shareUrl = url;
    }

    /**
     * Task results arrive on the queue's thread; views change through the handler.
     */
    @SuppressWarnings("unchecked")
    public void onEvent(int fromPos, Object data, int curTag, int tag) {
        if (tag == UrlLoadTask.LOADED) {
            resultMap = (HashMap<String, Object>) data;
            // On success the map carries the URL that was loaded.
            pageUrl = (String) resultMap.get("url");
            handler.post(new ShowPageRunnable(this));
        } else if (tag == UrlLoadTask.FAILED || tag == UrlLoadTask.BAD_ANSWER) {
            // On failure data is the requested URL string rather than a map.
            pageUrl = (String) data;
            // A bad answer posts the message runnable first, then the same load error screen as a
            // plain failure.
            if (tag == UrlLoadTask.BAD_ANSWER)
                handler.post(new ShowWebMessageRunnable(this));
            handler.post(new ShowWebLoadErrorRunnable(this));
        } else if (tag == ShowPageTask.FAILED) {
            handler.post(new ShowWebNetworkErrorRunnable(this));
        }
    }

    /**
     * The text after the last ".", e.g. "mp3".
     */
    static String getExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1);
    }

    /**
     * Saves a screenshot of the page and shares its title and URL.
     */
    void handleAction(InfoViewPage page) {
        // The screenshot is only posted, so it runs after the share intent below has been started.
        page.handler.post(new SaveVoaRunnable(page));
        ShareHelper.share(page, page.shareTitle, page.shareUrl);
    }
}
