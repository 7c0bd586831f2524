// Stand-in for the Bmob SDK's raw request listener: the answer as a ResponseResult, or a failure code.
package cn.bmob.v3.listener;

import response.ResponseResult;

public interface XListener {
	void onSuccess(ResponseResult result);

	void onFailure(int code, String msg);
}
