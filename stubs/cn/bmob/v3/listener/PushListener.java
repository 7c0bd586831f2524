// Stand-in for the Bmob SDK's PushListener: success or a failure code.
package cn.bmob.v3.listener;

public interface PushListener {
	void onSuccess();

	void onFailure(int code, String msg);
}
