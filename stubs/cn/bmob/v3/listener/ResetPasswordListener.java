// Stand-in for the Bmob SDK's ResetPasswordListener: success or a failure code.
package cn.bmob.v3.listener;

public interface ResetPasswordListener {
	void onSuccess();

	void onFailure(int code, String msg);
}
