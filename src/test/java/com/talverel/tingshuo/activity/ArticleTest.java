/*
 * Tests InfoViewPage against the server that ServerTest provides. open signs a showTitle request
 * with ApiRequest and starts the page with that URL as the url extra, the way the VOA list does,
 * and shown reads the HTML last loaded into the page's web view. One test covers the first render,
 * the redraw with the image, sharing and the screenshot files. The other drives the web view
 * client directly: a link loaded in place, a link without act, an mp3 link, an article the server
 * lacks followed by a reload, and an answer that is not an article.
 */
package com.talverel.tingshuo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.d.ApiRequest;
import com.talverel.tingshuo.g.Signer;
import com.talverel.tingshuo.j.AppTask;
import com.talverel.tingshuo.k.EventQueue;
import com.talverel.tingshuo.m.AppConfig;
import com.talverel.tingshuo.m.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest extends ServerTest {

	/** Opens the page as the VOA list does for a text item. */
	private InfoViewPage open(String id) {
		ApiRequest request = new ApiRequest();
		request.setUrl(AppConfig.apiUrl + "?mod=article&act=showTitle&id=" + id);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoViewPage.class)
				.putExtra("url", request.buildSignedUrl());
		return Robolectric.buildActivity(InfoViewPage.class, intent).setup().get();
	}

	private static String shown(InfoViewPage page) {
		ShadowWebView.LoadDataWithBaseURL data = shadowOf(page.webView).getLastLoadDataWithBaseURL();
		// Before any loadDataWithBaseURL there is no record, so an empty string lets await
		// conditions stay false instead of throwing.
		return data == null ? "" : data.data;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void showsArticleRedrawsWithImageSharesAndSavesScreenshot() throws Exception {
		InfoViewPage page = open("201");
		// The article loads in the background, so the test polls for its text rather than
		// asserting right after setup.
		await(() -> shown(page).contains("People have enjoyed tea"));
		assertEquals("The Story of Tea", ((TextView) page.findViewById(R.id.Title)).getText().toString());
		assertEquals(View.VISIBLE, page.webView.getVisibility());

		// The web view reports the page finished (Robolectric's does not): the image is fetched
		// and the page is drawn again with it.
		shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, null);
		await(() -> shown(page).contains("files/photo.png"));

		page.findViewById(R.id.btShare).performClick();
		// The share starts a chooser, and the chooser intent wraps the ACTION_SEND intent under
		// EXTRA_INTENT.
		Intent send = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("The Story of Tea", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The shared text ends with the article's signed URL; the k value is the signature of the
		// article and showTitle pair, the same one open's request carried.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=201&k=" + Signer.sign("article", "showTitle")));
		// A second of looper time passes between the two shares, and the test then expects a
		// separate screenshot file for each.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		page.findViewById(R.id.btShare).performClick(); // a second share keeps its own screenshot
		shadowOf(Looper.getMainLooper()).idle();
		File[] shots = new File(StorageUtils.getDirectory("images")).listFiles();
		// Two files in the images folder means the second share did not overwrite the first.
		assertEquals(2, shots.length);
		byte[] head = new byte[4];
		FileInputStream in = new FileInputStream(shots[0]);
		in.read(head);
		in.close();
		// A PNG file begins with byte 0x89 followed by the ASCII letters PNG, so bytes 1 to 3
		// identify the format.
		assertEquals("PNG", new String(head, 1, 3, "ASCII"));
	}

	@Test
	public void linksLoadSignedInPlaceFailWithoutActPlayMp3AndReloadAfterFailure() throws Exception {
		InfoViewPage page = open("201");
		await(() -> shown(page).contains("People have enjoyed tea"));
		WebViewClient client = shadowOf(page.webView).getWebViewClient();
		String base = AppConfig.apiUrl;
		// A task that throws leaves the page's queue running for the next one.
		EventQueue.getInstance().enqueue(new AppTask(page) {
			public void execute() {
				throw new IllegalStateException("broken task");
			}
		});

		// A true answer means the client took the link itself instead of letting the web view
		// navigate; the server log then holds the same request with k appended.
		assertTrue(client.shouldOverrideUrlLoading(page.webView, base + "?mod=article&act=showTitle&id=202"));
		await(() -> shown(page).contains("Green tea is made"));
		assertTrue(server.requests().contains("/?mod=article&act=showTitle&id=202&k=" + Signer.sign("article", "showTitle")));

		// No act: the load-error toast, the page stays.
		client.shouldOverrideUrlLoading(page.webView, base + "?mod=article&id=202");
		// The toast and the unchanged page both show that a link without act starts no load.
		assertEquals(page.getString(R.string.download_error), ShadowToast.getTextOfLatestToast());
		assertTrue(shown(page).contains("Green tea is made"));
		assertEquals(View.VISIBLE, page.webView.getVisibility());

		String mp3 = base + "files/voa101.mp3";
		// The shadow player needs media info registered for this data source, here 1000 ms long
		// with no preparation delay, so it can prepare and play.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3), new ShadowMediaPlayer.MediaInfo(1000, 0));
		List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<ShadowMediaPlayer>();
		// The create listener records each MediaPlayer made from here on; the copy-on-write list
		// keeps the add and the test's reads from clashing across threads.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		client.shouldOverrideUrlLoading(page.webView, mp3);
		await(() -> !players.isEmpty() && players.get(0).isReallyPlaying());
		assertEquals(DataSource.toDataSource(mp3), players.get(0).getDataSource());

		// An article the server lacks: the reload panel; once it is there, reload shows it.
		client.shouldOverrideUrlLoading(page.webView, base + "?mod=article&act=showTitle&id=203");
		await(() -> page.reloadButton.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, page.webView.getVisibility());
		// The web view fails a load too; after the reload the next finished load shows the page.
		client.onReceivedError(page.webView, WebViewClient.ERROR_CONNECT, "", null);
		client.onPageFinished(page.webView, null);
		// The server now holds article 203, so the reload can succeed where the first load failed.
		server.put("article_showTitle_203", "{\"title\":\"Black Tea\",\"image\":\"\",\"html\":\"<p>Black tea is strong.</p>\"}");
		page.reloadButton.performClick();
		await(() -> shown(page).contains("Black tea is strong."));
		client.onPageFinished(page.webView, null);
		// After the reload and the finished load, the web view that the failure had hidden is
		// visible again.
		assertEquals(View.VISIBLE, page.webView.getVisibility());

		// An answer that is no article: its toast, and the reload panel too.
		server.put("article_showTitle_204", "<html>");
		// This body is fetched fine but is not JSON, so it exercises the parse failure rather than
		// the missing-article path of 203.
		client.shouldOverrideUrlLoading(page.webView, base + "?mod=article&act=showTitle&id=204");
		await(() -> page.reloadButton.getVisibility() == View.VISIBLE);
		// showedToast looks through every toast shown, not only the latest, so a later toast
		// cannot hide this one.
		assertTrue(ShadowToast.showedToast(page.getString(R.string.Net_WebbyFile_Error)));
	}
}
