/*
 * Shows the user's saved favorites, read from FavoriteDatabase, in a list with an empty-state
 * label. Tapping an entry opens InfoVOAViewPage with the item's article id, view count and the
 * collect-page flag. Favorites are loaded once in onCreate, and analytics sessions follow onPause
 * and onResume.
 */
package com.talverel.tingshuo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.Application.KApp;
import com.talverel.tingshuo.list.FavoriteAdapter;
import com.talverel.tingshuo.db.FavoriteDatabase;
import com.talverel.tingshuo.d.PlayerSettings;

import java.util.ArrayList;

public class InfoVOAFavoritePage extends Activity implements
		AdapterView.OnItemClickListener {
	/**
	 * The adapter is given this same list, so reloadFavorites refills it in place rather than
	 * replacing it.
	 */
	private ArrayList<PlayerSettings> favorites = new ArrayList<PlayerSettings>();
	private ListView listView;
	private FavoriteAdapter favoriteAdapter;
	private TextView emptyView;

	/**
	 * Opens the database, replaces the list contents with its favorites, closes it again, shows
	 * the empty label when nothing was found, and then notifies the adapter.
	 */
	private void reloadFavorites() {
		FavoriteDatabase.getInstance(this).open();
		this.favorites.clear();
		this.favorites.addAll(FavoriteDatabase.getInstance(this).getFavorites());
		FavoriteDatabase.getInstance(this).close();
		if (favorites.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		}
		else
		{
			emptyView.setVisibility(View.GONE);
		}
		favoriteAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.local_book_page_style1);

		View titleBar = this.findViewById(R.id.title_bar);
		TextView titleLabel = (TextView) this.findViewById(R.id.title_label);
		titleLabel.setText(R.string.voa_resources_favorite);
		int themeColor = ((KApp) this.getApplicationContext()).appModule.getThemeColor();
		titleBar.setBackgroundColor(themeColor);

		listView = (ListView) this.findViewById(R.id.local_book_page_list);
		this.favoriteAdapter = new FavoriteAdapter(this, favorites);
		this.favoriteAdapter.setFavoriteMode(true);
		listView.setAdapter(favoriteAdapter);
		listView.setOnItemClickListener(this);

		// Must be found before reloadFavorites runs, because that method sets its visibility.
		emptyView = (TextView) this.findViewById(R.id.empty_view);

		reloadFavorites();

		View backButton = findViewById(R.id.title_back_btn);
		backButton.setOnClickListener(new FavoriteBackClick(InfoVOAFavoritePage.this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Position maps straight to the adapter because this list has no header views.
		PlayerSettings item = this.favoriteAdapter.getItem(position);

		final Intent intent = new Intent(InfoVOAFavoritePage.this,
				InfoVOAViewPage.class);
		intent.putExtra("url", item.getArticleId());
		intent.putExtra("views", item.getViews());
		// Sends 85, the collect-page id, as the "nFlag" extra.
		intent.putExtra("nFlag", InfoHomePage.CollectPageIndex);
		startActivity(intent);

	}
	@Override
	protected void onPause() {
		super.onPause();

		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		MobclickAgent.onResume(this);
	}

}
