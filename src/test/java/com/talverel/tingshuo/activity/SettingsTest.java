/*
 * Exercises the settings panel (MySettingView) and the pages and services it leads to. The tests
 * cover the saved speech speed, the daily reminder alarm and its notification, the clear-history
 * and clear-data confirm dialogs, app info and about, the recommended-apps download through
 * FLAService, push notifications and the clipboard lookup service. Each test builds what it needs
 * through Robolectric and acts by clicking views. It then checks the shadows of AlarmManager and
 * NotificationManager, the started-activity queue and toasts. Started intents pile up in one queue
 * per application, so tests drain it before the step whose intent they check.
 */
package com.talverel.tingshuo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dtr.settingview.lib.SettingView;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.bean.DialogBean;
import com.talverel.tingshuo.db.DialogStore;
import com.talverel.tingshuo.m.AppConfig;
import com.talverel.tingshuo.m.PathInitializer;
import com.talverel.tingshuo.m.SettingKeys;
import com.talverel.tingshuo.receiver.AlarmReceiver;
import com.talverel.tingshuo.service.ClipboardListenService;
import com.talverel.util.service.FLAService;
import com.talverel.util.showfun.FragmentShow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ServerTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Runs the main-looper tasks already due without moving the clock, which is enough for
	 * synchronous clicks, receivers and dialogs.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Builds a fresh panel on a bare Activity, so each call reads the settings as currently saved;
	 * reminderSwitchAndTime relies on this to check persistence.
	 */
	private MySettingView panel() {
		return new MySettingView(Robolectric.buildActivity(Activity.class).setup().get());
	}

	/**
	 * Pops the oldest started Intent, or returns null; the empty while loops elsewhere call it to
	 * drain intents started earlier.
	 */
	private Intent nextStarted() {
		return shadowOf(app).getNextStartedActivity();
	}

	/**
	 * Returns the notification currently posted under that id, or null once it is cancelled or was
	 * never posted.
	 */
	private Notification notification(int id) {
		return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
	}

	/**
	 * The picker is the latest dialog shown; updateTime sets it as a user would, and the positive
	 * button applies it.
	 */
	private void pickTime(MySettingView view, int hour, int minute) {
		view.findViewById(R.id.btLearningRemindTimeBackground).performClick();
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(hour, minute);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	/** The menu button opens the panel; the speed is kept across a restart; rows open their pages. */
	@Test
	public void menuButtonOpensSettingsPanel() {
		InfoHomePage home = Robolectric.buildActivity(InfoHomePage.class).setup().get();
		home.findViewById(R.id.menu_btn).performClick();
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		SeekBar bar = (SeekBar) dialog.findViewById(R.id.seekbar);
		bar.setProgress(70);
		// setProgress does not invoke onStopTrackingTouch, so the listener is called directly to
		// run what a finger lift triggers.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		assertEquals("语速：70", ((TextView) dialog.findViewById(R.id.seekbar_text)).getText().toString());

		TranslationLayout.speechSpeed = 0; // a restart: the new home reads the saved speed back
		// A new home built with the static zeroed must read 70 back from storage into both the
		// static and the new panel's bar.
		MySettingView again = new MySettingView(Robolectric.buildActivity(InfoHomePage.class).setup().get());
		assertEquals(70, TranslationLayout.speechSpeed);
		assertEquals(70, ((SeekBar) again.findViewById(R.id.seekbar)).getProgress());

		while (nextStarted() != null) ;
		// rows and pages pair by index: each row's tap must start the page at the same position.
		int[] rows = { R.id.btFavorite, R.id.sp_about, R.id.btnApp };
		Class<?>[] pages = { TranslationFavorite.class, AboutActivity.class, FragmentShow.class };
		for (int i = 0; i < rows.length; i++) {
			dialog.findViewById(rows[i]).performClick();
			assertEquals(pages[i].getName(), nextStarted().getComponent().getClassName());
		}
		dialog.findViewById(R.id.btEncouragement).performClick();
		// The rating row opens a market: link for this app's own package.
		assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());
	}

	/** The reminder: time picked while off, switched on, time changed while on (to now: the alarm rolls to tomorrow), the alarm, switched off. */
	@Test
	public void reminderSwitchAndTime() {
		MySettingView view = panel();
		ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
		// With the switch off, a picked time only updates the label and sets no alarm.
		pickTime(view, 7, 5);
		assertEquals("07:05", view.remindTimeText.getText().toString());
		assertTrue(alarms.getScheduledAlarms().isEmpty());

		view.remindSwitch.performClick();
		// Picking the current hour and minute means today's time is no longer in the future, so
		// the alarm must fall tomorrow at that same time and repeat daily.
		Calendar now = Calendar.getInstance();
		int hour = now.get(Calendar.HOUR_OF_DAY), minute = now.get(Calendar.MINUTE);
		pickTime(view, hour, minute);
		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.triggerAtTime);
		assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(minute, at.get(Calendar.MINUTE));
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);

		// Firing delivers the alarm's broadcast; idling lets the receiver post notification 1035.
		alarms.fireAlarm(alarm);
		idle();
		assertEquals(app.getString(R.string.string_alarm_info_notify),
				notification(1035).extras.getString(Notification.EXTRA_TEXT));

		view.remindSwitch.performClick();
		assertTrue(alarms.getScheduledAlarms().isEmpty());
		// With the switch off, a direct broadcast to AlarmReceiver must post nothing; cancelling
		// first lets the null check prove that.
		app.getSystemService(NotificationManager.class).cancelAll();
		app.sendBroadcast(new Intent(app, AlarmReceiver.class));
		idle();
		assertNull(notification(1035));

		// A fresh panel reads the switch as off and keeps the last picked time, zero-padded.
		MySettingView reopened = panel();
		assertFalse(reopened.remindSwitch.isChecked());
		assertEquals(String.format("%02d:%02d", hour, minute), reopened.remindTimeText.getText().toString());
	}

	/** Clear history: the confirm dialog shows 确定 and 取消 whole; cancel keeps the history, confirm empties it. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void clearHistoryOnlyAfterConfirm() {
		DialogStore store = new DialogStore(app);
		store.insert(new DialogBean("你好", "hello"));
		MySettingView view = panel();
		view.findViewById(R.id.btnClearTranslationCache).performClick();
		// Native graphics give real text widths, so the check catches clipped labels. In this
		// dialog R.id.video cancels and R.id.text confirms.
		assertButtonsWhole(ShadowDialog.getLatestDialog(), R.id.text, R.id.video);
		ShadowDialog.getLatestDialog().findViewById(R.id.video).performClick();
		assertEquals(1, store.query(0, 100).size());

		view.findViewById(R.id.btnClearTranslationCache).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.text).performClick();
		assertTrue(store.query(0, 100).isEmpty());
		assertEquals(app.getString(R.string.success), ShadowToast.getTextOfLatestToast());
	}

	/** Clear stored data: after the confirm dialog the stores and the panel's settings are reset. */
	@Test
	public void clearStoredDataResetsStores() {
		// Sets up two store files with a key each, the reminder on, and speed 80 both saved and
		// live, so the reset of each can be seen.
		app.getSharedPreferences("1StoreData", 0).edit().putInt("a", 1).commit();
		app.getSharedPreferences("4StoreData", 0).edit().putInt("b", 1).commit();
		MySettingView view = panel();
		view.remindSwitch.performClick();
		SharedPreferences prefs = AppConfig.getPrefs(app);
		prefs.edit().putInt(app.getString(R.string.preference_key_tts_speed), 80).commit();
		TranslationLayout.speechSpeed = 80;

		view.findViewById(R.id.btnClearCache).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.text).performClick();
		assertTrue(app.getSharedPreferences("1StoreData", 0).getAll().isEmpty());
		assertTrue(app.getSharedPreferences("4StoreData", 0).getAll().isEmpty());
		// With true as the default, a false result proves the switch was saved as off rather than
		// just removed.
		assertFalse(PathInitializer.getBoolean(app, SettingKeys.REMIND_SWITCH, true));
		assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
		assertFalse(prefs.contains(app.getString(R.string.preference_key_tts_speed)));
		// Removing the saved speed also puts the static speed back to 50, the value ServerTest
		// gives each test.
		assertEquals(50, TranslationLayout.speechSpeed);
		assertEquals(app.getString(R.string.clear_success), ShadowToast.getTextOfLatestToast());
	}

	/** App info checks for updates through the update listener and opens the about page. */
	@Test
	public void appInfoChecksUpdateAndOpensAbout() {
		AppInfoActivity info = Robolectric.buildActivity(AppInfoActivity.class).setup().get();
		SettingView rows = (SettingView) info.findViewById(R.id.settings_page_list);
		// Row 0 checks for updates and, with the content server's answer, toasts the up-to-date
		// message; row 2 starts the about page.
		rows.getChildAt(0).performClick();
		assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
		rows.getChildAt(2).performClick();
		Intent about = shadowOf(info).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());

		AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
		assertTrue(((TextView) page.findViewById(R.id.about_content)).getText().toString().startsWith("听说"));
		page.findViewById(R.id.about_page_common_bar_back_button).performClick();
		assertTrue(page.isFinishing());
	}

	/** The recommendations list the stand-in's apps; a tap downloads the APK and asks to install it. */
	@Test
	public void recommendationTapDownloadsApk() throws Exception {
		// FLAService must be running first, since it receives the download broadcast that the list
		// tap sends.
		Robolectric.buildService(FLAService.class).create().startCommand(0, 1);
		FragmentShow page = Robolectric.buildActivity(FragmentShow.class).setup().get();
		final ListView list = (ListView) page.findViewById(R.id.fragment_adsfanyue_applist);
		// The adapter is set only after the app list arrives from the server, with two entries
		// here; the first request must be the list query.
		await(() -> list.getAdapter() != null);
		assertEquals(2, list.getAdapter().getCount());
		assertTrue(server.requests().get(0).contains("mod=app&act=list&k="));

		while (nextStarted() != null) ;
		// The queue was drained so the install Intent is the only one expected; the tap needs a
		// row view taken from the adapter.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		await(() -> notification(1000) != null); // FLAService got the broadcast
		assertNotNull(notification(1000).contentView); // the progress notification of the first slot
		// The install Intent comes once the download finishes, and by then the progress
		// notification is gone.
		await(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent install = nextStarted();
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(install.getData().getPath().endsWith("app1.apk"));
		assertNull(notification(1000));

		// A file the server lacks: its notification goes and nothing is offered to install.
		app.sendBroadcast(new Intent("yunapp.intent.apkdownload.notify.action")
				.putExtra("name", "缺失").putExtra("downurl", server.apiUrl() + "files/missing.apk"));
		// Both the request and the cleared notification are awaited, so a late install Intent
		// would still show in the null check below.
		await(() -> server.requests().contains("/files/missing.apk") && notification(1000) == null);
		assertNull(nextStarted());
	}

	/** An app push and an app-list push post their notifications; DownloadActivity hands its download on. */
	@Test
	public void pushesPostNotificationsAndDownloadActivityHandsOn() throws Exception {
		String base = server.apiUrl() + "files/";
		// Pushes carry their JSON under the com.avos.avoscloud.Data extra. An app push with a
		// downurl posts notification 101, which opens DownloadActivity with that url.
		Intent push = new Intent("com.talverel.app.action").putExtra("com.avos.avoscloud.Data",
				"{\"title\":\"单词助手\",\"content\":\"每天十个\",\"downurl\":\"" + base + "app2.apk\",\"imgurl\":\"" + base + "app.png\"}");
		app.sendBroadcast(push);
		idle();
		Intent open = shadowOf(notification(101).contentIntent).getSavedIntent();
		assertEquals(DownloadActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(base + "app2.apk", open.getStringExtra("downurl"));

		// An app-list push has no downurl and replaces notification 101 with one that opens
		// FragmentShow.
		app.sendBroadcast(new Intent("com.talverel.applist.action").putExtra("com.avos.avoscloud.Data",
				"{\"title\":\"精品应用\",\"content\":\"两款新应用\",\"imgurl\":\"" + base + "app.png\"}"));
		idle();
		assertEquals(FragmentShow.class.getName(),
				shadowOf(notification(101).contentIntent).getSavedIntent().getComponent().getClassName());

		// With FLAService running and the queue drained, DownloadActivity is created and destroyed
		// at once. The download must still finish and offer app2.apk, with no service stopped on
		// the way.
		Robolectric.buildService(FLAService.class).create().startCommand(0, 1);
		while (nextStarted() != null) ;
		Robolectric.buildActivity(DownloadActivity.class, open).setup().destroy();
		await(() -> shadowOf(app).peekNextStartedActivity() != null);
		assertTrue(nextStarted().getData().getPath().endsWith("app2.apk"));
		assertNull(shadowOf(app).getNextStoppedService());
	}

	/** Waits (at most 5 s) until the clipboard poll has queued its check, then runs it. */
	private static void nextPoll() throws InterruptedException {
		// The poll is queued from outside this loop, which only sleeps until the main looper has
		// work, for up to 100 × 50 ms = 5 s; idle then runs the queued check.
		for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++)
			Thread.sleep(50);
		assertFalse("no poll", shadowOf(Looper.getMainLooper()).isIdle());
		idle();
	}

	/** New clipboard text starts the APowerword lookup once; text there before listening does not. */
	@Test
	public void newClipboardTextStartsLookupOnce() throws Exception {
		ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
		// Text already on the clipboard before the service starts must not trigger a lookup.
		clipboard.setPrimaryClip(ClipData.newPlainText("", "old"));
		ServiceController<ClipboardListenService> service = Robolectric.buildService(ClipboardListenService.class).create();
		try {
			// Runs the service's startup tasks; the drain then drops any activity started so far.
			idle();
			while (nextStarted() != null) ;
			// The first poll sees only the old text, so nothing starts.
			nextPoll();
			assertNull(nextStarted());
			clipboard.setPrimaryClip(ClipData.newPlainText("", "hello"));
			await(() -> shadowOf(app).peekNextStartedActivity() != null);
			Intent lookup = nextStarted();
			assertEquals("APowerword", lookup.getAction());
			assertEquals("hello", lookup.getStringExtra("word"));
			// A further poll with unchanged text starts nothing, so the lookup happens once.
			nextPoll();
			assertNull(nextStarted());
		} finally {
			// The service is destroyed even when an assertion fails.
			service.destroy();
		}
	}
}
