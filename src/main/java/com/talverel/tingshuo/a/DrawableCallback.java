package com.talverel.tingshuo.a;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    /**
     * Delivers a loaded drawable along with the url it was loaded from.
     */
    void onDrawableReady(Drawable drawable, String url);
}
