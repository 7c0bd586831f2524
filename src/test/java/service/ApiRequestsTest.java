/*
 * Calls each ApiRequests method with one Recorder as the listener and checks the answers in the
 * order they arrive. The test reads each answer right after its call, so the listener must be
 * called before the call returns, as the request manager here answers on the calling thread. A
 * login must also leave its session token in the bmob_sp preferences, and a request lacking a
 * required field must fail with 301.
 */
package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import cn.bmob.v3.listener.EmailVerifyListener;
import cn.bmob.v3.listener.OtherLoginListener;
import cn.bmob.v3.listener.PushListener;
import cn.bmob.v3.listener.ResetPasswordListener;
import cn.bmob.v3.listener.XListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import response.ResponseResult;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestsTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Shared by every listener method; its indexes follow the order of the calls.
	 */
	private final List<String> answers = new ArrayList<String>();

	/** Writes down every answer, as "ok", "ok:value" or "fail:code". */
	private class Recorder implements XListener, OtherLoginListener, PushListener, EmailVerifyListener, ResetPasswordListener {
		public void onSuccess() { answers.add("ok"); }
		public void onSuccess(ResponseResult r) { answers.add("ok:" + r.getAsString()); }
		/** Also notes the session stored when the login answers. */
		public void onSuccess(JSONObject authData) {
			answers.add("ok:" + authData);
			// Read inside the callback, so the test can tell whether the token was stored before
			// the listener ran.
			answers.add(context.getSharedPreferences("bmob_sp", Context.MODE_PRIVATE).getString("sessionToken", ""));
		}
		public void onFailure(int code, String msg) { answers.add("fail:" + code); }
	}

	@Test
	public void eachCallReachesItsListener() throws Exception {
		ApiRequests api = new ApiRequests();
		Recorder r = new Recorder();
		long before = System.currentTimeMillis() / 1000;
		api.getTimestamp(context, r);
		// substring(3) drops the "ok:" prefix; the rest is seconds since the epoch, which must lie
		// between the times before and after the call.
		long s = Long.parseLong(answers.get(0).substring(3));
		assertTrue(s >= before && s <= System.currentTimeMillis() / 1000);

		JSONObject auth = new JSONObject().put("weixin", new JSONObject().put("openid", "o1"));
		api.loginOrSignup(context, auth, r);
		assertEquals("ok:" + auth, answers.get(1));
		SharedPreferences sp = context.getSharedPreferences("bmob_sp", Context.MODE_PRIVATE);
		String token = sp.getString("sessionToken", "");
		assertTrue(token.length() > 0);
		assertEquals(token, answers.get(2)); // already stored when the listener heard of it
		// The stored user JSON carries the same token.
		assertEquals(token, new JSONObject(sp.getString("user", "{}")).getString("sessionToken"));

		api.pushMessage(context, "hello", null, r);
		api.pushWithData(context, new JSONObject().put("alert", "hi"), new JSONObject().put("installationId", "i1"), r);
		api.requestEmailVerify(context, "a@b.cn", r);
		api.resetPassword(context, "a@b.cn", r);
		// Indexes 3 to 6 come from pushMessage, pushWithData, requestEmailVerify and
		// resetPassword, each answering with no value.
		assertEquals("[ok, ok, ok, ok]", answers.subList(3, 7).toString());
	}

	@Test
	public void refusedRequestsFailWithCode() {
		ApiRequests api = new ApiRequests();
		Recorder r = new Recorder();
		api.loginOrSignup(context, null, r);
		api.pushWithData(context, null, null, r);
		api.requestEmailVerify(context, null, r);
		// An empty email fails just as a missing one does.
		api.resetPassword(context, "", r);
		// without a listener a refused push is only logged
		api.pushWithData(context, null, null, null);
		// Only four entries, since the push without a listener adds nothing.
		assertEquals("[fail:301, fail:301, fail:301, fail:301]", answers.toString());
		// No login succeeded, so no token was stored.
		assertEquals("", context.getSharedPreferences("bmob_sp", Context.MODE_PRIVATE).getString("sessionToken", ""));
	}
}
