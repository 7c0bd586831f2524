/*
 * Runs on the Timer thread and posts message 0 to the owner's handler, which delivers the tick.
 */
package com.talverel.tingshuo.m;

import android.os.Message;

import java.util.TimerTask;

class TickTask extends TimerTask {
	final PeriodicTimer owner;

	TickTask(PeriodicTimer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Message message = new Message();
		message.what = 0;
		owner.handler.sendMessage(message);
	}
}
