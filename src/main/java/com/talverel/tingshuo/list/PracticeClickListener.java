/*
 * Opens PracticeActivity for one dialog item when tapped, hiding the row's icon. The item is
 * handed over through the application's shared cache under the key DialogBeanKey rather than
 * through the Intent.
 */
package com.talverel.tingshuo.list;

import android.content.Intent;
import android.view.View;

import com.talverel.tingshuo.Application.KApp;
import com.talverel.tingshuo.activity.PracticeActivity;
import com.talverel.tingshuo.bean.DialogBean;

/**
 * 练习界面
 */
class PracticeClickListener implements View.OnClickListener {
    final SentenceAdapter adapter;
    private final ItemHolder holder;
    private final DialogBean item;

    PracticeClickListener(SentenceAdapter adapter, ItemHolder holder,
                          DialogBean item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        holder.iconView.setVisibility(View.GONE);
        Intent intent = new Intent(adapter.context, PracticeActivity.class);
        // Stored before the activity starts; whatever reads this entry must use the same key
        // string.
        KApp.sharedCache.put("DialogBeanKey", item);
        adapter.context.startActivity(intent);
    }
}
