// Stand-in for ShareSDK's WeChat entry activity: reads the WeChat client's intent (command and
// extInfo extras) and hands a request or a shown message to its two callbacks, then closes.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
	public static final String EXTRA_COMMAND = "wx_command";
	public static final String EXTRA_EXT_INFO = "wx_ext_info";
	/** The WeChat client asks the app for a message. */
	public static final int COMMAND_GET_MESSAGE = 3;
	/** The WeChat client shows a message the app sent. */
	public static final int COMMAND_SHOW_MESSAGE = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handle(getIntent());
		finish();
	}

	private void handle(Intent intent) {
		WXMediaMessage message = new WXMediaMessage();
		if (intent.hasExtra(EXTRA_EXT_INFO)) {
			WXAppExtendObject object = new WXAppExtendObject();
			object.extInfo = intent.getStringExtra(EXTRA_EXT_INFO);
			message.mediaObject = object;
		}
		int command = intent.getIntExtra(EXTRA_COMMAND, 0);
		if (command == COMMAND_GET_MESSAGE) {
			onGetMessageFromWXReq(message);
		} else if (command == COMMAND_SHOW_MESSAGE) {
			onShowMessageFromWXReq(message);
		}
	}

	public void onGetMessageFromWXReq(WXMediaMessage message) {
	}

	public void onShowMessageFromWXReq(WXMediaMessage message) {
	}
}
