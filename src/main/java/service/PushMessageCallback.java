/*
 * Passes push results on to a PushListener if one is set; otherwise failures are logged under the
 * "BmobPush" tag.
 */
package service;

import android.util.Log;

import cn.bmob.v3.listener.PushListener;
import cn.bmob.v3.listener.XListener;

import response.ResponseResult;

final class PushMessageCallback implements XListener {

	private final PushListener listener;

	PushMessageCallback(ApiRequests requests, PushListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onFailure(int code, String msg) {
		if(listener != null){
			listener.onFailure(code, msg);
		}else{
			Log.e("BmobPush", "Push Message Error: " + msg);
		}
	}

	@Override
	public final void onSuccess(ResponseResult jo) {
		// Success is dropped when no listener is set.
		if(listener != null){
			listener.onSuccess();
		}
	}
}
