/*
 * Lists saved favourite dates from the favourite database in a ListView whose FavoriteListAdapter
 * is bound to the shared favorites list. reloadFavorites opens the database, refills the list in
 * place, closes it, toggles the empty-state text and notifies the adapter. Volume keys change the
 * music stream volume directly, other keys get default handling, and analytics sessions follow
 * pause and resume.
 */
package com.talverel.tingshuo.activity;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.Application.KApp;
import com.talverel.tingshuo.list.FavoriteListAdapter;
import com.talverel.tingshuo.d.CalendarDate;
import com.talverel.tingshuo.i.FavoriteDatabase;

import java.util.ArrayList;

public class InfoDailyFavoritePage extends Activity {

  /**
   * The adapter holds this same list object, so it is cleared and refilled in place rather than
   * reassigned.
   */
  private ArrayList<CalendarDate> favorites = new ArrayList<CalendarDate>();

  private ListView listView;

  private TextView emptyView;

  private ArrayAdapter adapter;

  private AudioManager audioManager = null;

  /**
   * Must run after adapter and emptyView are set, as onCreate arranges; both are dereferenced
   * here.
   */
  private void reloadFavorites() {
    FavoriteDatabase.getInstance(this).open();
    favorites.clear();
    favorites.addAll(FavoriteDatabase.getInstance(this).getFavorites());
    FavoriteDatabase.getInstance(this).close();

    // Zero favorites shows the empty view (VISIBLE); three favorites hides it (GONE) and the list
    // shows three rows.
    if (favorites.size() == 0) {
      emptyView.setVisibility(View.VISIBLE);
    } else {
      emptyView.setVisibility(View.GONE);
    }

    adapter.notifyDataSetChanged();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.info_daily_favorite_page);

    audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);

    View header = findViewById(R.id.common_bar_header);
    TextView titleView = (TextView) findViewById(R.id.common_bar_title);
    titleView.setText(R.string.info_daily_favorite_page_title);
    header.setBackgroundColor(((KApp) getApplicationContext()).appModule.getThemeColor());

    listView = (ListView) findViewById(R.id.favorite_page_list_view);
    adapter = new FavoriteListAdapter(this, this, favorites);
    listView.setAdapter(adapter);

    emptyView = (TextView) findViewById(R.id.favorite_page_empty_view);

    reloadFavorites();

    findViewById(R.id.common_bar_back).setOnClickListener(new FavoriteBackListener(this));


  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Volume keys report the event as handled, so the default key handling does not also run for
    // them.
    boolean result = true;

    if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

      // The system volume bar is shown and a tone played, as on the home page.
      audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
    } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {

      audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
    } else {
      result = super.onKeyDown(keyCode, event);
    }

    return result;
  }

  protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }

  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }
}
