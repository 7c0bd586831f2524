/*
 * Saves an item's answer text, not its question, through the adapter when tapped; only that string
 * is passed on.
 */
package com.talverel.tingshuo.list;

import android.view.View;

import com.talverel.tingshuo.bean.DialogBean;

class SaveClickListener implements View.OnClickListener {
    final SentenceAdapter adapter;
    private final DialogBean item;

    SaveClickListener(SentenceAdapter adapter, DialogBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        String sentence = item.getAnswer();
        adapter.save(sentence);
    }
}
