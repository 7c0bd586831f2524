/*
 * Shows the server's app list and turns a tap into a download broadcast. onCreate starts
 * FLAService, wires the list view and runs an AsyncLoadTask whose callback fetches the list in
 * computeInBackground and fills the page in onResult. Two lists grow in step there: apps keeps
 * each entry's name and download URL for the broadcast, and rows keeps the name and description
 * the SimpleAdapter shows. Because both are appended in the same order, a row's position is also
 * its index in apps.
 */
package com.talverel.util.showfun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.d.ApiRequest;
import com.talverel.tingshuo.l.AsyncCallback;
import com.talverel.tingshuo.l.AsyncLoadTask;
import com.talverel.tingshuo.m.AppConfig;
import com.talverel.util.bean.Listapp;
import com.talverel.util.service.FLAService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App recommendations: the content server's app list; a tap asks FLAService to download the APK.
 */
public class FragmentShow extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Parallel to rows: entry i here backs row i on screen, so the two must always be appended
	 * together and never reordered apart.
	 */
	private final List<Listapp> apps = new ArrayList<Listapp>();
	private final List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zq_fragment_psyun);
		// FLAService's receiver takes the download requests.
		startService(new Intent(this, FLAService.class));
		listView = (ListView) findViewById(R.id.fragment_adsfanyue_applist);
		listView.setOnItemClickListener(this);
		AsyncLoadTask task = new AsyncLoadTask(this);
		task.setCallback(new AppListCallback());
		task.execute();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The broadcast carries the tapped Listapp, which is Serializable, under the extra
		// ApkInfo; position can index apps directly because onResult fills apps and rows in the
		// same order.
		Intent intent = new Intent("yunapp.intent.apkdownload.action");
		intent.putExtra("ApkInfo", apps.get(position));
		sendBroadcast(intent);
	}

	/** Loads the signed app list in the background and shows it, or the "no data" view. */
	private class AppListCallback implements AsyncCallback {

		public void onStart() {
			findViewById(R.id.fragment_adsfanyue_loading).setVisibility(View.VISIBLE);
		}

		public Object computeInBackground() {
			try {
				ApiRequest request = new ApiRequest();
				request.setUrl(AppConfig.apiUrl + "?mod=app&act=list");
				// buildSignedUrl adds the signature to the list URL; the whole body is then read
				// into memory in 4096-byte chunks before parsing.
				InputStream in = new URL(request.buildSignedUrl()).openStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) != -1;)
					out.write(buf, 0, n);
				in.close();
				return new JSONObject(out.toString("UTF-8")).getJSONArray("list");
			} catch (Exception e) {
				// Any failure, whether the network, the stream or the JSON, comes back as null,
				// and onResult treats that as an empty list.
				return null;
			}
		}

		public void onResult(Object result) {
			findViewById(R.id.fragment_adsfanyue_loading).setVisibility(View.GONE);
			JSONArray list = (JSONArray) result;
			// A null result fails the loop test at once, so a failed load adds nothing, shows the
			// no-data view and still sets an empty adapter.
			for (int i = 0; list != null && i < list.length(); i++) {
				JSONObject item = list.optJSONObject(i);
				apps.add(new Listapp(item.optString("name"), item.optString("downurl")));
				Map<String, String> row = new HashMap<String, String>();
				row.put("name", item.optString("name"));
				row.put("desc", item.optString("desc"));
				rows.add(row);
			}
			// The no-data view depends on apps alone, so it shows after a failed load and after an
			// empty list alike.
			findViewById(R.id.fragment_adsfanyue__noapklistdata).setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
			listView.setAdapter(new SimpleAdapter(FragmentShow.this, rows, R.layout.zq_layout_pslistitem,
					new String[] { "name", "desc" }, new int[] { R.id.ItemTitle, R.id.ItemDesc }));
		}
	}
}
