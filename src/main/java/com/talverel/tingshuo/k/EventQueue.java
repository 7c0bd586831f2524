/*
 * Runs AppTasks one at a time on a background thread, in the order enqueue added them, alongside a
 * QueueWorker that drains a second list the same way. getInstance builds the single instance and
 * calls the overridden start, which wraps the object in a new Thread and starts it together with
 * the worker. enqueue adds to mainQueue and notifies the waiting loop. run blocks while the list
 * is empty, then executes the head task and reports its start and elapsed milliseconds to the
 * listener.
 */
package com.talverel.tingshuo.k;

import com.talverel.tingshuo.j.AppTask;
import com.talverel.tingshuo.m.Logger;

import java.util.Timer;
import java.util.Vector;

public class EventQueue extends Thread {

	private static EventQueue instance = null;

	EventQueueListener listener = null;

	boolean running = true;

	private Vector<AppTask> mainQueue = null;
	Vector<AppTask> workerQueue = null;
	private Timer timer = null;

	QueueWorker queueWorker = new QueueWorker(this);

	protected EventQueue() {
		mainQueue = new Vector<AppTask>();
		workerQueue = new Vector<AppTask>();
		timer = new Timer();
	}

	public static synchronized EventQueue getInstance() {
		if (instance == null) {
			instance = new EventQueue();
			instance.start();
		}

		return instance;
	}

	public void enqueue(final AppTask task) {
		synchronized (mainQueue) {
			mainQueue.add(task);
			mainQueue.notify();

			Logger.log("event", "add event unblock " + task.getClass().getName());
		}
	}

	private Thread workerThread;

	@Override
	public void run() {
		try {
			while (running) {
				synchronized (mainQueue) {
					if (mainQueue.size() <= 0) {
						// An interrupt while waiting escapes to the outer catch and ends the loop
						// for good.
						mainQueue.wait();
						continue;
					}
				}

				if (mainQueue.size() > 0) {
					long startTime = System.currentTimeMillis();

					AppTask task = mainQueue.remove(0);

					Logger.log("event", "[exce start]<" + task.getClass().getName() + ">");

					if (listener != null) {
						listener.onEventStart(task);
					}

					// A task that throws is logged; the queue goes on with the next one.
					try {
						task.execute();
					} catch (RuntimeException e) {
						e.printStackTrace();
						Logger.log("event", "run " + e.toString());
					}

					long endTime = System.currentTimeMillis();

					if (listener != null)
						listener.onEventEnd(task, endTime - startTime);

					Logger.log("event",
							"[exce end]<" + task.getClass().getName() + " excetime=" + (endTime - startTime) + ">");
					Logger.log("event", "    ");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.log("event", "run " + e.toString());
		}
	}

	@Override
	public void start() {

		// Repeat calls do nothing once workerThread exists, so the loop and the worker start only
		// once.
		if (workerThread == null) {
			workerThread = new Thread(this);
			workerThread.start();
			queueWorker.start();
		}
	}
}
