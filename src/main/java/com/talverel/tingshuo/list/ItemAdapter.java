/*
 * Binds ApiRequest entries to rows inflated from list_item with the view-holder pattern. Child
 * views are looked up only when no recycled row is offered, and the ViewHolder is kept as the
 * row's tag for later reuse. Each bind fills the title, subtitle, date and a view count with a
 * fixed suffix, then recolours three text views with the application's current theme color.
 */
package com.talverel.tingshuo.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talverel.tingshuo.Application.KApp;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.comui.CircleImageButton;
import com.talverel.tingshuo.d.ApiRequest;

import java.util.ArrayList;

public class ItemAdapter extends ArrayAdapter<ApiRequest> {

    private Context context;
    private final LayoutInflater inflater;
    private int textColor = android.graphics.Color.BLACK;
    /**
     * Reassigned on each getView call, so it only refers to the row being bound at that moment.
     */
    private ViewHolder holder = null;

    public ItemAdapter(Context context, ArrayList<ApiRequest> items) {
        // Resource id 0 is passed because getView inflates list_item itself.
        super(context, 0, items);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ApiRequest itemData = getItem(position);
        if (convertView == null) {
            holder = new ViewHolder(this);
            convertView = inflater.inflate(R.layout.list_item, parent, false);

            holder.avatar = (CircleImageButton) convertView.findViewById(R.id.avatar);
            holder.avatar.setTouchable(false);
            holder.title = (TextView) convertView.findViewById(R.id.list_item_title);
            holder.time = (TextView) convertView.findViewById(R.id.list_item_time);
            holder.viewCount = (TextView) convertView.findViewById(R.id.list_item_count);
            holder.subtitle = (TextView) convertView.findViewById(R.id.list_item_subtitle);
            holder.title.setTextColor(textColor);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.title.setText(itemData.getText());
        holder.subtitle.setText(itemData.getDesc());

        // The theme color is read on every bind rather than once, so rebound rows show the current
        // theme; this also replaces the black title color set at inflate time.
        KApp app = (KApp) context.getApplicationContext();
        int themeColor = app.appModule.getThemeColor();
        holder.title.setTextColor(themeColor);
        holder.time.setTextColor(themeColor);
        holder.viewCount.setTextColor(themeColor);

        holder.time.setText(itemData.getDate());
        holder.viewCount.setText(itemData.getViews() + "次浏览");
        return convertView;
    }

}
