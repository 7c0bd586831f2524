/*
 * Captures the current activity window as a bitmap cropped below the content's top edge, and
 * writes it as a PNG to a timestamped file in an images directory.
 */
package com.talverel.tingshuo.m;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScreenshotUtils {

	private static Bitmap captureWindow(Activity activity) {

		View decorview = activity.getWindow().getDecorView();
		decorview.setDrawingCacheEnabled(true);// 允许当前窗口保存缓存信息
		decorview.buildDrawingCache();
		// The drawing cache holds the whole decor view, status bar included, and it is destroyed
		// after the crop.
		Bitmap drawingCache = decorview.getDrawingCache();
		Rect frame = new Rect();

		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

		// 获取状态栏高度
		int statusBarHeight = frame.top;

		System.out.println(statusBarHeight);
		WindowManager manager = activity.getWindowManager();
		// 获取屏幕宽度
		int width = manager.getDefaultDisplay().getWidth();
		// 获取屏幕高度
		int height = manager.getDefaultDisplay().getHeight();

		int height_top = activity.getWindow().findViewById(android.R.id.content).getTop();

		// The sum reduces to the content view's top, so the crop starts where the content begins.
		int top = statusBarHeight + (height_top - statusBarHeight);
		int bitmap_height = drawingCache.getHeight();
		int need_height = height - top;
		// Keeps the crop inside the cache: with screen height 1920, top 210 and a 1800-pixel
		// cache, need_height drops from 1710 to 1590.
		if (top + need_height > bitmap_height) {
			need_height = bitmap_height - top;
		}

		Bitmap screenshot = Bitmap.createBitmap(drawingCache, 0, top, width, need_height);
		decorview.destroyDrawingCache();

		return screenshot;
	}

	/**
	 * The name carries the date and the time to the millisecond, so each screenshot keeps its own
	 * file.
	 */
	public static String newScreenshotPath() {
		String path = StorageUtils.getDirectory("images");
		File file = new File(path);
		if (!file.exists()) {
			file.mkdirs();
		}

		// The name is appended to the directory path with no separator added.
		return new StringBuilder(path).append(formatTimestamp("" + System.currentTimeMillis())).append(".png")
				.toString();
	}

	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HHmmssSSS");

	public static String formatTimestamp(String timestamp) {
		// Throws NumberFormatException if the text is not a whole number of milliseconds.
		return dateFormat.format(new Date(Long.valueOf(timestamp)));
	}

	public static boolean saveScreenshot(Activity activity, String path) {
		return saveBitmap(captureWindow(activity), path);
	}

	private static boolean saveBitmap(Bitmap bm, String path) {
		try {
			FileOutputStream fos = new FileOutputStream(path);
			if (fos != null) {

				// PNG is lossless, so the quality value 90 has no effect on the output.
				bm.compress(Bitmap.CompressFormat.PNG, 90, fos);
				fos.flush();
				fos.close();
				return true;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
}
