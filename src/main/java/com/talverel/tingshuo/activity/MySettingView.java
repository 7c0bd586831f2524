/*
 * Inflates the settings layout into itself, then fills each control from saved values: speech
 * speed from TranslationLayout.speechSpeed, reminder time and switch through PathInitializer.
 * Every row is wired to a listener constructed with this view, so listeners reach the activity,
 * preferences and reminder fields through it. The three favorites rows share one listener class,
 * which starts whichever page class it was given.
 */
package com.talverel.tingshuo.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.m.AppConfig;
import com.talverel.tingshuo.m.PathInitializer;
import com.talverel.tingshuo.m.SettingKeys;
import com.talverel.tingshuo.m.ToastUtils;

/**
 * The settings panel the home menu button opens: speech speed, learning reminder, clearing, share,
 * vote, feedback, about, app recommendations and the three favorites pages.
 */
public class MySettingView extends FrameLayout {

	/**
	 * The activity the panel was built for; FavoritePageClickListener starts its pages from it.
	 */
	final Activity activity;
	final SharedPreferences preferences;
	final TextView speedText;
	final CompoundButton remindSwitch;
	final TextView remindTimeText;
	int remindHour;
	int remindMinute;
	/** The time picker's listener: RemindTimeClickListener hands it to the TimePickerDialog. */
	final RemindTimeSetListener timeSetListener;
	final String shareTitle;
	final String shareContent;

	public MySettingView(Activity activity) {
		super(activity);
		this.activity = activity;
		// Attaching the layout to this FrameLayout must come first, because every findViewById
		// below searches its inflated children.
		LayoutInflater.from(activity).inflate(R.layout.setting, this);
		preferences = AppConfig.getPrefs(activity);
		shareTitle = activity.getString(R.string.share_titles);
		shareContent = activity.getString(R.string.share_content);

		// The saved speech speed (read by TranslationLayout), shown and kept by the seek bar.
		speedText = (TextView) findViewById(R.id.seekbar_text);
		speedText.setText(activity.getString(R.string.play_speed_text) + TranslationLayout.speechSpeed);
		SeekBar seekBar = (SeekBar) findViewById(R.id.seekbar);
		// The seek bar's position is the speed value itself, the same number shown after the
		// label.
		seekBar.setProgress(TranslationLayout.speechSpeed);
		seekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this));

		// Reminder time defaults to 8 and 0, so a fresh install shows "08:00"; %02d pads each
		// part, e.g. 9 and 5 give "09:05".
		remindHour = PathInitializer.getInt(activity, SettingKeys.REMIND_HOUR, 8);
		remindMinute = PathInitializer.getInt(activity, SettingKeys.REMIND_MINUTE, 0);
		remindTimeText = (TextView) findViewById(R.id.btLearningRemindTime);
		remindTimeText.setText(String.format("%02d:%02d", remindHour, remindMinute));
		timeSetListener = new RemindTimeSetListener(this);
		remindSwitch = (CompoundButton) findViewById(R.id.cbLearningRemindSwitch);
		remindSwitch.setChecked(PathInitializer.getBoolean(activity, SettingKeys.REMIND_SWITCH, false));
		remindSwitch.setOnCheckedChangeListener(new LearningRemindSwitchListener(this));

		onClick(R.id.btLearningRemindTimeBackground, new RemindTimeClickListener(this));
		onClick(R.id.btnClearTranslationCache, new ClearHistoryClickListener(this));
		onClick(R.id.btnClearCache, new ClearStoreClickListener(this));
		onClick(R.id.btShare, new ShareAppClickListener(this));
		onClick(R.id.btEncouragement, new VoteClickListener(this));
		onClick(R.id.sp_feedback, new FeedbackClickListener(this));
		onClick(R.id.sp_about, new OpenAboutClickListener(this));
		onClick(R.id.btnApp, new FragmentShowClickListener(this));
		onClick(R.id.btVOA, new FavoritePageClickListener(this, InfoVOAFavoritePage.class));
		onClick(R.id.btDailysentence, new FavoritePageClickListener(this, InfoDailyFavoritePage.class));
		onClick(R.id.btFavorite, new FavoritePageClickListener(this, TranslationFavorite.class));
		// Taps on the panel's blank space are swallowed.
		onClick(R.id.lySettingPanel, new NoopClickListener(this));
	}

	/**
	 * Looks up a child of the inflated layout by id and sets its click listener.
	 */
	private void onClick(int id, View.OnClickListener listener) {
		findViewById(id).setOnClickListener(listener);
	}

	/** Opens this app's page in the app market. */
	static void openMarket(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			ToastUtils.showToast(context, "没有找到应用市场");
		}
	}
}
