/*
 * Tests the splash and InfoHomePage under Robolectric with the server of ServerTest: start-up, tab
 * switching and the exit dialog, the VOA list with paging and retry, the local and collect tabs,
 * and the setting rows with and without registration. The helpers build row views straight from a
 * list's adapter, so text checks and taps work on a list that was never laid out. home comes from
 * ServerTest and gives a page that is already set up. Most checks poll with await, because lists
 * fill in the background and their counts include a footer row.
 */
package com.talverel.tingshuo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.dtr.settingview.lib.SettingView;
import com.talverel.tingshuo.Application.KApp;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.db.FavoriteDatabase;
import com.talverel.tingshuo.m.AppConfig;
import com.talverel.tingshuo.m.SettingKeys;
import com.talverel.tingshuo.service.ClipboardListenService;
import com.talverel.util.register.RegisterState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ServerTest {

	private static int visibility(InfoHomePage page, int id) {
		return page.findViewById(id).getVisibility();
	}

	/**
	 * A fresh row view is built from the adapter instead of read from the list's children, which
	 * an unlaid-out ListView may not have; the row layout must contain list_item_title.
	 */
	private static String row(ListView list, int position) {
		View view = list.getAdapter().getView(position, null, list);
		return ((TextView) view.findViewById(R.id.list_item_title)).getText().toString();
	}

	private static void tapRow(ListView list, int position) {
		// performItemClick needs a view, and position doubles as the row id passed to the click
		// handler.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	// KApp starts its modules; the splash prepares the media folder and .nomedia and opens home.
	@Test
	public void splashPreparesFoldersAndOpensHome() throws Exception {
		// The application object already exists when the test starts, so the service it started is
		// waiting in the shadow's started-service queue.
		KApp app = (KApp) RuntimeEnvironment.getApplication();
		assertNotNull(app.appModule);
		assertEquals(ClipboardListenService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
		final LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		await(() -> splash.isFinishing());
		assertEquals(InfoHomePage.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// The .nomedia file appears after the splash's work runs, so the test polls for it;
		// mediaDir must end with a separator because the name is appended directly.
		await(() -> new File(SettingKeys.mediaDir + ".nomedia").exists());
	}

	// The signature check finds no signature here and lets the page run. Tabs switch
	// panels and highlight only themselves; back asks (取消 and 退出 shown whole); cancel keeps the app; volume keys.
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void tabsSwitchPanelsAndBackAsks() {
		InfoHomePage page = home();
		assertEquals(View.VISIBLE, visibility(page, R.id.local_book_panel));
		page.findViewById(R.id.bottom_vooresource_collect).performClick();
		assertEquals(View.VISIBLE, visibility(page, R.id.favorite_panel));
		assertEquals(View.GONE, visibility(page, R.id.local_book_panel));
		// The selected tab's text turns this opaque blue, and a second tab must have another
		// colour.
		int blue = Color.parseColor("#ff3ea9e7");
		assertEquals(blue, ((TextView) page.findViewById(R.id.bottom_vooresource_collect)).getCurrentTextColor());
		assertFalse(blue == ((TextView) page.findViewById(R.id.bottom_localbook_button)).getCurrentTextColor());
		page.findViewById(R.id.bottom_setting_btn).performClick();
		assertEquals(View.VISIBLE, visibility(page, R.id.setting_view));
		assertEquals(View.GONE, visibility(page, R.id.favorite_panel));
		// subscribe_btn opens the translation panel and also changes the header title.
		page.findViewById(R.id.subscribe_btn).performClick();
		assertEquals(View.VISIBLE, visibility(page, R.id.info_translation_page));
		assertEquals(View.GONE, visibility(page, R.id.setting_view));
		assertEquals("翻译", ((TextView) page.findViewById(R.id.title_text)).getText().toString());

		// onKeyDown is called directly, so the dialog comes straight from the page's back
		// handling, with no key dispatch in between.
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		assertButtonsWhole(exit, R.id.buttonNeutral, R.id.buttonNegative);
		exit.findViewById(R.id.buttonNeutral).performClick();
		assertFalse(exit.isShowing());
		assertFalse(page.isFinishing());

		android.media.AudioManager audio = (android.media.AudioManager) page.getSystemService(Context.AUDIO_SERVICE);
		// Starting from 5 makes one volume-up step read as exactly 6, which shows the key changes
		// the music stream.
		audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 5, 0);
		page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(6, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
	}

	// The VOA tab lists the server's rows and loads the next page; an audio row opens the player,
	// a text row the article.
	@Test
	public void voaListOpensPlayerOrArticle() throws Exception {
		final InfoHomePage page = home();
		page.findViewById(R.id.bottom_vooresource_button).performClick();
		final ListView list = (ListView) page.findViewById(R.id.voaresource_list);
		await(() -> list.getAdapter().getCount() == 4); // three rows and the footer
		// This second wait checks that the page asked for page 2 by itself, with no scroll from
		// the test.
		await(() -> server.requests().stream().anyMatch(r -> r.contains("act=list&page=2")));
		assertEquals("Learning English with Songs", row(list, 0));
		tapRow(list, 0);
		Intent player = shadowOf(page).getNextStartedActivity();
		assertEquals(InfoVOAViewPage.class.getName(), player.getComponent().getClassName());
		// For an audio row the url extra holds the item id, 101, not a URL; views carries the
		// row's count of 120 and nFlag the VOA page index.
		assertEquals("101", player.getStringExtra("url"));
		assertEquals(120, player.getIntExtra("views", 0));
		assertEquals(InfoHomePage.FullVOAPageIndex, player.getIntExtra("nFlag", 0));
		tapRow(list, 2);
		Intent article = shadowOf(page).getNextStartedActivity();
		assertEquals(InfoViewPage.class.getName(), article.getComponent().getClassName());
		// A text row gets a full signed showTitle URL for article 201 with k after it, the form
		// that ArticleTest's open builds.
		assertTrue(article.getStringExtra("url").startsWith(server.apiUrl() + "?mod=article&act=showTitle&id=201&k="));
	}

	// Error path: with the server gone the footer offers retry; retry loads once it is back.
	@Test
	public void voaListRetriesAfterFailure() throws Exception {
		// The server is stopped before the page exists, so the first list load fails.
		server.stop();
		final InfoHomePage page = home();
		final View retry = page.findViewById(R.id.voaresource_panel).findViewById(R.id.load_retry_btn);
		await(() -> retry.getVisibility() == View.VISIBLE);
		// A new server can listen on another address, so AppConfig.apiUrl is set again before the
		// retry.
		server = ContentServer.start();
		AppConfig.apiUrl = server.apiUrl();
		retry.performClick();
		final ListView list = (ListView) page.findViewById(R.id.voaresource_list);
		await(() -> list.getAdapter().getCount() == 4);
		// After a successful retry the footer hides its retry button again.
		assertEquals(View.GONE, retry.getVisibility());
	}

	// The local tab lists the articles downloaded in the player, read from the device alone.
	@Test
	public void localTabListsDownloadedArticles() throws Exception {
		final InfoHomePage page = home();
		final TextView tip = (TextView) page.findViewById(R.id.info_tip).findViewById(R.id.info_tip_text);
		// The empty-state tip must appear before anything has been downloaded.
		await(() -> tip.getText().toString().equals("还没有下载过的文章"));
		ActivityController<InfoVOAViewPage> player = Robolectric.buildActivity(InfoVOAViewPage.class,
				new Intent(page, InfoVOAViewPage.class).putExtra("url", "102").putExtra("views", 85)).setup();
		// The player is opened on item 102 with views 85, and play is pressed only once its bar
		// shows; the test then waits until the latest dialog has closed.
		await(() -> player.get().playerBar.getVisibility() == View.VISIBLE);
		player.get().playButton.performClick();
		await(() -> !ShadowDialog.getLatestDialog().isShowing());
		// Destroying the player and stopping the server leaves the local tab only what is on the
		// device.
		player.destroy();
		server.stop();
		page.findViewById(R.id.bottom_localbook_button).performClick();
		final ListView list = (ListView) page.findViewById(R.id.local_book_list);
		// One article plus the footer makes 2, and the tip then reports a count of one.
		await(() -> list.getAdapter().getCount() == 2);
		assertEquals("A Walk in the Park", row(list, 0));
		assertEquals("共1篇", tip.getText().toString());
	}

	// The collect tab lists the stored favorites; a tap opens the player.
	@Test
	public void collectTabOpensFavorite() throws Exception {
		// The favorite is written before the page is built, so the collect tab finds it on its
		// first load.
		FavoriteDatabase db = FavoriteDatabase.getInstance(RuntimeEnvironment.getApplication());
		db.open();
		db.addFavorite("85", "A Walk in the Park", null, null, "102", 1);
		db.close();
		final InfoHomePage page = home();
		page.findViewById(R.id.bottom_vooresource_collect).performClick();
		final ListView list = (ListView) page.findViewById(R.id.favorite_list);
		// One favorite plus the footer row make 2.
		await(() -> list.getAdapter().getCount() == 2);
		tapRow(list, 0);
		Intent player = shadowOf(page).getNextStartedActivity();
		assertEquals(InfoVOAViewPage.class.getName(), player.getComponent().getClassName());
		assertEquals("102", player.getStringExtra("url"));
		// nFlag names the collect tab as the origin, where the VOA list passes FullVOAPageIndex.
		assertEquals(InfoHomePage.CollectPageIndex, player.getIntExtra("nFlag", 0));
	}

	/**
	 * Rows are SettingView children in display order, so the indexes in the tests below follow
	 * that order.
	 */
	private static void tapSetting(InfoHomePage page, int index) {
		((SettingView) page.findViewById(R.id.setting_view)).getChildAt(index).performClick();
	}

	// Unregistered: five rows; switch, version, register code, verify, exit (OK leaves).
	@Test
	public void settingRowsWhenNotRegistered() {
		InfoHomePage page = home();
		SettingView settings = (SettingView) page.findViewById(R.id.setting_view);
		assertEquals(5, settings.getChildCount());
		((Switch) ((ViewGroup) settings.getChildAt(0)).getChildAt(2)).setChecked(false);
		// Unchecking the switch, child 2 of row 0's layout, stops the clipboard service.
		assertEquals(ClipboardListenService.class.getName(),
				shadowOf(page).getNextStoppedService().getComponent().getClassName());
		tapSetting(page, 1);
		assertEquals(AppInfoActivity.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		tapSetting(page, 2);
		// The code depends on the device, so only the toast's prefix is checked.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("本机注册码："));
		tapSetting(page, 3);
		assertEquals("未注册", ShadowToast.getTextOfLatestToast());
		tapSetting(page, 4);
		// In this dialog buttonNegative confirms, and the page finishes.
		ShadowDialog.getLatestDialog().findViewById(R.id.buttonNegative).performClick();
		assertTrue(page.isFinishing());
	}

	// Registered (set by the test only): a sixth row, logout at 4, which unregisters.
	@Test
	public void settingRowsWhenRegistered() {
		Context app = RuntimeEnvironment.getApplication();
		// The flag is written to the preferences file named after the package, the same file the
		// last assertion reads, and it must be there before home builds the page.
		app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean(RegisterState.REGISTER_KEY, true).commit();
		InfoHomePage page = home();
		// Registered, the header's action button is visible and one more setting row appears.
		assertEquals(View.VISIBLE, visibility(page, R.id.action_btn));
		assertEquals(6, ((SettingView) page.findViewById(R.id.setting_view)).getChildCount());
		tapSetting(page, 3);
		assertEquals("已注册", ShadowToast.getTextOfLatestToast());
		// Row 5 now opens a dialog; it is left showing while row 4 is tapped.
		tapSetting(page, 5);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		tapSetting(page, 4);
		// Logout removes the key rather than writing false, so the test checks contains instead of
		// reading the value.
		assertFalse(app.getSharedPreferences(app.getPackageName(), 0).contains(RegisterState.REGISTER_KEY));
	}
}
