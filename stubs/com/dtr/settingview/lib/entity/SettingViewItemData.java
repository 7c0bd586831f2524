// Stand-in for the dtr SettingView library's row: its data and the view that shows it.
package com.dtr.settingview.lib.entity;

import com.dtr.settingview.lib.item.BaseItemView;

public class SettingViewItemData {
	private SettingData data;
	private BaseItemView itemView;

	public SettingData getData() { return data; }
	public void setData(SettingData data) { this.data = data; }
	public BaseItemView getItemView() { return itemView; }
	public void setItemView(BaseItemView itemView) { this.itemView = itemView; }
}
