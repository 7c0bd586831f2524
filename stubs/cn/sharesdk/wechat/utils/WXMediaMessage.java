// Stand-in for the WeChat SDK's media message: the object it carries.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
	public Object mediaObject;
}
