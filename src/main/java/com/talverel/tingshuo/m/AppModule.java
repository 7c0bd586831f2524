package com.talverel.tingshuo.m;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The app's theme colours and the round button images drawn in them.
 */
public class AppModule {
	private final int themeColor = 0xff3ea9e7;
	private final int pressedColor = 0xff2b7fb0;

	public int getThemeColor() {
		return themeColor;
	}

	/**
	 * The normal colour is the theme colour itself; the pressed colour is darker in every channel.
	 */
	public int getNormalColor() {
		return themeColor;
	}

	public int getPressedColor() {
		return pressedColor;
	}

	/** A w by h image holding a filled circle of the colour on a clear ground. */
	public Bitmap createBitmap(int w, int h, int color) {
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		// The radius is half the shorter side, so a non-square image gets a centred circle
		// touching its short edges.
		new Canvas(bitmap).drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, paint);
		return bitmap;
	}
}
