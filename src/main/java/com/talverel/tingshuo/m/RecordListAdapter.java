/*
 * Runs on HomeList's background load: fetch scans the MP3 folder, parses each .json file there and
 * turns it into a row through toRow, skipping files of any other kind.
 */
package com.talverel.tingshuo.m;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.activity.InfoHomePage;
import com.talverel.tingshuo.activity.InfoVOAViewPage;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The "local" tab: the VOA articles whose MP3 the player has downloaded into
 * InfoVOAViewPage.mp3Dir, read from the .json file DownloadDialog writes beside each MP3.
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
		File[] files = new File(InfoVOAViewPage.mp3Dir).listFiles();
		// listFiles gives null when the folder is missing or unreadable, which leaves an empty
		// list and the empty tip.
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i].getName().endsWith(".json")) {
				// A file that is not valid JSON throws out of fetch, so the whole load fails and
				// the retry button shows.
				found.add(toRow(new JSONObject(MediaUtils.readText(new FileInputStream(files[i])))));
			}
		}
		return found;
	}
}
