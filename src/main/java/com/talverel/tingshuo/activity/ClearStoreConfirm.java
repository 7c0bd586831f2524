/*
 * Action behind the clear-store dialog: it calls StoreReset.resetAll, then clears the two
 * SharedStore entries named 1StoreData and 4StoreData, and finally shows the clear_success toast.
 */
package com.talverel.tingshuo.activity;

import android.content.Context;
import android.widget.Toast;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.store.SharedStore;
import com.talverel.tingshuo.j.AppTask;
import com.talverel.tingshuo.m.StoreReset;

class ClearStoreConfirm extends AppTask {

	final ClearStoreClickListener clickListener;

	ClearStoreConfirm(ClearStoreClickListener listener, Context context) {
		super(context);
		this.clickListener = listener;
	}

	@Override
	public void execute() {
		StoreReset.resetAll(context);

		SharedStore.clear(context, "1StoreData");
		SharedStore.clear(context, "4StoreData");

		Toast.makeText(context, R.string.clear_success,
				1000).show();
	}

}
