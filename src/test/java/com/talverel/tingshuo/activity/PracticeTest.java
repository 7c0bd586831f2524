/*
 * Drives the practice page under Robolectric. Each test seeds one translation row and opens
 * practice from that row of the translation page's history. It then plays the answer or feeds
 * recognised speech through say, checking scores, toasts and the played byte count. played comes
 * from ServerTest and counts the bytes written to any AudioTrack in one test, so playback checks
 * compare it with audio file sizes. The recogniser takes its text from the static
 * SpeechRecognizer.heard, which ServerTest clears before each test.
 */
package com.talverel.tingshuo.activity;

import static com.talverel.tingshuo.activity.TranslationTest.seed;
import static com.talverel.tingshuo.activity.TranslationTest.showTranslation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechRecognizer;
import com.talverel.tingshuo.Application.KApp;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.bean.DialogBean;
import com.talverel.tingshuo.bean.ItemBean;
import com.talverel.tingshuo.m.TextColorUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest extends ServerTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Taps "practice" on the top history row and opens the page it starts; the answer is then made. */
	private PracticeActivity practiceFromHistory() throws Exception {
		// Waits for exactly the one seeded row; row 0's view is built fresh from the adapter, so
		// its practice button can be tapped without a laid-out list.
		TranslationLayout page = showTranslation(home(), 1);
		page.historyAdapter.getView(0, null, page.historyListView).findViewById(R.id.record_to_practice).performClick();
		// The tap only starts an activity, so its Intent is taken from the shadow application and
		// the page is built from it by hand.
		Intent intent = shadowOf(app).getNextStartedActivity();
		PracticeActivity practice = Robolectric.buildActivity(PracticeActivity.class, intent).setup().get();
		// The loading overlay going away marks the answer as ready; callers rely on this before
		// touching the answer audio.
		await(() -> practice.overlay.getVisibility() == View.GONE);
		return practice;
	}

	/**
	 * Sets what the recogniser will hear, taps the voice button and advances the main looper by
	 * one second so the recogniser callbacks and scoring run. An empty string makes the recogniser
	 * report its no-speech error.
	 */
	private static void say(PracticeActivity practice, String words) throws Exception {
		SpeechRecognizer.heard = words;
		practice.findViewById(R.id.voice_btn).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** A history row's practice shows its question and answer, replays the made answer, and scores what is said at the top of the results. */
	@Test
	public void practiceScoresSpokenAnswer() throws Exception {
		seed(new DialogBean("we learn english every day", "我们每天学习英语"));
		PracticeActivity practice = practiceFromHistory();
		assertEquals("我们每天学习英语", ((TextView) practice.findViewById(R.id.practice_prompt)).getText().toString());
		assertEquals("we learn english every day", practice.inputText.getText().toString());
		// The page leaves its DialogBean in the shared cache, and that bean's answer audio path
		// must already hold a file.
		File answer = new File(((DialogBean) KApp.sharedCache.get("DialogBeanKey")).getResultAudioPath());
		assertTrue(answer.exists());

		View button = practice.findViewById(R.id.voice_play_answer);
		AnimationDrawable animation = (AnimationDrawable) button.getBackground();
		button.performClick();
		assertTrue(animation.isRunning());
		// Playback counts as done when the bytes written equal the file length and the animation
		// has stopped.
		await(() -> played.get() == answer.length() && !animation.isRunning());

		say(practice, "we learn english every day");
		say(practice, "we learn");
		// Newer results go first, so the second and shorter utterance sits at index 0. Two of the
		// answer's five words give 40, shown red; the full sentence gives 100, shown green, and
		// the total line reads 40 + 100 = 140.
		ItemBean half = practice.resultList.get(0);
		assertEquals(40, half.getScore());
		assertEquals(R.color.red, half.getScoreColor());
		ItemBean whole = practice.resultList.get(1);
		assertEquals(100, whole.getScore());
		assertEquals(R.color.green, whole.getScoreColor());
		assertEquals("累计得分：140", ((TextView) practice.findViewById(R.id.record_load_result)).getText().toString());
	}

	/** A recogniser error shows its description and clears the loading overlay; a partial result adds nothing. */
	@Test
	public void recognizerErrorIsShown() throws Exception {
		seed(new DialogBean("thank you", "谢谢你"));
		PracticeActivity practice = practiceFromHistory();
		say(practice, "");
		assertEquals("您好像没有说话", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, practice.overlay.getVisibility());
		assertTrue(practice.resultList.isEmpty());
		// false marks a partial result, which must not add a row even though it carries a word.
		new PracticeRecognizerListener(practice).onResult(new RecognizerResult("{\"ws\":[{\"cw\":[{\"w\":\"thank \"}]}]}"), false);
		assertTrue(practice.resultList.isEmpty());
	}

	/** The answer's audio ids are saved: after a restart the practice plays the saved file instead of making it again. */
	@Test
	public void reopenedPracticeReusesSavedAudio() throws Exception {
		seed(new DialogBean("thank you", "谢谢你"));
		// The first opening makes and saves the answer audio; finishing that page leaves its
		// DialogBean in the cache.
		practiceFromHistory().finish();
		DialogBean first = (DialogBean) KApp.sharedCache.get("DialogBeanKey");
		// Overwriting the saved file with 10 zero bytes tells a replay of this file apart from
		// newly made audio.
		FileOutputStream out = new FileOutputStream(first.getResultAudioPath());
		out.write(new byte[10]);
		out.close();

		practiceFromHistory();
		DialogBean again = (DialogBean) KApp.sharedCache.get("DialogBeanKey");
		// The reopened page holds a new bean, read back with the same voice id, and it plays
		// exactly the 10 written bytes.
		assertNotSame(first, again);
		assertEquals(first.getResultVoiceId(), again.getResultVoiceId());
		await(() -> played.get() == 10);
	}

	/** Scoring: punctuation is ignored, 60 and up is green. */
	@Test
	public void scoringRules() {
		ItemBean exact = TextColorUtils.buildResultSpan(app, "Thank you.", "Thank you!");
		assertEquals(100, exact.getScore());
		// Three of the five words score 60, right on the green side of the boundary.
		ItemBean sixty = TextColorUtils.buildResultSpan(app, "we learn english", "we learn english every day");
		assertEquals(60, sixty.getScore());
		assertEquals(R.color.green, sixty.getScoreColor());
	}
}
