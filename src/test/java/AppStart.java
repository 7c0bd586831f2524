/*
 * Runs a start-up pass under Robolectric with native graphics. AppConfig is pointed at a local
 * ContentServer, the splash runs until it asks to start another activity, and that intent builds
 * the home page. The VOA tab is opened and polled until rows arrive, then the title, tab labels
 * and rows are printed and the window is drawn into a PNG.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.activity.InfoHomePage;
import com.talverel.tingshuo.activity.LoadingActivity;
import com.talverel.tingshuo.m.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.ContentServer;

/**
 * Starts the app as its host would (`mvn -B test -Dtest=AppStart`): the launcher's splash into the
 * home screen, the VOA list from the stand-in content server, and a screenshot in target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		ContentServer server = ContentServer.start();
		// Both URLs are set before the splash is built, so every request made during this run
		// reaches the local server.
		AppConfig.apiUrl = server.apiUrl();
		AppConfig.translateUrl = server.translateUrl();

		LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		Intent next = null;
		// Advances the main looper clock in 100 ms steps, up to 100 steps or 10 seconds, until the
		// splash has started an activity; next stays null if it never does.
		for (int i = 0; i < 100 && next == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			next = shadowOf(splash).getNextStartedActivity();
		}
		InfoHomePage home = Robolectric.buildActivity(InfoHomePage.class, next).setup().get();
		home.findViewById(R.id.bottom_vooresource_button).performClick();
		ListView list = (ListView) home.findViewById(R.id.voaresource_list);
		// The list counts as loaded once the adapter holds more items than its header and footer
		// views; each of up to 100 rounds sleeps 50 ms and idles the main looper so posted results
		// are delivered.
		for (int i = 0; i < 100 && list.getAdapter().getCount() <= list.getHeaderViewsCount() + list.getFooterViewsCount(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}

		System.out.println("title: " + ((TextView) home.findViewById(R.id.title_text)).getText());
		for (int id : new int[] {R.id.bottom_localbook_button, R.id.bottom_vooresource_button,
				R.id.bottom_vooresource_collect, R.id.bottom_setting_btn})
			System.out.println("tab: " + ((Button) home.findViewById(id)).getText());
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (list.getAdapter().getItem(i) != null)
				System.out.println("row: " + list.getAdapter().getItem(i));

		View decor = home.getWindow().getDecorView();
		int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
		int height = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
		// The decor view is measured and laid out at exactly the display size so it has a size to
		// draw at on the bitmap canvas.
		decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			// PNG is lossless, so the quality value 100 does not change the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/start.png");
		server.stop();
	}
}
