package com.talverel.tingshuo.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.iflytek.cloud.SpeechRecognizer;
import com.talverel.tingshuo.m.AppConfig;
import com.talverel.tingshuo.m.SettingKeys;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAudioTrack;

import standin.ContentServer;

/**
 * Runs each test against the stand-in content server, with the app's URLs pointed at it, and
 * gives each test the app's static state as a new start has it (files under this test's storage).
 */
public abstract class ServerTest {
	protected ContentServer server;
	/** Bytes written to an AudioTrack. */
	protected final AtomicLong played = new AtomicLong();
	/**
	 * Counts the bytes of every AudioTrack write; tests compare this count with file lengths.
	 */
	private final ShadowAudioTrack.OnAudioDataWrittenListener audio = (track, data, format) -> played.addAndGet(data.length);

	@Before
	public void startServer() throws Exception {
		server = ContentServer.start();
		AppConfig.apiUrl = server.apiUrl();
		AppConfig.translateUrl = server.translateUrl();
		// These statics are set again before each test, so one test's changes, such as a dead
		// translateUrl or speed 100, do not carry into the next.
		SettingKeys.mediaDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tingshuo/";
		InfoVOAViewPage.mp3Dir = SettingKeys.mediaDir + "voa/";
		TranslationLayout.speechSpeed = 50;
		SpeechRecognizer.heard = null;
		// The listener is static on ShadowAudioTrack and must be removed after each test, or
		// counts would add up across tests.
		ShadowAudioTrack.addAudioDataListener(audio);
	}

	@After
	public void stopServer() {
		ShadowAudioTrack.removeAudioDataListener(audio);
		server.stop();
	}

	static InfoHomePage home() {
		return Robolectric.buildActivity(InfoHomePage.class).setup().get();
	}

	/** Lays the dialog out (native graphics) and checks that each button's text fits inside its row. */
	static void assertButtonsWhole(Dialog dialog, int... ids) {
		shadowOf(Looper.getMainLooper()).idle();
		for (int id : ids) {
			TextView button = dialog.findViewById(id);
			// The text must fit in the width left after padding, not merely in the view.
			assertTrue(button.getWidth() - button.getTotalPaddingLeft() - button.getTotalPaddingRight()
					>= button.getPaint().measureText(button.getText().toString()));
			assertTrue(button.getRight() <= ((View) button.getParent()).getWidth());
		}
	}

	/** Runs the main looper and its clock until the condition holds, for at most 15 s. */
	static void await(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 300; i++) {
			// 300 rounds of 50 ms give 15 s. The sleep lets threads off the main looper, such as
			// the server or synthesis, make progress between idles.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (condition.call())
				return;
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}
}
