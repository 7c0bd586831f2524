// Stand-in for the dtr SettingView library's row with a switch: the switch shows the data's checked
// state and reports each change to its listener.
package com.dtr.settingview.lib.item;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.dtr.settingview.lib.entity.SettingData;

public class SwitchItemView extends BaseItemView {

	public interface onSwitchItemChangedListener {
		void onSwitchItemChanged(boolean isChecked);
	}

	private final Switch switchView;
	private onSwitchItemChangedListener listener;

	public SwitchItemView(Context context) {
		super(context);
		switchView = new Switch(context);
		addView(switchView);
		switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				if (listener != null)
					listener.onSwitchItemChanged(isChecked);
			}
		});
	}

	@Override
	public void bind(SettingData data) {
		super.bind(data);
		switchView.setChecked(data.isChecked());
	}

	public void setOnSwitchItemChangedListener(onSwitchItemChangedListener listener) {
		this.listener = listener;
	}
}
