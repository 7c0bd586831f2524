package com.talverel.tingshuo.m;

import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.activity.InfoHomePage;

import org.json.JSONArray;
import java.util.ArrayList;
import java.util.List;

/**
 * The VOA list tab: pages of the content server's list (mod=voa&act=list&page=N), the next page
 * loading as the list is scrolled near its end, until a page comes back empty.
 */
public class ListPanelAdapter extends HomeList implements AbsListView.OnScrollListener {
	private int nextPage = 1;
	/**
	 * Once a page comes back empty, loadData does nothing more, refresh included.
	 */
	private boolean finished = false;

	public ListPanelAdapter(InfoHomePage page, int preload, ListView listView, Button retryButton,
			LinearLayout footerLoading, View tip, View tipTitle, View tipSubTitle) {
		super(page, preload, listView, retryButton, footerLoading, tip, tipTitle, tipSubTitle,
				R.string.home_tip_audio_empty);
		listView.setOnScrollListener(this);
	}

	@Override
	public void loadData() {
		if (!finished) {
			super.loadData();
		}
	}

	@Override
	protected List<Row> fetch() throws Exception {
		// nextPage advances only in show, after a success, so a failed page is asked for again on
		// retry.
		JSONArray list = getJson("voa", "list", "page=" + nextPage).getJSONArray("list");
		List<Row> fetched = new ArrayList<Row>();
		for (int i = 0; i < list.length(); i++) {
			fetched.add(toRow(list.getJSONObject(i)));
		}
		return fetched;
	}

	/** A page is added below the rows already shown; an empty page ends the list. */
	@Override
	protected void show(List<Row> fetched) {
		// Set from the latest page only.
		finished = fetched.isEmpty();
		rows.addAll(fetched);
		nextPage++;
	}

	public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
		// Scrolling loads nothing before the first page or while retry is showing. With preload 5
		// and 30 items, loading starts once firstVisible + visibleCount reaches 25. The loading
		// flag drops the repeated calls that onScroll makes.
		if (!rows.isEmpty() && retryButton.getVisibility() != View.VISIBLE
				&& firstVisible + visibleCount >= totalCount - preload) {
			loadData();
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
