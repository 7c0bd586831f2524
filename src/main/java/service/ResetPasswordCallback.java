/*
 * Passes failures on to a ResetPasswordListener with their code and message, and reports success
 * without the response body.
 */
package service;

import cn.bmob.v3.listener.ResetPasswordListener;
import cn.bmob.v3.listener.XListener;

import response.ResponseResult;

final class ResetPasswordCallback implements XListener {

	private final ResetPasswordListener listener;

	ResetPasswordCallback(ApiRequests requests, ResetPasswordListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onFailure(int code, String msg) {
		listener.onFailure(code, msg);
	}

	@Override
	public final void onSuccess(ResponseResult jo) {
		listener.onSuccess();
	}
}
