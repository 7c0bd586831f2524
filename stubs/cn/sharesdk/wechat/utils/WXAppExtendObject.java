// Stand-in for the WeChat SDK's app-extend message object: the extra info an app sent along.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
	public String extInfo;
}
