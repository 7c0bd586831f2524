/*
 * Resets one dialog item through the adapter when tapped, then refreshes the list so its rows are
 * bound again with the reset state.
 */
package com.talverel.tingshuo.list;

import android.view.View;

import com.talverel.tingshuo.bean.DialogBean;

class ResetClickListener implements View.OnClickListener {
    final SentenceAdapter adapter;
    private final DialogBean item;

    ResetClickListener(SentenceAdapter adapter, DialogBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.resetItem(item);
        adapter.notifyDataSetChanged();
    }
}
