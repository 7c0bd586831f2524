/*
 * Hosts the app's main screen: a bottom tab bar that switches between a local record list, a
 * resource list, a favorites list, a settings list and a translation layout, with one of them
 * visible at a time. onCreate loads preferences, runs app setup and reads the registration state,
 * then initViews builds every panel and adapter, wires the listener objects and opens the record
 * tab. selectTab does all the switching, and onResume re-reads the subscription flag and refreshes
 * lists. isRegistered must be set before initViews, because the action button and the logout
 * settings row depend on it.
 */
package com.talverel.tingshuo.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.PushService;
import com.dtr.settingview.lib.SettingView;
import com.dtr.settingview.lib.entity.SettingData;
import com.dtr.settingview.lib.entity.SettingViewItemData;
import com.dtr.settingview.lib.item.BasicItemViewH;
import com.dtr.settingview.lib.item.SwitchItemView;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.Application.KApp;
import com.talverel.tingshuo.e.DialogBuilder;
import com.talverel.tingshuo.m.FavoriteListAdapter;
import com.talverel.tingshuo.m.ListPanelAdapter;
import com.talverel.tingshuo.m.PathInitializer;
import com.talverel.tingshuo.m.RecordListAdapter;
import com.talverel.tingshuo.m.SecurityUtils;
import com.talverel.tingshuo.m.SettingKeys;
import com.talverel.util.register.RegisterCode;
import com.talverel.util.register.RegisterState;
import com.talverel.util.service.FLAService;
import com.talverel.util.setup.AppSetup;
import com.talverel.util.showfun.FragmentShow;
import com.talverel.util.store.ValueStore;

import java.util.ArrayList;
import java.util.List;

public class InfoHomePage extends Activity {
	/**
	 * Passed to AppSetup.init in onCreate.
	 */
	public static String appKey = "YOUR_APP_KEY";
	/**
	 * Assigned to the current activity in onCreate.
	 */
	public static InfoHomePage instance;

	/****
	 * constant values: 0x54(84) Translation Page 0x55(85) Collection Page
	 * 0x56(86) Setting Page 0x10(16) Recording Page 0x11(17) Full VOA Page
	 * 
	 ***/
	int tabIndex = InfoHomePage.RecordPageIndex;
	/**
	 * Tab ids are only compared against each other in selectTab, so their values just need to be
	 * distinct; CollectPageIndex is also sent as the "nFlag" extra by InfoVOAFavoritePage.
	 */
	final static int TransPageIndex = 84;
	final static int CollectPageIndex = 85;
	final static int SettingPageIndex = 86;
	final static int RecordPageIndex = 16;
	final static int FullVOAPageIndex = 17;
	/**
	 * Holds the label text of the highlighted tab button; the translation page uses tab two's
	 * text, and the settings page leaves the previous value in place.
	 */
	String currentTabName = "";
	/**
	 * Cached copy of the "bSubscribe" preference; onResume compares it with the stored value to
	 * decide whether the favorites list needs refreshing.
	 */
	boolean subscribed = false;
	private AudioManager audioManager = null;
	private SharedPreferences preferences;

	private Button menuButton;
	private Button actionButton;
	private TextView titleText;
	private View titleBar;
	private View panelOne, panelTwo, panelThree;
	private Button tabOneButton, tabTwoButton, tabThreeButton, tabFourButton;
	private Button subscribeButton;
	RecordListAdapter recordAdapter;
	ListPanelAdapter listAdapter;
	FavoriteListAdapter favoriteAdapter;
	TranslationLayout translationLayout;

	/**
	 * True only while the translation page is the one selected.
	 */
	boolean translationVisible = false;
	/**
	 * Set in onCreate before initViews; it controls whether the action button is shown and whether
	 * a logout row is added to the settings.
	 */
	boolean isRegistered = false;

	private SettingView settingView;
	/**
	 * currentData and currentItem are reused as scratch slots for each settings row as
	 * initSettings builds it.
	 */
	private SettingData currentData = null;
	private SettingViewItemData currentItem = null;
	/**
	 * Rows are shown in the order they are appended, so the exit row is fifth when not registered
	 * and sixth when the logout row is present.
	 */
	private List<SettingViewItemData> settingItems = new ArrayList<SettingViewItemData>();
	SettingData switchData = null;
	private SettingViewItemData switchItem = null;

