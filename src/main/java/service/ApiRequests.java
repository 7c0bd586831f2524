/*
 * Sends the timestamp, third-party login, push, email verification and password reset requests.
 * Each method builds a JSON body and wraps it in a RequestApi for a fixed open.bmob.cn path. It
 * then gets a command from thing.Code(context).Code(api) and starts it with a callback that passes
 * the XListener results on to the caller's listener. Those RequestApi steps also add client and
 * version fields to the body.
 */
package service;

import core.RequestApi;

import android.content.Context;

import cn.bmob.v3.listener.EmailVerifyListener;
import cn.bmob.v3.listener.OtherLoginListener;
import cn.bmob.v3.listener.PushListener;
import cn.bmob.v3.listener.ResetPasswordListener;
import cn.bmob.v3.listener.XListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRequests {

	/**
	 * Each call replaces these fields; the calls are synchronized, so two requests started
	 * together on one instance do not mix their fields.
	 */
	private RequestApi api;
	private cn.bmob.v3.requestmanager.thing requestCommand;
	private JSONObject params;

	public ApiRequests() {
	}
	
	/**
	 * 获取bmob服务器时间戳
	 */
	public final synchronized void getTimestamp(Context context,XListener listener){
		params = new JSONObject();
		// The 1 passed here has no effect, because RequestApi always sets the method to 1.
		api = new RequestApi(context,1,"https://open.bmob.cn/7/timestamp",params);
		requestCommand = cn.bmob.v3.requestmanager.thing.Code(context).Code(api);
		requestCommand.Code(new TimestampCallback(this, listener));
	}

	/**
	 * 组装用户数据然后发起登录请求（第三方登录是注册用户一步登录完成的）
	 */
	public final synchronized void loginOrSignup(Context context, JSONObject authData,OtherLoginListener listener){
		try {
			JSONObject userAuth = new JSONObject();
			userAuth.put("authData", authData);
			params = new JSONObject();
			params.put("data", userAuth);
			// Login and email verification add "c" set to "_User"; reset and the push requests
			// leave it out.
			params.put("c", "_User");
		} catch (JSONException e) {
			// The request is still sent after a JSON error, carrying the fields built so far.
			e.printStackTrace();
		}
		api = new RequestApi(context,1,"https://open.bmob.cn/7/login_or_signup",params);
		requestCommand = cn.bmob.v3.requestmanager.thing.Code(context).Code(api);
		// The callback also gets authData and context, so it can store the user and session and
		// hand authData back.
		requestCommand.Code(new LoginCallback(this, listener, authData, context));
	}
	
	/**
	 * 发送推送消息
	 */
	public final synchronized void pushMessage(Context context,String message,JSONObject where,PushListener listener){
		try {
			params = new JSONObject();
			JSONObject data = new JSONObject();
			data.put("alert", message);
			
			JSONObject pushSql = new JSONObject();
			pushSql.put("data", data);
			// Without a condition, "where" is left out, so "hi" with no condition gives the body
			// {"data":{"data":{"alert":"hi"}}} before RequestApi adds its fields.
			if(where != null){	//用户发送的指定条件
				pushSql.put("where", where);
			}
			params.put("data", pushSql);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		api = new RequestApi(context,1,"https://open.bmob.cn/7/push",params);
		requestCommand = cn.bmob.v3.requestmanager.thing.Code(context).Code(api);
		requestCommand.Code(new PushMessageCallback(this, listener)); 
	}
	
	/**
	 * 发送推送消息(自己带数据data)
	 */
	public final synchronized void pushWithData(Context context,JSONObject data,JSONObject where,PushListener listener){
		try {
			params = new JSONObject();
			JSONObject pushSql = new JSONObject();
			// The caller's data object is placed into the body as-is, in place of the alert object
			// pushMessage builds.
			pushSql.put("data", data);
			if(where != null){	//用户发送的指定条件
				pushSql.put("where", where);
			}
			params.put("data", pushSql);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		api = new RequestApi(context,1,"https://open.bmob.cn/7/push",params);
		requestCommand = cn.bmob.v3.requestmanager.thing.Code(context).Code(api);
		requestCommand.Code(new PushDataCallback(this, listener)); 
	}
	
	/**
	 * 请求验证邮件
	 */
	public final synchronized void requestEmailVerify(Context context,String email,EmailVerifyListener listener){
		try {
			JSONObject data = new JSONObject();
			data.put("email", email);
			params = new JSONObject();
			params.put("data", data);
			params.put("c", "_User");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		api = new RequestApi(context,1,"https://open.bmob.cn/7/email_verify",params);
		requestCommand = cn.bmob.v3.requestmanager.thing.Code(context).Code(api);
		requestCommand.Code(new EmailVerifyCallback(this, listener));
	}
	
	/**
	 * 重置密码
	 */
	public final synchronized void resetPassword(Context context,String email,ResetPasswordListener listener){
		try {
			JSONObject data = new JSONObject();
			data.put("email", email);
			params = new JSONObject();
			params.put("data", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		api = new RequestApi(context,1,"https://open.bmob.cn/7/reset",params);
		requestCommand = cn.bmob.v3.requestmanager.thing.Code(context).Code(api);
		requestCommand.Code(new ResetPasswordCallback(this, listener));
	}
}
