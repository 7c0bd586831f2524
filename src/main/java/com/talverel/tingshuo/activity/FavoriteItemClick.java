package com.talverel.tingshuo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talverel.tingshuo.m.HomeList;

/**
 * A favorite opens the VOA player, which is told it came from the collect tab.
 */
class FavoriteItemClick implements AdapterView.OnItemClickListener {
	final InfoHomePage page;

	FavoriteItemClick(InfoHomePage page) {
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		HomeList.Row row = page.favoriteAdapter.getRow(position);
		Intent intent = new Intent(page, InfoVOAViewPage.class);
		// The player reads "url" as the article id, not as a web address.
		intent.putExtra("url", row.id);
		intent.putExtra("views", row.views);
		// nFlag marks the collect tab as the source; the VOA list passes FullVOAPageIndex instead.
		intent.putExtra("nFlag", InfoHomePage.CollectPageIndex);
		page.startActivity(intent);
	}
}
