package com.talverel.tingshuo.a;

import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;

/**
 * Loads images on their own thread; a cached image is returned at once and the callback is not
 * called, otherwise the callback gets the image (on the loading thread) once it arrives.
 */
public class ImageLoader {
	/**
	 * Soft references let the system reclaim cached images under memory pressure; a cleared entry
	 * counts as a miss and the image is downloaded again.
	 */
	private final HashMap<String, SoftReference<Drawable>> cache = new HashMap<String, SoftReference<Drawable>>();

	public Drawable loadDrawable(final String url, final DrawableCallback callback) {
		if (url == null || url.length() == 0) {
			return null;
		}
		synchronized (cache) {
			SoftReference<Drawable> ref = cache.get(url);
			// A soft reference can be cleared between calls, so one whose get() is null falls
			// through to a fresh download.
			if (ref != null && ref.get() != null) {
				return ref.get();
			}
		}
		new Thread() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					Drawable drawable = Drawable.createFromStream(in, url);
					in.close();
					if (drawable != null) {
						synchronized (cache) {
							cache.put(url, new SoftReference<Drawable>(drawable));
						}
						// The callback runs on the download thread, so it must post any view
						// changes itself. It is never called when decoding gives null.
						callback.onDrawableReady(drawable, url);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
		return null;
	}
}
