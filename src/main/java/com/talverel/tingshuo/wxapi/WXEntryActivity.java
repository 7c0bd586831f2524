/*
 * Receives callbacks from the WeChat client through ShareSDK's WechatHandlerActivity. A request
 * from WeChat relaunches this app, and a shown message with app-extend content shows its extInfo
 * as a toast.
 */
package com.talverel.tingshuo.wxapi;

import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
    
	/** 微信客户端主动请求时回调，打开本应用。 */
	@Override
	public void onGetMessageFromWXReq(WXMediaMessage message) {
		startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
	}
 
	/** 微信客户端展示消息时回调，提示其中附带的扩展信息。 */
	@Override
	public void onShowMessageFromWXReq(WXMediaMessage message) {
		// Other media types produce no toast.
		if (message != null && message.mediaObject != null
				&& (message.mediaObject instanceof WXAppExtendObject)) {
			Toast.makeText(this, ((WXAppExtendObject) message.mediaObject).extInfo, Toast.LENGTH_SHORT).show();
		}
	}
	
}
