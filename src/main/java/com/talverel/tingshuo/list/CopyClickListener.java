package com.talverel.tingshuo.list;

import android.view.View;

import com.talverel.tingshuo.bean.DialogBean;

/**
 * Copies the item's answer text, not the whole item.
 */
class CopyClickListener implements View.OnClickListener {
    final SentenceAdapter adapter;
    private final DialogBean item;

    CopyClickListener(SentenceAdapter adapter, DialogBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        String sentence = item.getAnswer();
        adapter.copy(sentence);
    }
}
