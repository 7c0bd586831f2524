/*
 * Hooks called around each task run, with elapsed milliseconds at the end.
 */
package com.talverel.tingshuo.k;

import com.talverel.tingshuo.j.AppTask;

public interface EventQueueListener {

	public void onEventStart(AppTask task);

	public void onEventEnd(AppTask task, long execTime);

}
