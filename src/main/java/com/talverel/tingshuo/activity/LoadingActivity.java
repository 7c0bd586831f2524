package com.talverel.tingshuo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.nineoldandroids.animation.ObjectAnimator;
import com.talverel.tingshuo.R;

/**
 * Launcher splash: the splash thread prepares the media folders, the logo fades in once they are
 * ready, fades out, and then the home page opens.
 */
public class LoadingActivity extends Activity {
	final Handler handler = new Handler();
	View logoView;
	Animation logoAnimation;
	private SplashThread splashThread;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading_activity);
		logoView = findViewById(R.id.loading_logo);
		// Fades from 0.1 to full opacity over 1.5 s. The 0.5 s fade-out follows in
		// onAnimationFinished.
		logoAnimation = new AlphaAnimation(0.1f, 1.0f);
		logoAnimation.setDuration(1500);
		logoAnimation.setAnimationListener(new SplashAnimationListener(this));
		// The thread must be started before LoadingTask runs. Joining a thread that was never
		// started returns at once, which would skip the wait.
		splashThread = new SplashThread(this);
		splashThread.start();
		new LoadingTask(this).execute();
	}

	/** Runs on LoadingTask's background thread: waits until the splash thread has set up the paths. */
	void loadData() throws InterruptedException {
		// Blocks the task's background thread, never the UI thread. It returns at once if the
		// splash thread is already done.
		splashThread.join();
	}

	/** The logo has faded in: fade it out. */
	void onAnimationFinished() {
		ObjectAnimator fadeOut = ObjectAnimator.ofFloat(logoView, "alpha", 1f, 0f);
		fadeOut.setDuration(500);
		fadeOut.addListener(new SplashAnimatorListener(this));
		fadeOut.start();
	}

	/** The logo has faded out: open the home page in place of the splash. */
	void onAnimatorFinished() {
		startActivity(new Intent(this, InfoHomePage.class));
		// finish() keeps the splash out of the back stack, so back from the home page does not
		// return here.
		finish();
	}
}
