/*
 * ArrayAdapter of CalendarDate rows. It inflates listitem_favorite_item through the given
 * activity's layout inflater and fills four text views per row: year, month name, day and
 * sentence.
 */
package com.talverel.tingshuo.list;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.d.CalendarDate;

import java.util.ArrayList;

/**
 * Rows of stored daily sentences: the day's year, month and day beside its sentence.
 */
public class FavoriteListAdapter extends ArrayAdapter<CalendarDate> {

    private final Activity activity;

    /**
     * The activity supplies only the inflater; the context and items go to ArrayAdapter. Resource
     * 0 is unused because getView inflates the row itself.
     */
    public FavoriteListAdapter(Activity activity, Context context, ArrayList<CalendarDate> items) {
        super(context, 0, items);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = activity.getLayoutInflater().inflate(R.layout.listitem_favorite_item, parent, false);
        CalendarDate item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_wordlistitem_year)).setText(String.valueOf(item.getYear()));
        ((TextView) convertView.findViewById(R.id.tv_wordlistitem_mon)).setText(item.getMonthName());
        ((TextView) convertView.findViewById(R.id.tv_wordlistitem_day)).setText(String.valueOf(item.getDay()));
        ((TextView) convertView.findViewById(R.id.tv_wordlistitem_word)).setText(item.getSentence());
        return convertView;
    }
}
