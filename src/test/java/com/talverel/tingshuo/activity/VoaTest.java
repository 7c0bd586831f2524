/*
 * Drives the VOA article player, its favorites list and the daily-sentence favorites page through
 * Robolectric, using the server field inherited from ServerTest. Each test opens an activity with
 * the extras the app's lists pass. It then alternates clicks with awaitHeld, which gives work off
 * the main thread real time while the main looper's clock moves only when idleFor advances it. The
 * player test follows one article from download through playback, line taps, completion,
 * favoriting and sharing. The others check the reload path and the two favorite pages filled
 * straight from their databases.
 */
package com.talverel.tingshuo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.d.PlayerSettings;
import com.talverel.tingshuo.db.FavoriteDatabase;
import com.talverel.tingshuo.m.FileNameUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class VoaTest extends ServerTest {
	/**
	 * Controller of the player opened last; open replaces it, and tearDown destroys only this one.
	 */
	private ActivityController<InfoVOAViewPage> player;

	@After
	public void tearDown() {
		// Null in the favorite-page tests, which never open the player; pause, stop and destroy
		// take the activity back down its lifecycle in order.
		if (player != null)
			player.pause().stop().destroy();
	}

	/** Runs the main looper, its clock held, until the condition holds, for at most 10 s. */
	static void awaitHeld(Callable<Boolean> condition) throws Exception {
		// 100 rounds with a 100 ms sleep make the 10 s; the sleep is wall time and does not move
		// the looper's clock, so timed player updates run only when a test calls idleFor.
		for (int i = 0; i < 100; i++) {
			// Runs only the tasks already due, so each check sees what results posted back from
			// other threads have done.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call())
				return;
			Thread.sleep(100);
		}
		throw new AssertionError("timed out");
	}

	/** Opens the player as the VOA list does. */
	private InfoVOAViewPage open(String id, int views) {
		// The article id travels in the "url" extra, and the views and FullVOAPageIndex match what
		// the list passes.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoVOAViewPage.class)
				.putExtra("url", id).putExtra("views", views).putExtra("nFlag", InfoHomePage.FullVOAPageIndex);
		// setup() takes the activity through create, start and resume, so its views exist when
		// this returns.
		player = Robolectric.buildActivity(InfoVOAViewPage.class, intent).setup();
		return player.get();
	}

	private static int icon(android.widget.ImageButton button) {
		// The resource id the drawable was loaded from, which lets a test compare a button's icon
		// with R.drawable ids.
		return shadowOf(button.getDrawable()).getCreatedFromResId();
	}

	/** The line drawn in a colour other than black, or -1. */
	private static int highlighted(InfoVOAViewPage page) {
		ListView list = page.sentenceListView;
		// Each row is built fresh with no view to reuse, and its text colour decides; the cast
		// assumes every row is a TextView.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (((TextView) list.getAdapter().getView(i, null, list)).getCurrentTextColor() != Color.BLACK)
				return i;
		return -1;
	}

	private static List<PlayerSettings> favorites(Context context) {
		// Opens and closes the database around one read, so the test never leaves it open.
		FavoriteDatabase db = FavoriteDatabase.getInstance(context);
		db.open();
		List<PlayerSettings> list = db.getFavorites();
		db.close();
		return list;
	}

	@Test
	public void playerDownloadsPlaysFollowsSeeksCompletesFavoritesAndShares() throws Exception {
		InfoVOAViewPage page = open("101", 120);
		awaitHeld(() -> page.sentenceListView.getAdapter() != null);
		assertEquals(4, page.sentenceListView.getAdapter().getCount());
		assertEquals(View.VISIBLE, page.playerBar.getVisibility());

		// Not on the device yet: play downloads the MP3 with the progress dialog.
		String mp3 = server.apiUrl() + "files/voa101.mp3";
		// The test builds the same path the player saves to (mp3Dir, the URL passed through
		// FileNameUtil, then .kmp3) so it can check the file and register it with the media
		// shadow.
		String path = InfoVOAViewPage.mp3Dir + FileNameUtil.toFileName(mp3) + ".kmp3";
		// ShadowMediaPlayer must know a data source before it can prepare it: a 12000 ms duration
		// with no preparation delay, which sets when completion happens below.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(12000, 0));
		page.playButton.performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The dialog closes only once the download ends off the main thread, so this waits in real
		// time.
		awaitHeld(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
		assertEquals(3336, new File(path).length());

		// Then play plays it; the timer follows the player (the clock is Robolectric's).
		page.playButton.performClick();
		assertTrue(page.mediaPlayer.isPlaying());
		assertEquals(R.drawable.info_voa_stop, icon(page.playButton));
		// Before the first line (0.5 s) no line is highlighted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		awaitHeld(() -> page.seekBar.getProgress() >= 300);
		assertEquals(-1, highlighted(page));
		// 300 ms plus 3700 ms puts playback at 4 s, which the label shows as 00:04 and which falls
		// within the row at index 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3700));
		awaitHeld(() -> page.seekBar.getProgress() >= 4000);
		assertEquals("00:04", page.timeText.getText().toString());
		assertEquals(1, highlighted(page));

		// A tap on the last line plays from its time.
		page.sentenceListView.performItemClick(null, 3, 3);
		awaitHeld(() -> page.seekBar.getProgress() >= 9800);
		assertEquals(3, highlighted(page));

		// Completion (12 s) resets the bar, the time and the highlight.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300));
		assertFalse(page.mediaPlayer.isPlaying());
		assertEquals(0, page.seekBar.getProgress());
		assertEquals("00:00", page.timeText.getText().toString());
		assertEquals(R.drawable.info_voa_play, icon(page.playButton));
		assertEquals(-1, highlighted(page));

		// Favorite: added, then removed, with the icon and a toast each time.
		page.favoriteButton.performClick();
		assertEquals(page.getString(R.string.toast_msg_add_success), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.bt_favorite, icon(page.favoriteButton));
		// The stored row keeps the id and views from the open extras and the title from the loaded
		// article.
		PlayerSettings stored = favorites(page).get(0);
		assertEquals("101", stored.getArticleId());
		assertEquals("Learning English with Songs", stored.getTitle());
		assertEquals(120, stored.getViews());
		page.favoriteButton.performClick();
		assertEquals(page.getString(R.string.toast_msg_delete_success), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.bt_empty_favorite, icon(page.favoriteButton));
		assertTrue(favorites(page).isEmpty());

		page.findViewById(R.id.btShare).performClick();
		// Share goes through a chooser, so the send intent itself sits in the chooser's
		// EXTRA_INTENT.
		Intent send = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Learning English with Songs", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(mp3));

		// Reopened, the downloaded article plays from a tapped line before play is pressed.
		player.pause().stop().destroy();
		InfoVOAViewPage again = open("101", 120);
		awaitHeld(() -> again.sentenceListView.getAdapter() != null);
		again.sentenceListView.performItemClick(null, 3, 3);
		awaitHeld(() -> again.seekBar.getProgress() >= 9800);
		assertEquals(3, highlighted(again));
	}

	@Test
	public void unknownArticleShowsReloadAndReloadListsOnlyTimedLines() throws Exception {
		// Nothing is registered for article 103 yet, so loading fails and the reload button takes
		// the list's place.
		InfoVOAViewPage page = open("103", 0);
		awaitHeld(() -> page.reloadButton.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, page.sentenceListView.getVisibility());
		assertEquals(page.getString(R.string.download_error), ShadowToast.getTextOfLatestToast());

		// Header tags and lines with no text get no row, so each row keeps its own time.
		server.put("voa_show_103", "{\"title\":\"Tags\",\"mp3\":\"\",\"lrc\":"
				+ "\"[ti:Tags]\\n[00:01.00]\\n[00:02.00]First line\\n[00:04.50]Second line\"}");
		page.reloadButton.performClick();
		awaitHeld(() -> page.sentenceListView.getAdapter() != null);
		assertEquals(2, page.sentenceListView.getAdapter().getCount());
		// [00:04.50] is 4 s plus 0.50 s, 4500 ms, so row 1 kept the time of the second text line.
		assertEquals(4500, page.voaBean.timeAt(1));
		// No MP3 link: play only says so.
		page.playButton.performClick();
		assertEquals("未找到MP3文件！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void favoritesPageShowsEmptyTextThenListsAndOpensFavorite() {
		Context context = RuntimeEnvironment.getApplication();
		InfoVOAFavoritePage page = Robolectric.buildActivity(InfoVOAFavoritePage.class).setup().get();
		assertEquals(View.VISIBLE, page.findViewById(R.id.empty_view).getVisibility());

		FavoriteDatabase db = FavoriteDatabase.getInstance(context);
		db.open();
		// The test expects "85" back as the views extra, "102" as the article id and the title on
		// the row.
		db.addFavorite("85", "A Walk in the Park", null, null, "102", 1);
		db.close();
		// The page is built again so it reads the new row.
		page = Robolectric.buildActivity(InfoVOAFavoritePage.class).setup().get();
		assertEquals(View.GONE, page.findViewById(R.id.empty_view).getVisibility());
		ListView list = (ListView) page.findViewById(R.id.local_book_page_list);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("A Walk in the Park", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());

		list.performItemClick(row, 0, 0);
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(InfoVOAViewPage.class.getName(), next.getComponent().getClassName());
		assertEquals("102", next.getStringExtra("url"));
		assertEquals(85, next.getIntExtra("views", 0));
		// Favorites pass CollectPageIndex as nFlag, where open above passes FullVOAPageIndex.
		assertEquals(InfoHomePage.CollectPageIndex, next.getIntExtra("nFlag", 0));
	}

	@Test
	public void dailyFavoritesPageShowsEmptyTextThenStoredDaysNewestFirst() {
		Context context = RuntimeEnvironment.getApplication();
		InfoDailyFavoritePage page = Robolectric.buildActivity(InfoDailyFavoritePage.class).setup().get();
		assertEquals(View.VISIBLE, page.findViewById(R.id.favorite_page_empty_view).getVisibility());

		// The rows go straight into the page's database; the table must already exist, since
		// nothing here creates it.
		SQLiteDatabase db = context.openOrCreateDatabase("daily_favorite.db", 0, null);
		db.execSQL("INSERT INTO daily_favorite (date, sentence) VALUES (?, ?), (?, ?)",
				new Object[] { "2026-12-01", "Practice makes perfect.", "2026-12-05", "Every day is a new start." });
		db.close();
		page = Robolectric.buildActivity(InfoDailyFavoritePage.class).setup().get();
		assertEquals(View.GONE, page.findViewById(R.id.favorite_page_empty_view).getVisibility());
		ListView list = (ListView) page.findViewById(R.id.favorite_page_list_view);
		assertEquals(2, list.getAdapter().getCount());
		// Row 0 is the later of the two days, so rows run newest first, and its day column holds
		// the day of the month with no leading zero.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Every day is a new start.", ((TextView) row.findViewById(R.id.tv_wordlistitem_word)).getText().toString());
		assertEquals("5", ((TextView) row.findViewById(R.id.tv_wordlistitem_day)).getText().toString());
	}
}
