/*
 * Delivers each TickTask message to the owner's callback on the thread that created this handler,
 * if a callback is set.
 */
package com.talverel.tingshuo.m;

import android.os.Handler;
import android.os.Message;

class TimerHandler extends Handler {

	final PeriodicTimer owner;

	TimerHandler(PeriodicTimer owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (owner.callback != null)
			owner.callback.onTick();

		super.handleMessage(msg);
	}
}
