/*
 * Activity that lists collected sentences. onCreate wires the back button and the pull-to-refresh
 * list, which shares favoriteList through a SentenceAdapter, and then starts a FavoriteLoadTask.
 * The load task and the refresh listener both receive this activity, so they can reach its
 * package-visible fields.
 */
package com.talverel.tingshuo.activity;

import android.app.Activity;
import android.os.Bundle;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.bean.DialogBean;
import com.talverel.tingshuo.db.DialogStore;
import com.talverel.tingshuo.list.SentenceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The collected sentences, pulled in pages of 100.
 */
public class TranslationFavorite extends Activity {

	DialogStore favoriteDb;
	List<DialogBean> favoriteList = new ArrayList<DialogBean>();
	SentenceAdapter favoriteAdapter;
	/**
	 * Start index of the next page to read. It begins at 0, the newest row in DialogStore's
	 * newest-first order.
	 */
	int offset = 0;
	PullToRefreshListView refreshView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collected_main);
		findViewById(R.id.trans_favor_btBack).setOnClickListener(new FavoriteFinishClickListener(this));
		// Passing true limits every query to rows whose iscollected value is 1.
		favoriteDb = new DialogStore(this, true);
		favoriteAdapter = new SentenceAdapter(this, favoriteList, favoriteDb);
		refreshView = (PullToRefreshListView) findViewById(R.id.collected_listview);
		refreshView.setAdapter(favoriteAdapter);
		refreshView.setOnRefreshListener(new FavoriteRefreshListener(this));
		new FavoriteLoadTask(this).execute();
	}
}
