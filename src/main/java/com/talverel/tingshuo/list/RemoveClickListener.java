/*
 * Deletes one sentence when tapped: it removes the sentence from the store by id and from the
 * adapter's list, refreshes the list, shows a message and raises TranslationLayout's shared
 * historyChanged flag.
 */
package com.talverel.tingshuo.list;

import android.view.View;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.activity.TranslationLayout;
import com.talverel.tingshuo.bean.DialogBean;

class RemoveClickListener implements View.OnClickListener {
    final SentenceAdapter adapter;
    private final DialogBean item;

    RemoveClickListener(SentenceAdapter adapter, DialogBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.store.delete(item.getId());
        adapter.items.remove(item);
        // Needed after removing from items so the list stops showing the removed row.
        adapter.notifyDataSetChanged();
        adapter.showMessage(adapter.context.getResources().getString(R.string.your_sentence_deleted));
        TranslationLayout.historyChanged = true;
    }
}
