package service;

import android.content.Context;

import cn.bmob.v3.listener.OtherLoginListener;
import cn.bmob.v3.listener.XListener;

import prefs.PreferenceStore;

import response.ResponseResult;

import util.LogUtils;

import org.json.JSONObject;

/**
 * This forwards results to the login listener and stores the session locally on success.
 */
final class LoginCallback implements XListener {

	private final OtherLoginListener listener;
	private final JSONObject data;
	private final Context context;

	LoginCallback(ApiRequests requests, OtherLoginListener listener,JSONObject data,Context context) {
		this.listener = listener;
		this.data = data;
		this.context = context;
	}

	@Override
	public final void onFailure(int code, String msg) {
		listener.onFailure(code, msg);
	}

	@Override
	public final void onSuccess(ResponseResult jo) {
		// 返回内容含sessionToken，不写入日志
		LogUtils.debug("第三方登陆返回");
		PreferenceStore sp = new PreferenceStore(context);
		// The whole response is stored under "user", while the log above stays content-free.
		sp.putValue("user", jo.toString());
		sp = new PreferenceStore(context);
		// This throws if the response lacks "sessionToken", before the listener is told of success.
		sp.putValue("sessionToken", jo.getJsonObject().get("sessionToken").getAsString());			
		// The listener receives the original authData, not the server response. It runs once the
		// session is saved, so it can read it.
		listener.onSuccess(data);
	}
}
