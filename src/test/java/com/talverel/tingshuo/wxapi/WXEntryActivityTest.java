/*
 * Starts the WeChat entry activity with the command and ext-info extras its base handler reads,
 * and checks the result for each case. A message request starts the app's LoadingActivity, a shown
 * message toasts its ext info, and a shown message without ext info does nothing visible.
 */
package com.talverel.tingshuo.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	private static WXEntryActivity open(int command, String extInfo) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
				.putExtra(WechatHandlerActivity.EXTRA_COMMAND, command);
		// Without this extra the handler leaves the message's media object null.
		if (extInfo != null) {
			intent.putExtra(WechatHandlerActivity.EXTRA_EXT_INFO, extInfo);
		}
		return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
	}

	@Test
	public void requestOpensAppAndShownMessageToastsExtInfo() {
		WXEntryActivity entry = open(WechatHandlerActivity.COMMAND_GET_MESSAGE, null);
		Intent started = shadowOf(entry).getNextStartedActivity();
		assertEquals("com.talverel.tingshuo.activity.LoadingActivity", started.getComponent().getClassName());

		open(WechatHandlerActivity.COMMAND_SHOW_MESSAGE, null);
		assertEquals(0, ShadowToast.shownToastCount());
		entry = open(WechatHandlerActivity.COMMAND_SHOW_MESSAGE, "lesson=12");
		// A shown message starts nothing; it only toasts.
		assertNull(shadowOf(entry).getNextStartedActivity());
		assertEquals("lesson=12", ShadowToast.getTextOfLatestToast());
	}
}
