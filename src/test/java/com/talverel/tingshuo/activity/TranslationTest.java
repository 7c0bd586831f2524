package com.talverel.tingshuo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.iflytek.cloud.SpeechRecognizer;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.bean.DialogBean;
import com.talverel.tingshuo.db.DialogStore;
import com.talverel.tingshuo.m.AppConfig;
import com.talverel.tingshuo.m.SettingKeys;
import com.talverel.tingshuo.m.TextUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TranslationTest extends ServerTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Stores the rows as earlier translations did. */
	static void seed(DialogBean... rows) {
		DialogStore store = new DialogStore(RuntimeEnvironment.getApplication());
		for (DialogBean row : rows)
			store.insert(row);
	}

	/** The subscribe button shows the translation page; waits until its history (rows, at least one) is loaded. */
	static TranslationLayout showTranslation(InfoHomePage home, int rows) throws Exception {
		home.findViewById(R.id.subscribe_btn).performClick();
		TranslationLayout page = home.findViewById(R.id.info_translation_page);
		// The history loads off the main thread, so wait until it holds exactly the expected
		// number of rows.
		await(() -> page.historyAdapter.getCount() == rows);
		return page;
	}

	static DialogBean row(TranslationLayout page, int position) {
		return (DialogBean) page.historyAdapter.getItem(position);
	}

	private static void translate(TranslationLayout page, String text) throws Exception {
		page.inputText.setText(text);
		page.translateButton.performClick();
		// The button is disabled while the request runs, and it is enabled again when the request
		// ends, whether it succeeds or fails.
		assertFalse(page.translateButton.isEnabled());
		await(page.translateButton::isEnabled);
	}

	/** Typed sentences, English or Chinese, are translated and join the top of the stored history, kept across a restart. */
	@Test
	public void typedSentencesJoinHistory() throws Exception {
		seed(new DialogBean("你好", "hello"));
		TranslationLayout page = showTranslation(home(), 1);
		// Chinese goes to English and English to Chinese; the newest translation is at position 0.
		translate(page, "我爱音乐");
		translate(page, "thank you");
		assertEquals("thank you", row(page, 0).getQuestion());
		assertEquals("谢谢你", row(page, 0).getAnswer());
		assertEquals("i love music", row(page, 1).getAnswer());

		// A new home reads the stored history, newest first, with the seeded row last.
		TranslationLayout again = showTranslation(home(), 3);
		assertEquals("thank you", row(again, 0).getQuestion());
		assertEquals("我爱音乐", row(again, 1).getQuestion());
		assertEquals("hello", row(again, 2).getQuestion());
	}

	/** Errors: an empty field (the service's error answer) and a server that is down each toast, add no row and re-enable the button. */
	@Test
	public void translationErrorsAreToasted() throws Exception {
		seed(new DialogBean("你好", "hello"));
		TranslationLayout page = showTranslation(home(), 1);
		translate(page, "");
		assertEquals("error_msg:PARAM_FROM_TO_OR_Q_EMPTY", ShadowToast.getTextOfLatestToast());
		// Connecting to port 1 on localhost is refused, so the request fails.
		AppConfig.translateUrl = "http://127.0.0.1:1/translate";
		translate(page, "hello");
		assertEquals("Error(0)", ShadowToast.getTextOfLatestToast());
		// Neither error added a row.
		assertEquals(1, page.historyAdapter.getCount());
	}

	/** By voice: the recogniser's text fills the field, its volume shows, and it is translated. */
	@Test
	public void spokenSentenceIsTranslated() throws Exception {
		seed(new DialogBean("你好", "hello"));
		TranslationLayout page = showTranslation(home(), 1);
		SpeechRecognizer.heard = "thank you";
		page.findViewById(R.id.record_layout).performClick();
		await(() -> page.historyAdapter.getCount() == 2);
		assertEquals("thank you", page.inputText.getText().toString());
		// The icon for level 5 shows the volume the recogniser reported.
		assertEquals(R.drawable.ic_volume_5, shadowOf(page.volumeIcon.getBackground()).getCreatedFromResId());
		assertEquals("谢谢你", row(page, 0).getAnswer());
	}

	/** Translation answers: dst texts joined by lines, \\uXXXX escapes decoded, a non-JSON answer. */
	@Test
	public void responseParsing() {
		assertEquals("你好\n世界", TextUtil.parseResponse(
				"{\"trans_result\":[{\"src\":\"hello\",\"dst\":\"\\u4f60\\u597d\"},{\"src\":\"world\",\"dst\":\"世界\"}]}"));
		assertEquals("你好", TextUtil.parseResponse("{\"trans_result\":[{\"src\":\"hello\",\"dst\":\"\\\\u4f60\\\\u597d\"}]}"));
		assertTrue(TextUtil.parseResponse("<html>busy</html>").startsWith("error_msg:"));
	}

	/** Play answer and question each synthesise once into a .pcm, the next tap plays that file, a speed change makes it again; reset drops the audio. */
	@Test
	public void rowPlaysItsCachedAudio() throws Exception {
		seed(new DialogBean("你好", "hello"));
		TranslationLayout page = showTranslation(home(), 1);
		DialogBean item = row(page, 0);
		View view = page.historyAdapter.getView(0, null, page.historyListView);
		View play = view.findViewById(R.id.voice_play);
		play.performClick();
		// The first tap synthesises the answer into a file under zyhy/audio.
		await(() -> item.getResultAudioPath() != null && new File(item.getResultAudioPath()).exists());
		File answer = new File(item.getResultAudioPath());
		assertTrue(answer.getPath().contains("/zyhy/audio/"));
		long size = answer.length();

		// Later taps play the saved file, so each adds its length to played.
		play.performClick();
		await(() -> played.get() == size);
		play.performClick();
		await(() -> played.get() == 2 * size);
		assertTrue(answer.exists());

		TranslationLayout.speechSpeed = 100;
		play.performClick();
		// The new speed makes the file again with a different length; only the two earlier plays
		// have been counted.
		await(() -> answer.exists() && answer.length() != size);
		assertEquals(2 * size, played.get());

		view.findViewById(R.id.record_question_cover).performClick();
		await(() -> item.getQuestionAudioPath() != null && new File(item.getQuestionAudioPath()).exists());
		assertNotEquals(item.getQuestionAudioPath(), item.getResultAudioPath());

		File question = new File(item.getQuestionAudioPath());
		view.findViewById(R.id.reset_btn).performClick();
		assertFalse(answer.exists());
		assertFalse(question.exists());
		// Reset also clears the stored voice id.
		assertNull(page.historyDb.query(0, 1).get(0).getResultVoiceId());
	}

	/** Row actions: collect stores the flag, copy puts the answer on the clipboard, a failed synthesis ends its loading. */
	@Test
	public void rowActions() throws Exception {
		seed(new DialogBean("你好", "hello"));
		TranslationLayout page = showTranslation(home(), 1);
		View view = page.historyAdapter.getView(0, null, page.historyListView);
		view.findViewById(R.id.collected_cb).performClick();
		// DialogStore(app, true) reads only collected rows.
		assertEquals("hello", new DialogStore(app, true).query(0, 100).get(0).getQuestion());

		view.findViewById(R.id.copy_btn).performClick();
		ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
		assertEquals("你好", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		// A synthesis that fails before speaking (no audio folder) toasts and gives the play button back.
		File folder = new File(SettingKeys.mediaDir + "zyhy/audio");
		// A plain file where the audio folder belongs makes writing the audio fail.
		folder.getParentFile().mkdirs();
		folder.delete();
		assertTrue(folder.createNewFile());
		view.findViewById(R.id.voice_play).performClick();
		await(() -> ShadowToast.showedToast("音频写入失败"));
		assertEquals(View.VISIBLE, view.findViewById(R.id.voice_play).getVisibility());
		assertEquals(View.GONE, view.findViewById(R.id.play_content_btn_progressbar).getVisibility());
	}

	/** Collected sentences come in pages of 100, pulling from the end adds the next; remove and un-collect each reload the history when shown again. */
	@Test
	public void collectedSentencesPageAndRemove() throws Exception {
		// 105 collected rows make two pages of favorites (100, then 5). The uncollected row is
		// stored last, so it shows first in the history.
		DialogBean[] rows = new DialogBean[106];
		for (int i = 0; i < 105; i++) {
			rows[i] = new DialogBean("answer " + i, "question " + i);
			rows[i].setCollected("1");
		}
		rows[105] = new DialogBean("not collected", "question");
		seed(rows);
		InfoHomePage home = home();
		TranslationLayout page = showTranslation(home, 100);

		TranslationFavorite favorite = Robolectric.buildActivity(TranslationFavorite.class).setup().get();
		await(() -> favorite.favoriteAdapter.getCount() == 100);
		assertEquals(Mode.BOTH, favorite.refreshView.getMode());
		ListView list = favorite.refreshView.getRefreshableView();
		// The pull from the end only starts once the last row, just before the footer, is in view.
		list.setSelection(list.getCount() - 2);
		// the last row (before the list's footer), laid out at once
		View decor = favorite.getWindow().getDecorView();
		decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, decor.getWidth(), decor.getHeight());
		// An upward drag of 600 px pulls from the end and loads the next page.
		drag(favorite.refreshView, 300, -300);
		await(() -> favorite.favoriteAdapter.getCount() == 105);
		// With no more pages, only the pull from the start is left.
		assertEquals(Mode.PULL_FROM_START, favorite.refreshView.getMode());

		View first = favorite.favoriteAdapter.getView(0, null, list);
		first.findViewById(R.id.delete_btn).performClick();
		// The first favorite is "answer 104"; deleting it removes it from the store, so history
		// row 1 becomes "answer 103".
		assertEquals(104, favorite.favoriteAdapter.getCount());
		assertEquals(app.getString(R.string.your_sentence_deleted), ShadowToast.getTextOfLatestToast());

		// Showing another tab and then the translation page makes the history reload.
		home.findViewById(R.id.bottom_localbook_button).performClick();
		home.findViewById(R.id.subscribe_btn).performClick();
		await(() -> "answer 103".equals(row(page, 1).getAnswer()));
		assertEquals("not collected", row(page, 0).getAnswer());

		// Un-collected there, the row shows un-collected once the translation page shows again.
		favorite.favoriteAdapter.getView(0, null, list).findViewById(R.id.collected_cb).performClick();
		home.findViewById(R.id.bottom_localbook_button).performClick();
		home.findViewById(R.id.subscribe_btn).performClick();
		// The history shows the row as un-collected, "0", after this reload.
		await(() -> "0".equals(row(page, 1).isCollected()));
	}

	/** A finger drag from fromY to toY across the view. */
	private static void drag(View view, float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
		// Ten equal moves 10 ms apart; from 300 to -300 each step is 60 px.
		for (int i = 1; i <= 10; i++)
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, toY, 0));
	}
}
