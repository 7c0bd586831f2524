/*
 * Toggles the collected state of one dialog item through the adapter when tapped; unlike reset, it
 * does not itself refresh the list.
 */
package com.talverel.tingshuo.list;

import android.view.View;

import com.talverel.tingshuo.bean.DialogBean;

class ToggleClickListener implements View.OnClickListener {
    final SentenceAdapter adapter;
    private final DialogBean item;

    ToggleClickListener(SentenceAdapter adapter, DialogBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.toggleCollected(item);
    }
}
