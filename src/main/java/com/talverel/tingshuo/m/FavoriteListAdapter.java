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
	/** The purchase state the home page read ("bSubscribe"); only read, never set here. */
	private boolean subscribed = false;

	public FavoriteListAdapter(InfoHomePage page, int preload, ListView listView, Button retryButton,
			LinearLayout footerLoading, View tip, View tipTitle, View tipSubTitle) {
		super(page, preload, listView, retryButton, footerLoading, tip, tipTitle, tipSubTitle,
				R.string.home_tip_collect_empty);
	}

	public void setSubscribed(boolean subscribed) {
		this.subscribed = subscribed;
	}

	@Override
	protected List<Row> fetch() {
		FavoriteDatabase db = FavoriteDatabase.getInstance(page);
		db.open();
		ArrayList<PlayerSettings> favorites = db.getFavorites();
		db.close();
		List<Row> found = new ArrayList<Row>();
		for (PlayerSettings item : favorites) {
			found.add(new Row(item.getFontName(), 1, item.getSearchKey(), item.getServer(),
					item.getCachePath(), item.getVolume()));
		}
		return found;
	}
}
