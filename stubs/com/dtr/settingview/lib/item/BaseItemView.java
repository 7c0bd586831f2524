// Stand-in for the dtr SettingView library's row view: icon, title and subtitle in a row.
package com.dtr.settingview.lib.item;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dtr.settingview.lib.entity.SettingData;

public abstract class BaseItemView extends LinearLayout {
	protected final ImageView icon;
	protected final TextView title;
	protected final TextView subTitle;

	protected BaseItemView(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
		setPadding(pad, pad, pad, pad);
		setClickable(true);
		icon = new ImageView(context);
		addView(icon, new LayoutParams(pad * 2, pad * 2));
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(VERTICAL);
		texts.setPadding(pad, 0, pad, 0);
		title = new TextView(context);
		title.setTextSize(16);
		subTitle = new TextView(context);
		subTitle.setTextSize(12);
		texts.addView(title);
		texts.addView(subTitle);
		addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	/** Shows the data; a row without a subtitle hides that line. */
	public void bind(SettingData data) {
		icon.setImageDrawable(data.getDrawable());
		title.setText(data.getTitle());
		subTitle.setText(data.getSubTitle());
		subTitle.setVisibility(data.getSubTitle() == null ? View.GONE : View.VISIBLE);
	}
}
