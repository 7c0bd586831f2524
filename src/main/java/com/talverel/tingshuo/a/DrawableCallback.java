package com.talverel.tingshuo.a;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    /**
     * Delivers a loaded drawable along with the model string it was produced for.
     */
    void onDrawableReady(Drawable d, String model);
}
