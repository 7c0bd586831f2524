package com.talverel.tingshuo.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talverel.tingshuo.m.AppConfig;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;

import standin.ContentServer;

/** Runs each test against the stand-in content server, with the app's URLs pointed at it. */
public abstract class ServerTest {
	protected ContentServer server;

	@Before
	public void startServer() throws Exception {
		server = ContentServer.start();
		AppConfig.apiUrl = server.apiUrl();
		AppConfig.translateUrl = server.translateUrl();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main looper and its clock until the condition holds, for at most 15 s. */
	static void await(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (condition.call())
				return;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}
}
