package com.talverel.tingshuo.m;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.activity.InfoHomePage;
import com.talverel.tingshuo.d.PlayerSettings;
import com.talverel.tingshuo.db.FavoriteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The collect tab: the VOA favorites the player stored, newest first.
 */
public class FavoriteListAdapter extends HomeList {
	private ArrayList<PlayerSettings> favorites;

	public FavoriteListAdapter(InfoHomePage page, int preload, ListView listView, Button retryButton,
			LinearLayout footerLoading, View tip, View tipTitle, View tipSubTitle) {
		super(page, preload, listView, retryButton, footerLoading, tip, tipTitle, tipSubTitle,
				R.string.home_tip_collect_empty);
	}

	/** The home page passes its purchase state ("bSubscribe"); the list does not depend on it. */
	public void setSubscribed(boolean subscribed) {
	}

	/** Reads the shared database on the UI thread, where the player also opens and closes it. */
	@Override
	public void loadData() {
		// The favorites must be read before super.loadData starts the task, because fetch walks
		// this field on the background thread.
		FavoriteDatabase db = FavoriteDatabase.getInstance(page);
		db.open();
		favorites = db.getFavorites();
		db.close();
		// If a load is already running, this call returns at once, but favorites has already been
		// replaced.
		super.loadData();
	}

	@Override
	protected List<Row> fetch() {
		List<Row> found = new ArrayList<Row>();
		for (PlayerSettings item : favorites) {
			// Every favourite gets type 1, and the album goes in the date slot.
			found.add(new Row(item.getArticleId(), 1, item.getTitle(), item.getArtist(),
					item.getAlbum(), item.getViews()));
		}
		return found;
	}
}
