/*
 * Settings-style info screen listing three titled rows in a SettingView: an app info item, contact
 * us and about. onCreate registers the feedback service, wires the list's item click listener and
 * the back and finish buttons, then buildItems fills and attaches the list. checkUpdate forces an
 * update check with the agent's automatic popup turned off, sending results to a listener bound to
 * this activity.
 */
package com.talverel.tingshuo.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.baidu.android.feedback.FeedbackManager;
import com.dtr.settingview.lib.SettingView;
import com.dtr.settingview.lib.entity.SettingData;
import com.dtr.settingview.lib.entity.SettingViewItemData;
import com.dtr.settingview.lib.item.BasicItemViewH;
import com.umeng.update.UmengUpdateAgent;
import com.talverel.tingshuo.R;

import java.util.ArrayList;
import java.util.List;

public class AppInfoActivity extends Activity {
    private SettingView settingView = null;
    private SettingData settingData = null;
    private SettingViewItemData itemData = null;
    private List<SettingViewItemData> itemList = new ArrayList<SettingViewItemData>();
    private SettingData firstData = null;
    private SettingViewItemData firstItem = null;


    /**
     * Auto popup is switched off before the forced check, so the agent shows no dialog of its own
     * and results go only to the listener.
     */
    final void checkUpdate(){
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(new UpdateCheckListener(this));
        UmengUpdateAgent.forceUpdate(this);
    }

    private void registerFeedback(Context context){
        FeedbackManager.getInstance(context).register("YOUR_BAIDU_FEEDBACK_KEY");
    }

    private void buildItems(){


        firstItem = new SettingViewItemData();
        firstData = new SettingData();
        firstData.setTitle(getString(R.string.app_info_detector));
        firstItem.setData(firstData);
        firstItem.setItemView(new BasicItemViewH(this));
        itemList.add(firstItem);

        itemData = new SettingViewItemData();
        settingData = new SettingData();
        settingData.setTitle(getString(R.string.contact_us_title));
        itemData.setData(settingData);
        itemData.setItemView(new BasicItemViewH(this));
        itemList.add(itemData);

        // itemData and settingData are reused for the second and third rows; each row already
        // added keeps its own objects, so reassigning the fields does not alter earlier rows.
        itemData = new SettingViewItemData();
        settingData = new SettingData();
        settingData.setTitle(getString(R.string.about_title));
        itemData.setData(settingData);
        itemData.setItemView(new BasicItemViewH(this));
        itemList.add(itemData);

        settingView.setAdapter(itemList);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.settings_page);


        registerFeedback(this);


        settingView = (SettingView)findViewById(R.id.settings_page_list);

        settingView.setOnSettingViewItemClickListener(new SettingItemClickListener(this));

        // The back and finish buttons each get their own instance of the same listener type.
        findViewById(R.id.settings_page_back_button).setOnClickListener(new AppInfoFinishClickListener(this));

        findViewById(R.id.settings_page_finish_button).setOnClickListener(new AppInfoFinishClickListener(this));

        buildItems();

    }

}
