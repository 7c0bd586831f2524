// Stand-in for the Bmob SDK's OtherLoginListener: the third-party login's auth data, or a failure code.
package cn.bmob.v3.listener;

import org.json.JSONObject;

public interface OtherLoginListener {
	void onSuccess(JSONObject authData);

	void onFailure(int code, String msg);
}
