// Stand-in for the dtr SettingView library's plain horizontal row.
package com.dtr.settingview.lib.item;

import android.content.Context;

public class BasicItemViewH extends BaseItemView {
	public BasicItemViewH(Context context) {
		super(context);
	}
}
