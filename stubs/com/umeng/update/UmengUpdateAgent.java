// Stand-in for the Umeng update SDK's agent: no update service is reachable here, so a forced check
// answers "no newer version" through the listener's onResult when a network is up, else onFailure.
package com.umeng.update;

import android.content.Context;

import com.umeng.update.net.UpdateListener2;
import com.umeng.update.net.j;

import s.a.eq;
import s.b.f_2;

public class UmengUpdateAgent {

	private static UpdateListener2 listener;

	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	public static void setUpdateListener(UpdateListener2 updateListener) {
		listener = updateListener;
	}

	public static void forceUpdate(Context context) {
		if (listener == null)
			return;
		if (eq.f(context))
			listener.onResult(new j.b());
		else
			listener.onFailure(new f_2());
	}
}
