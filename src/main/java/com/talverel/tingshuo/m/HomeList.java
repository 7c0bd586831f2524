package com.talverel.tingshuo.m;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.activity.InfoHomePage;
import com.talverel.tingshuo.d.ApiRequest;
import com.talverel.tingshuo.l.AsyncCallback;
import com.talverel.tingshuo.l.AsyncLoadTask;
import com.talverel.tingshuo.list.ItemAdapter;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A home tab's list: rows in an ItemAdapter, loaded off the UI thread with the footer showing
 * loading or, after a failure, the retry button; the tip above tells how many rows there are.
 */
public abstract class HomeList implements AsyncCallback {

	/** A list row plus what a tap on it needs. */
	public static class Row extends ApiRequest {
		public String id;
		public int type;
		public int views;

		/**
		 * id, type and views are kept as fields and also passed to the ApiRequest setters as
		 * strings.
		 */
		Row(String id, int type, String title, String desc, String date, int views) {
			this.id = id;
			this.type = type;
			this.views = views;
			setText(title);
			setDesc(desc);
			setDate(date);
			setViews(String.valueOf(views));
			setType(String.valueOf(type));
		}
	}

	protected final InfoHomePage page;
	/** The VOA list loads its next page when this many rows or fewer are left below the screen. */
	protected final int preload;
	protected final Button retryButton;
	protected final LinearLayout footerLoading;
	protected final TextView tipTitle;
	/**
	 * The adapter shows this very list. Change it only on the UI thread, then notify.
	 */
	protected final ArrayList<ApiRequest> rows = new ArrayList<ApiRequest>();
	private final ItemAdapter adapter;
	protected boolean loading = false;
	private final int emptyText;

	protected HomeList(InfoHomePage page, int preload, ListView listView, Button retryButton,
			LinearLayout footerLoading, View tip, View tipTitle, View tipSubTitle, int emptyText) {
		this.page = page;
		this.preload = preload;
		this.retryButton = retryButton;
		this.footerLoading = footerLoading;
		this.tipTitle = (TextView) tipTitle;
		this.emptyText = emptyText;
		this.adapter = new ItemAdapter(page, rows);
		// The footer stays hidden until a load starts.
		retryButton.setVisibility(View.GONE);
		footerLoading.setVisibility(View.GONE);
	}

	public ItemAdapter getAdapter() {
		return adapter;
	}

	public Row getRow(int position) {
		return (Row) rows.get(position);
	}

	/** Starts a load unless one is running. */
	public void loadData() {
		// A call made while a load runs is dropped, not queued. loading is set here and cleared
		// only in onResult.
		if (loading) {
			return;
		}
		loading = true;
		footerLoading.setVisibility(View.VISIBLE);
		retryButton.setVisibility(View.GONE);
		AsyncLoadTask task = new AsyncLoadTask(page);
		task.setCallback(this);
		task.execute();
	}

	/** Loads the rows again from the start. */
	public void refresh() {
		loadData();
	}

	/** The rows, read on the background thread. */
	protected abstract List<Row> fetch() throws Exception;

	/** Shows the fetched rows; by default they replace the old ones. */
	protected void show(List<Row> fetched) {
		rows.clear();
		rows.addAll(fetched);
	}

	public void onStart() {
	}

	/**
	 * Failures are returned rather than thrown, so onResult can tell them apart by type.
	 */
	public Object computeInBackground() {
		try {
			return fetch();
		} catch (Exception e) {
			e.printStackTrace();
			return e;
		}
	}

	@SuppressWarnings("unchecked")
	public void onResult(Object result) {
		// loading is cleared before the failure check, so the retry button can start a new load.
		loading = false;
		footerLoading.setVisibility(View.GONE);
		if (result instanceof Exception) {
			// On failure the old rows and the tip stay as they were.
			retryButton.setVisibility(View.VISIBLE);
			return;
		}
		show((List<Row>) result);
		adapter.notifyDataSetChanged();
		// The tip counts rows after show, so a list that appends pages counts all of its rows.
		tipTitle.setText(rows.isEmpty() ? page.getString(emptyText)
				: page.getString(R.string.home_tip_count, rows.size()));
	}

	/** Asks the content server for mod/act with the query params, signed as ApiRequest does. */
	protected static JSONObject getJson(String mod, String act, String params) throws Exception {
		ApiRequest request = new ApiRequest();
		// params are appended as given, so the caller must pass them already URL-encoded.
		request.setUrl(AppConfig.apiUrl + "?mod=" + mod + "&act=" + act + "&" + params);
		HttpURLConnection connection = (HttpURLConnection) new URL(request.buildSignedUrl()).openConnection();
		try {
			return new JSONObject(MediaUtils.readText(connection.getInputStream()));
		} finally {
			// Disconnects even when reading or parsing throws.
			connection.disconnect();
		}
	}

	/** One row of a VOA list answer. */
	protected static Row toRow(JSONObject item) {
		// Missing fields become "" or 0, and a missing type becomes 1.
		return new Row(item.optString("id"), item.optInt("type", 1), item.optString("title"),
				item.optString("desc"), item.optString("date"), item.optInt("views"));
	}
}
