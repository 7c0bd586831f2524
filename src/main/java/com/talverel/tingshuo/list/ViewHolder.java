/*
 * Caches the text views and avatar of one ItemAdapter row and is stored as the row view's tag, so
 * recycled rows skip the lookups.
 */
package com.talverel.tingshuo.list;

import android.widget.TextView;

import com.talverel.tingshuo.comui.CircleImageButton;

class ViewHolder {
    TextView title;
    TextView subtitle;
    TextView time;
    TextView viewCount;
    CircleImageButton avatar;

    final ItemAdapter owner;

    ViewHolder(ItemAdapter itemAdapter) {
        this.owner = itemAdapter;
    }
}
