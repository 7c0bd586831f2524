/*
 * Opens the page matching the tapped VOA row's type, taking the row from the home list adapter.
 */
package com.talverel.tingshuo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talverel.tingshuo.m.AppConfig;
import com.talverel.tingshuo.m.HomeList;

/**
 * A VOA list row opens the player for an audio article (type 1), the article page for a text one.
 */
class ListPanelItemClick implements AdapterView.OnItemClickListener {
	final InfoHomePage page;

	ListPanelItemClick(InfoHomePage page) {
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		HomeList.Row row = page.listAdapter.getRow(position);
		Intent intent;
		// Type 1 passes the id and views to the player with FullVOAPageIndex; any other type gets
		// a URL, e.g. id 42 gives apiUrl + "?mod=article&act=showTitle&id=42", and InfoViewPage
		// receives its signed form.
		if (row.type == 1) {
			intent = new Intent(page, InfoVOAViewPage.class);
			intent.putExtra("url", row.id);
			intent.putExtra("views", row.views);
			intent.putExtra("nFlag", InfoHomePage.FullVOAPageIndex);
		} else {
			row.setUrl(AppConfig.apiUrl + "?mod=article&act=showTitle&id=" + row.id);
			intent = new Intent(page, InfoViewPage.class);
			intent.putExtra("url", row.buildSignedUrl());
		}
		page.startActivity(intent);
	}
}
