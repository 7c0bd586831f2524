/*
 * ArrayAdapter of PlayerSettings that inflates listitem rows itself and reuses any recycled row.
 * The resource id 0 passed to super is never used for inflation.
 */
package com.talverel.tingshuo.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.d.PlayerSettings;

import java.util.ArrayList;

/**
 * Rows of stored VOA favorites: the title, with the favorite mark shown in favorite mode.
 */
public class FavoriteAdapter extends ArrayAdapter<PlayerSettings> {

    private boolean favoriteMode = false;

    public FavoriteAdapter(Context context, ArrayList<PlayerSettings> items) {
        super(context, 0, items);
    }

    public void setFavoriteMode(boolean favoriteMode) {
        this.favoriteMode = favoriteMode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.listitem, parent, false);
        ((TextView) convertView.findViewById(R.id.tvTitle)).setText(getItem(position).getTitle());
        // Visibility is set on every bind because a recycled row keeps its previous state. A
        // setFavoriteMode change therefore shows only when rows are bound again, for example after
        // notifyDataSetChanged.
        convertView.findViewById(R.id.icListItem).setVisibility(favoriteMode ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
