/*
 * Calls a Tickable repeatedly on the thread that called start: a java.util.Timer fires TickTask,
 * which posts to a TimerHandler bound to that thread's Looper.
 */
package com.talverel.tingshuo.m;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class PeriodicTimer {

	private Timer timer = null;
	Handler handler = null;
	private TimerTask task = null;

	Tickable callback = null;

	private long period = 0;

	public PeriodicTimer(long period, Tickable callback) {
		this.period = period;
		this.callback = callback;
	}

	public void start() {
		handler = new TimerHandler(this);

		task = new TickTask(this);

		timer = new Timer();
		// The first tick comes after 900 ms, then one every period ms; start must run on a thread
		// that has a Looper.
		timer.schedule(task, 900, period);
	}

	public void stop() {
		if (timer != null) {
			timer.cancel();
			timer.purge();
		}

		timer = null;
		handler = null;
		task = null;
	}

	public boolean isRunning() {
		return timer != null;
	}

}
