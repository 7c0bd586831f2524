package com.talverel.util.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;

import com.talverel.util.bean.Listapp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

	/** Past its ten slots FLAService refuses a download with the toast and posts nothing for it. */
	@Test
	public void downloadPastTheSlotsIsRefused() {
		// Flags 0, start id 1.
		FLAService service = Robolectric.buildService(FLAService.class).create().startCommand(0, 1).get();
		// Eleven requests: one more than the ten slots.
		for (int i = 0; i < 11; i++)
			service.queueDownload(new Listapp("app" + i, "http://127.0.0.1:9/app" + i + ".apk"));
		// Only the eleventh is refused, so exactly one toast is shown.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("仅最多同时下载10个安装包", ShadowToast.getTextOfLatestToast());
		// One notification for each accepted download.
		assertEquals(10, shadowOf(service.getSystemService(NotificationManager.class)).size());
	}

	/** A toast message (0) carries its text, and the handler shows it. */
	@Test
	public void toastMessageShowsItsText() {
		FLAService service = Robolectric.buildService(FLAService.class).create().startCommand(0, 1).get();
		// obj carries the text the toast shows.
		service.handler.obtainMessage(0, "下载完成").sendToTarget();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
	}
}