	/**
	 * Returns this activity; initFavoriteList uses it to reach the layout inflater.
	 */
	public Activity getActivity() {
		return InfoHomePage.this;
	}

	/**
	 * Shows the subscribed drawable when the flag is true, otherwise the pressed subscribe
	 * drawable.
	 */
	public void updateSubscribeButton(boolean bSubscribed) {
		if (bSubscribed) {
			subscribeButton.setBackgroundResource(R.drawable.btn_subscribed);
		} else {
			subscribeButton.setBackgroundResource(R.drawable.btn_subscribe_press);
		}
	}

	/**
	 * First resets all four tab buttons to grey text with unselected icons and the subscribe
	 * button to its default, then highlights only the chosen tab and makes exactly one of the five
	 * content views visible. For example, selectTab(85) makes tab three blue, shows panelThree,
	 * hides the rest and reloads favorites. Any other value still resets the buttons and is stored
	 * in tabIndex, but it leaves panel visibility unchanged.
	 */
	void selectTab(int index) {

		tabOneButton.setTextColor(Color.parseColor("#ff666666"));
		tabOneButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
				R.drawable.icon_mylisten),null, null);
		tabTwoButton.setTextColor(Color.parseColor("#ff666666"));
		tabTwoButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
				R.drawable.icon_listen), null, null);
		// Only the translation case below changes the subscribe button again, so every other tab
		// leaves it in this default state.
		subscribeButton.setBackgroundResource(R.drawable.btn_subscribe);
		tabThreeButton.setTextColor(Color.parseColor("#ff666666"));
		tabThreeButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
				R.drawable.icon_read), null, null);
		tabFourButton.setTextColor(Color.parseColor("#ff666666"));
		tabFourButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
				R.drawable.icon_set), null, null);

		// Stored before the switch, so unrecognised ids are recorded too.
		tabIndex = index;
		switch (tabIndex) {
		case RecordPageIndex:
			menuButton.setVisibility(View.VISIBLE);
			tabOneButton.setTextColor(Color.parseColor("#ff3ea9e7"));
			tabOneButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.icon_mylisten_press), null, null);
			panelTwo.setVisibility(View.GONE);
			panelThree.setVisibility(View.GONE);
			settingView.setVisibility(View.GONE);
			translationLayout.setVisibility(View.GONE);
			panelOne.setVisibility(View.VISIBLE);
			titleText.setText(R.string.title_local);
			translationVisible = false;
			recordAdapter.loadData();
			currentTabName = tabOneButton.getText().toString();
			break;
		case FullVOAPageIndex:
			menuButton.setVisibility(View.GONE);
			tabTwoButton.setTextColor(Color.parseColor("#ff3ea9e7"));
			tabTwoButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.icon_listen_press), null, null);
			panelTwo.setVisibility(View.VISIBLE);
			panelThree.setVisibility(View.GONE);
			settingView.setVisibility(View.GONE);
			translationLayout.setVisibility(View.GONE);
			panelOne.setVisibility(View.GONE);
			titleText.setText(R.string.title_audio);
			translationVisible = false;
			recordAdapter.loadData();
			currentTabName = tabTwoButton.getText().toString();
			break;

		
		case CollectPageIndex:
			menuButton.setVisibility(View.VISIBLE);
			tabThreeButton.setTextColor(Color.parseColor("#ff3ea9e7"));
			tabThreeButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.icon_read_press), null, null);
			panelThree.setVisibility(View.VISIBLE);
			panelOne.setVisibility(View.GONE);
			settingView.setVisibility(View.GONE);
			translationLayout.setVisibility(View.GONE);
			panelTwo.setVisibility(View.GONE);
			currentTabName = tabThreeButton.getText().toString();
			favoriteAdapter.loadData();
			titleText.setText(R.string.title_collect);
			translationVisible = false;

			break;
		// The settings page loads no data, since its rows are built once in initSettings.
		case SettingPageIndex:
			menuButton.setVisibility(View.GONE);
			tabFourButton.setTextColor(Color.parseColor("#ff3ea9e7"));
			tabFourButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(
					R.drawable.icon_set_press), null, null);
			panelThree.setVisibility(View.GONE);
			translationLayout.setVisibility(View.GONE);
			panelOne.setVisibility(View.GONE);
			panelTwo.setVisibility(View.GONE);
			settingView.setVisibility(View.VISIBLE);
			translationVisible = false;
			titleText.setText(R.string.title_setting);
			break;

		// No tab button is highlighted here because all four were reset above; the pressed
		// subscribe button marks this page instead.
		case TransPageIndex:
			menuButton.setVisibility(View.VISIBLE);
			subscribeButton.setBackgroundResource(R.drawable.btn_subscribe_press);
			panelTwo.setVisibility(View.GONE);
			panelThree.setVisibility(View.GONE);
			settingView.setVisibility(View.GONE);
			translationLayout.setVisibility(View.VISIBLE);
			panelOne.setVisibility(View.GONE);
			titleText.setText(R.string.translation_page_name);
			recordAdapter.loadData();
			translationVisible = true;
			currentTabName = tabTwoButton.getText().toString();

			break;

		default:
			break;
		}
	}

	/**
	 * Order matters here. The subscribed flag must be read before initFavoriteList passes it on,
	 * and every panel, adapter, the translationLayout and the buttons must exist before selectTab,
	 * because it touches all of them.
	 */
	public void initViews() {

		subscribed = PathInitializer.getBoolean(InfoHomePage.this,
				"bSubscribe", false);

		int startMode = PathInitializer.getInt(InfoHomePage.this, SettingKeys.KEY_START_MODE,
				9);
		int sentenceLevel = PathInitializer.getInt(InfoHomePage.this,
				SettingKeys.KEY_SENTENCE_LEVEL, 0);
		boolean customized = PathInitializer.getBoolean(InfoHomePage.this,
				SettingKeys.KEY_CUSTOMIZED, false);
		// If the user has customized settings, paths are built from the stored start mode and
		// sentence level (defaults 9 and 0); otherwise the default paths are used and both values
		// go unused.
		if (customized) {
			PathInitializer.initPaths(InfoHomePage.this, startMode, sentenceLevel);
		} else {
			PathInitializer.initDefaultPaths(InfoHomePage.this);
		}

		titleBar = findViewById(R.id.title_bar);
		titleText = (TextView) findViewById(R.id.title_text);

		initListPanel();
		initRecordList();
		initFavoriteList();
		initSettings();

		translationLayout = (TranslationLayout) this
				.findViewById(R.id.info_translation_page);

		actionButton = (Button) findViewById(R.id.action_btn);
		actionButton.setOnClickListener(new ActionButtonClick(this));
		// When not registered, the action button keeps whatever visibility the layout gives it.
		if (isRegistered) {
			actionButton.setVisibility(View.VISIBLE);
		}

		menuButton = (Button) findViewById(R.id.menu_btn);
		menuButton.setOnClickListener(new MenuClick(this));

		tabOneButton = (Button) findViewById(R.id.bottom_localbook_button);
		tabOneButton.setOnClickListener(new TabOneClick(this));

		tabTwoButton = (Button) findViewById(R.id.bottom_vooresource_button);
		tabTwoButton.setOnClickListener(new TabTwoClick(this));

		tabThreeButton = (Button) findViewById(R.id.bottom_vooresource_collect);
		tabThreeButton.setOnClickListener(new TabThreeClick(this));

		tabFourButton = (Button) findViewById(R.id.bottom_setting_btn);
		tabFourButton.setOnClickListener(new TabFourClick(this));

		subscribeButton = (Button) findViewById(R.id.subscribe_btn);
		subscribeButton.setOnClickListener(new SubscribeButtonClick(this));
		// Opening on the record tab is also what triggers the first recordAdapter.loadData,
		// because initRecordList does not load.
		selectTab(RecordPageIndex);

	}

	/**
	 * Builds the local record panel: a tip header whose title is shown and subtitle hidden, plus a
	 * footer holding a loading layout and a retry button, all handed to RecordListAdapter, which
	 * drives them.
	 */
	private void initRecordList() {

		panelOne = findViewById(R.id.local_book_panel);
		View tipHeader = findViewById(R.id.info_tip);
		tipHeader.setVisibility(View.VISIBLE);
		View tipTitle = tipHeader.findViewById(R.id.info_tip_text);
		tipTitle.setVisibility(View.VISIBLE);
		View tipSubTitle = tipHeader.findViewById(R.id.info_tip_subtext);
		tipSubTitle.setVisibility(View.GONE);
		final ListView mainListView = (ListView) findViewById(R.id.local_book_list);

		View footer = getLayoutInflater().inflate(R.layout.list_loading_footer,
				null);
		LinearLayout footerLoadingLayout = (LinearLayout) footer
				.findViewById(R.id.footer_loading_layout);

		Button footerRetryButton = (Button) footer
				.findViewById(R.id.load_retry_btn);
		recordAdapter = new RecordListAdapter(this, 4,
				mainListView, footerRetryButton, footerLoadingLayout, tipHeader,
				tipTitle, tipSubTitle);
		footerRetryButton.setOnClickListener(new RecordRetryListener(this));
		// The footer is added before setAdapter because older ListView versions reject footers
		// added after an adapter is set; passing false makes it unselectable.
		mainListView.addFooterView(footer, null, false);
		mainListView.setAdapter(recordAdapter.getAdapter());

	}

	/**
	 * Follows the same header and footer pattern as initRecordList, but it starts loading
	 * immediately and registers an item-click listener.
	 */
	private void initListPanel() {
		panelTwo = findViewById(R.id.voaresource_panel);
		final View tipHeader = findViewById(R.id.voaresource_tip);
		tipHeader.setVisibility(View.VISIBLE);
		View tipTitle = tipHeader.findViewById(R.id.info_tip_text);
		tipTitle.setVisibility(View.VISIBLE);
		View tipSubTitle = tipHeader.findViewById(R.id.info_tip_subtext);
		tipSubTitle.setVisibility(View.GONE);
		final ListView mainListView = (ListView) findViewById(R.id.voaresource_list);

		View footer = getLayoutInflater().inflate(R.layout.list_loading_footer,
				null);
		LinearLayout footerLoadingLayout = (LinearLayout) footer
				.findViewById(R.id.footer_loading_layout);

		Button footerRetryButton = (Button) footer
				.findViewById(R.id.load_retry_btn);
		footerRetryButton.setOnClickListener(new ListPanelRetryListener(this));
		listAdapter = new ListPanelAdapter(this, 4,
				mainListView, footerRetryButton, footerLoadingLayout, tipHeader,
				tipTitle, tipSubTitle);
		listAdapter.loadData();
		mainListView.addFooterView(footer, null, false);
		mainListView.setAdapter(listAdapter.getAdapter());
		mainListView.setOnItemClickListener(new ListPanelItemClick(this));
	}

	/**
	 * Like initListPanel, except that the subscription state is given to the adapter before its
	 * first load, so the initial data reflects it.
	 */
	private void initFavoriteList() {
		panelThree = findViewById(R.id.favorite_panel);
		final View tipHeader = findViewById(R.id.info_favorite_tip);
		tipHeader.setVisibility(View.VISIBLE);
		View tipTitle = tipHeader.findViewById(R.id.info_tip_text);
		tipTitle.setVisibility(View.VISIBLE);
		View tipSubTitle = tipHeader.findViewById(R.id.info_tip_subtext);
		tipSubTitle.setVisibility(View.GONE);
		final ListView favoriteListView = (ListView) findViewById(R.id.favorite_list);

		View footer = getActivity().getLayoutInflater().inflate(
				R.layout.list_loading_footer, null);
		LinearLayout footerLoadingLayout = (LinearLayout) footer
				.findViewById(R.id.footer_loading_layout);

		Button footerRetryButton = (Button) footer
				.findViewById(R.id.load_retry_btn);
		footerRetryButton.setOnClickListener(new FavoriteRetryListener(this));
		favoriteAdapter = new FavoriteListAdapter(this,
				4, favoriteListView, footerRetryButton,
				footerLoadingLayout, tipHeader, tipTitle, tipSubTitle);
		favoriteAdapter.setSubscribed(subscribed);
		favoriteAdapter.loadData();
		favoriteListView.addFooterView(footer, null, false);
		favoriteListView.setAdapter(favoriteAdapter.getAdapter());
		favoriteListView.setOnItemClickListener(new FavoriteItemClick(this));
	}

	/**
	 * Builds the settings rows: a switch row that starts checked, version, register and verify
	 * rows, an optional logout row, and an exit row, then hands the list to the SettingView.
	 * switchItemView is kept in a local so its change listener can be attached after the adapter
	 * is set.
	 */
	private void initSettings() {
		settingView = (SettingView) findViewById(R.id.setting_view);

		// 开关
		switchItem = new SettingViewItemData();
		switchData = new SettingData();
		switchData.setTitle(getString(R.string.setting_list));
		switchData.setDrawable(getResources().getDrawable(
				R.drawable.shezhi_1_list));
		switchData.setChecked(true);
		switchItem.setData(switchData);
		final SwitchItemView switchItemView = new SwitchItemView(this);
		switchItem.setItemView(switchItemView);

		settingItems.add(switchItem);

		// 当前版本

		currentItem = new SettingViewItemData();
		currentData = new SettingData();
		currentData.setTitle(getString(R.string.setting_version));
		currentData.setDrawable(getResources().getDrawable(
				R.drawable.shezhi_1_banben));
		currentItem.setData(currentData);
		currentItem.setItemView(new BasicItemViewH(this));
		settingItems.add(currentItem);

		// 注册

		currentItem = new SettingViewItemData();
		currentData = new SettingData();
		currentData.setTitle(getString(R.string.regin_item_title));
		currentData.setSubTitle(getString(R.string.regin_item_subtitle));
		currentData.setDrawable(getResources().getDrawable(
				R.drawable.shezhi_1_chuanzhi));
		currentItem.setData(currentData);
		currentItem.setItemView(new BasicItemViewH(this));
		settingItems.add(currentItem);

		// 验证

		currentItem = new SettingViewItemData();
		currentData = new SettingData();
		currentData.setTitle(getString(R.string.mdv_item_title));
		currentData.setSubTitle(getString(R.string.mdv_item_subtitle));
		currentData.setDrawable(getResources().getDrawable(
				R.drawable.shezhi_1_colset));
		currentItem.setData(currentData);
		currentItem.setItemView(new BasicItemViewH(this));
		settingItems.add(currentItem);

        // The logout row exists only when registered at creation time, and the row list is not
        // rebuilt later.
        if (isRegistered) {
		currentItem = new SettingViewItemData();
		currentData = new SettingData();
		currentData.setTitle(getString(R.string.setting_logout));
		currentData.setDrawable(getResources().getDrawable(
				R.drawable.shezhi_1_listlogout));
		currentItem.setData(currentData);
		currentItem.setItemView(new BasicItemViewH(this));
        settingItems.add(currentItem);
        }

		// 退出播放
		currentItem = new SettingViewItemData();
		currentData = new SettingData();
		currentData.setTitle(getString(R.string.setting_exitapp));
		currentData.setDrawable(getResources().getDrawable(
				R.drawable.shezhi_1_exit));
		currentItem.setData(currentData);
		currentItem.setItemView(new BasicItemViewH(this));
		settingItems.add(currentItem);

		settingView.setAdapter(settingItems);
		switchItemView.setOnSwitchItemChangedListener(new SwitchChangeListener(
				this));

		settingView
				.setOnSettingViewItemClickListener(new SettingItemClick(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so these calls come before
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		requestWindowFeature(Window.FEATURE_PROGRESS);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info_main_view);

		// Preferences are stored in a file named after the package, with mode 0 (private); the
		// same object is used for setup and for the registration check.
		this.preferences = getSharedPreferences(getPackageName(), 0);
		AppSetup.init(this, appKey, "bne5SSS0", this.preferences);
		this.audioManager = ((AudioManager) getSystemService(AUDIO_SERVICE));
		InfoHomePage.instance = this;
		// Builds the key description from a hex modulus and an exponent and passes it with the
		// application context.
		SecurityUtils.verifyPublicKey(KApp.getContext(),
				"OpenSSLRSAPublicKey{" + "modulus="
						+ "a9f5fa2350b117f70a4c3a3362db22e0fe87b17b66bb98141197665d2458cc34f6e8fb32ca8bf02020bece14f07275da5903337458900a01242bb7bb63d53ebaf29790ef0901ff25253b8cf528e526cbf3a35c722e9702d6b6fb5b5d2e8ad52fffb1b3f5fd86ed143377b30b57e15ef90f4a0abc17fa26d87db72b180bc8f895b543c9665942e74eb27741efecafcbc07e9a161acc7cc3463937826a43237a7b4af58615def9160c6dd6fc010522dba7a40bab3fc41c19b9a7709985a83c817f21e85a3d8e0dedaafec891474189533f727f93ae96d5bfb8d1849d8dba43cd0e76a84ffb67fec728b021d72424f71422386df291c19da8cb1c81fa7af05847c7"
						+ ","
						+ "publicExponent=" + "10001"

						+ "}");

		// Stores the register code as an Integer under the given key; the same code is fetched
		// again below for the warning log.
		ValueStore.put(InfoHomePage.this, "x91e4446",
				Integer.valueOf(RegisterCode.getCode(this)));
		// Must run before initViews, which reads isRegistered.
		isRegistered = RegisterState.isRegistered(preferences, RegisterState.REGISTER_KEY);

		Log.w("$$$$", RegisterCode.getCode(this) + "");
		initViews();

		// Applied after initViews because titleBar is only assigned there.
		int themeColor = ((KApp) this.getApplicationContext()).appModule.getThemeColor();
		this.titleBar.setBackgroundColor(themeColor);
		setProgressBarIndeterminateVisibility(false);
		setProgressBarVisibility(false);

		// The service started here is stopped in onDestroy.
		startService(new Intent(this, FLAService.class));
		registerPush();

	}

	@Override
	protected void onDestroy() {
	       super.onDestroy();
	       stopService(new Intent(this, FLAService.class));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				this.showExitDialog();
				return true;
			} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI
								| AudioManager.FLAG_PLAY_SOUND);
				return true;
			} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI
								| AudioManager.FLAG_PLAY_SOUND);
				return true;
			}

		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Confirmation dialog whose buttons are handled by listener objects that hold this activity.
	 */
	void showExitDialog() {
		DialogBuilder builder = new DialogBuilder(InfoHomePage.this);
		builder.setTitle(R.string.exit_dialog_title)
				.setMessage(R.string.exit_dialog_message)
				.setPositiveButton(R.string.exit_dialog_ok,
						new ExitConfirmClick(this))
				.setNegativeButton(R.string.exit_dialog_cancel,
						new ExitCancelClick(this));
		Dialog exitAlert = builder.create();
		exitAlert.show();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * On the first resume after onCreate the cached flag already matches the stored value, so
	 * favorites refresh only when the subscription changed elsewhere. The record list refreshes on
	 * every resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		boolean bNewSubscribed = PathInitializer.getBoolean(
				InfoHomePage.this, "bSubscribe", false);
		if (subscribed != bNewSubscribed) {
			subscribed = bNewSubscribed;
			favoriteAdapter.setSubscribed(subscribed);
			favoriteAdapter.refresh();
		}
		if (recordAdapter != null)
			recordAdapter.refresh();
	}

	/**
	 * Opens InfoHomePage for default and "public" channel notifications, and FragmentShow for the
	 * "applist" channel, then saves the installation in the background with a callback bound to
	 * this activity.
	 */
	private void registerPush() {
		PushService.setDefaultPushCallback(this, InfoHomePage.class);
		PushService.subscribe(this, "public", InfoHomePage.class);
		PushService.subscribe(this, "applist", FragmentShow.class);
		AVInstallation.getCurrentInstallation().saveInBackground(
				new PushSaveCallback(this));
	}

}
