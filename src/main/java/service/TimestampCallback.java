/*
 * Passes failures through, and on success gives the listener only the "S" element of the
 * response's JSON object.
 */
package service;

import cn.bmob.v3.listener.XListener;

import response.ResponseResult;

final class TimestampCallback implements XListener {

	private final XListener listener;

	TimestampCallback(ApiRequests requests, XListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onFailure(int code, String msg) {
		listener.onFailure(code, msg);
	}

	@Override
	public final void onSuccess(ResponseResult jo) {
		listener.onSuccess(jo.getJsonObject().get("S"));
	}
}
