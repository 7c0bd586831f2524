// Stand-in for the dtr SettingView library (not served by any registry): a small working
// replacement, a vertical list of setting rows; a tap on row i tells the listener i.
package com.dtr.settingview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dtr.settingview.lib.entity.SettingViewItemData;
import com.dtr.settingview.lib.item.BaseItemView;

import java.util.List;

public class SettingView extends LinearLayout {

	public interface onSettingViewItemClickListener {
		void onItemClick(int index);
	}

	private onSettingViewItemClickListener listener;

	public SettingView(Context context) {
		this(context, null);
	}

	public SettingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/** Replaces the rows with the items' views, in list order. */
	public void setAdapter(List<SettingViewItemData> items) {
		removeAllViews();
		for (int i = 0; i < items.size(); i++) {
			final int index = i;
			BaseItemView row = items.get(i).getItemView();
			row.bind(items.get(i).getData());
			row.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (listener != null)
						listener.onItemClick(index);
				}
			});
			addView(row);
		}
	}

	public void setOnSettingViewItemClickListener(onSettingViewItemClickListener listener) {
		this.listener = listener;
	}
}
