// Stand-in for the Bmob SDK's request manager and its sign-in cloud: answers each request
// in-process from its URL and params (timestamp, login_or_signup, push, email_verify, reset).
package cn.bmob.v3.requestmanager;

import android.content.Context;
import android.provider.Settings;

import cn.bmob.v3.listener.XListener;

import core.RequestApi;

import org.json.JSONObject;

import response.ResponseResult;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class thing {
	/** Failure code when a request lacks a field the service needs. */
	public static final int CODE_MISSING = 301;
	/** Failure code for a URL the service does not serve. */
	public static final int CODE_UNKNOWN = 404;

	private RequestApi api;

	public static thing Code(Context context) {
		return new thing();
	}

	public thing Code(RequestApi api) {
		this.api = api;
		return this;
	}

	/** Answers the request on the calling thread. */
	public void Code(XListener listener) {
		String act = api.url.substring(api.url.lastIndexOf('/') + 1);
		JSONObject data = api.params.optJSONObject("data");
		try {
			JSONObject answer = new JSONObject();
			if ("timestamp".equals(act)) {
				answer.put("S", System.currentTimeMillis() / 1000);
			} else if ("login_or_signup".equals(act)) {
				if (data == null || data.optJSONObject("authData") == null) {
					listener.onFailure(CODE_MISSING, "authData is required");
					return;
				}
				answer.put("objectId", UUID.randomUUID().toString().substring(0, 10));
				answer.put("authData", data.getJSONObject("authData"));
				answer.put("sessionToken", UUID.randomUUID().toString().replace("-", ""));
			} else if ("push".equals(act)) {
				if (data == null || data.optJSONObject("data") == null) {
					listener.onFailure(CODE_MISSING, "data is required");
					return;
				}
				answer.put("msg", "ok");
			} else if ("email_verify".equals(act) || "reset".equals(act)) {
				if (data == null || data.optString("email").length() == 0) {
					listener.onFailure(CODE_MISSING, "email is required");
					return;
				}
				answer.put("msg", "ok");
			} else {
				listener.onFailure(CODE_UNKNOWN, "unknown request " + api.url);
				return;
			}
			listener.onSuccess(new ResponseResult(answer));
		} catch (org.json.JSONException e) {
			listener.onFailure(CODE_MISSING, e.getMessage());
		}
	}

	/** Request headers; the caller may add its own. */
	public static Map<String, String> I(Context context) {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Content-Type", "application/json");
		return headers;
	}

	/** A stable id for this device and app. */
	public static String Z(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return UUID.nameUUIDFromBytes((context.getPackageName() + id).getBytes()).toString();
	}
}
