package com.talverel.tingshuo.db;

import android.content.Context;

/**
 * Clears the stored sentences (the settings panel's "clear history").
 */
public class HistoryCleaner {

	private final Context context;

	public HistoryCleaner(Context context) {
		this.context = context;
	}

	public void clean() {
		DialogStore store = new DialogStore(context);
		// With no where clause every row goes, collected sentences included.
		store.helper.getWritableDatabase().delete(DialogStore.TABLE, null, null);
	}
}
