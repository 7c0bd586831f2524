/*
 * Reports the app info screen's update check as a toast. A failure shows one fixed message, and
 * any result shows another, whatever the result holds.
 */
package com.talverel.tingshuo.activity;

import com.talverel.tingshuo.m.ToastUtils;
import com.umeng.update.net.UpdateListener2;
import com.umeng.update.net.j;

import s.b.f_2;

/**
 * Tells the result of the app info page's update check.
 */
class UpdateCheckListener implements UpdateListener2 {

	final AppInfoActivity activity;

	UpdateCheckListener(AppInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(f_2 failure) {
		ToastUtils.showToast(activity, "检查更新失败，请检查网络");
	}

	@Override
	public void onResult(j.b result) {
		ToastUtils.showToast(activity, "已是最新版本");
	}
}
