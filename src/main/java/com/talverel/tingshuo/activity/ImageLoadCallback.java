/*
 * When a drawable finishes loading, posts a ReloadWebRunnable to the page's handler so the web
 * view is re-rendered; the drawable and url are ignored.
 */
package com.talverel.tingshuo.activity;

import android.graphics.drawable.Drawable;

import com.talverel.tingshuo.a.DrawableCallback;

class ImageLoadCallback implements DrawableCallback {
    final WebPageClient webClient;

    ImageLoadCallback(WebPageClient webClient) {
        super();
        this.webClient = webClient;
    }

    public void onDrawableReady(Drawable drawable, String url) {
        this.webClient.page.handler.post(new ReloadWebRunnable(this));
    }
}
