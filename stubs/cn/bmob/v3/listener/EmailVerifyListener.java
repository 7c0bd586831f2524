// Stand-in for the Bmob SDK's EmailVerifyListener: success or a failure code.
package cn.bmob.v3.listener;

public interface EmailVerifyListener {
	void onSuccess();

	void onFailure(int code, String msg);
}
