/*
 * Second consumer for EventQueue that takes tasks from its workerQueue in FIFO order and runs them
 * on this thread, with the same listener callbacks and timing logs as the main loop. It keeps
 * going while the queue's running flag is true and waits on workerQueue whenever the list is
 * empty.
 */
package com.talverel.tingshuo.k;

import com.talverel.tingshuo.j.AppTask;
import com.talverel.tingshuo.m.Logger;

public class QueueWorker extends Thread {

	final EventQueue eventQueue;

	public QueueWorker(EventQueue eventQueue) {
		this.eventQueue = eventQueue;
	}

	@Override
	public void run() {
		try {
			while (eventQueue.running) {// 如果没有事件处理就阻塞自己
				AppTask task = null;
				synchronized (eventQueue.workerQueue) {
					if (eventQueue.workerQueue.size() <= 0) {
						eventQueue.workerQueue.wait();
						continue;
					}
					// The head is removed while the lock is still held, so no other thread can
					// take the same task.
					task = eventQueue.workerQueue.remove(0);
				}

				if (task != null) {
					long startTime = System.currentTimeMillis();

					Logger.log("event", "[exce start]<" + task.getClass().getName() + ">");

					if (eventQueue.listener != null) {
						eventQueue.listener.onEventStart(task);
					}

					// A task that throws is logged; the worker goes on with the next one.
					try {
						task.execute();
					} catch (RuntimeException e) {
						e.printStackTrace();
						Logger.log("event", "run " + e.toString());
					}

					long endTime = System.currentTimeMillis();

					if (eventQueue.listener != null)
						eventQueue.listener.onEventEnd(task, endTime - startTime);

					Logger.log("event", "[exce end]<" + task.getClass().getName() + " excetime="
							+ (endTime - startTime) + ">");
					Logger.log("event", "    ");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.log("event", "run " + e.toString());
		}
	}

}
