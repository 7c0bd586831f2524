package com.talverel.tingshuo.m;

import android.content.Intent;

import com.talverel.tingshuo.Application.KApp;
import com.talverel.tingshuo.service.ClipboardListenService;

/**
 * Starts the app's background services when the application starts.
 */
public class ServiceModule {

	public void init(KApp app) {
		// Starting a service that is already running does not create a second one; onCreate runs
		// only once.
		app.startService(new Intent(app, ClipboardListenService.class));
	}
}
