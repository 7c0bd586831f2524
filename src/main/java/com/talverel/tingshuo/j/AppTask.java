/*
 * Base for units of work run through execute, either by the event queues or as a TimerTask; the
 * activity constructor also fills context when activity is non-null.
 */
package com.talverel.tingshuo.j;

import android.content.Context;

import com.talverel.tingshuo.activity.MainOld;

import java.util.TimerTask;

public abstract class AppTask extends TimerTask {

	public Context context = null;
	public MainOld activity=null;

	public AppTask(final Context context) {
		this.context = context;
	}
	
	
	public AppTask(MainOld activity) {
		this.activity=activity;
		if(activity!=null){
			this.context=activity;
		}
	}


	public abstract void execute();

	@Override
	public void run() {
		execute();
	}

}
