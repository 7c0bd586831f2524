package com.talverel.tingshuo.m;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.activity.InfoHomePage;
import com.talverel.tingshuo.activity.InfoVOAViewPage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The "local" tab: the VOA articles whose MP3 the player has downloaded into
 * InfoVOAViewPage.mp3Dir. A file is named after its MP3 link only, so the audio articles of the
 * VOA list are looked up page by page until every file has its article.
 */
public class RecordListAdapter extends HomeList {

	public RecordListAdapter(InfoHomePage page, int preload, ListView listView, Button retryButton,
			LinearLayout footerLoading, View tip, View tipTitle, View tipSubTitle) {
		super(page, preload, listView, retryButton, footerLoading, tip, tipTitle, tipSubTitle,
				R.string.home_tip_local_empty);
	}

	@Override
	protected List<Row> fetch() throws Exception {
		List<Row> found = new ArrayList<Row>();
		Set<String> files = new HashSet<String>();
		String[] names = new File(InfoVOAViewPage.mp3Dir).list();
		for (int i = 0; names != null && i < names.length; i++) {
			if (names[i].endsWith(".kmp3")) {
				files.add(names[i]);
			}
		}
		for (int page = 1; found.size() < files.size(); page++) {
			JSONArray list = getJson("voa", "list", "page=" + page).getJSONArray("list");
			if (list.length() == 0) {
				break;
			}
			for (int i = 0; i < list.length(); i++) {
				Row row = toRow(list.getJSONObject(i));
				if (row.type != 1) {
					continue;
				}
				JSONObject article = getJson("voa", "show", "id=" + row.id);
				if (files.contains(FileNameUtil.toFileName(article.optString("mp3")) + ".kmp3")) {
					found.add(row);
				}
			}
		}
		return found;
	}
}
