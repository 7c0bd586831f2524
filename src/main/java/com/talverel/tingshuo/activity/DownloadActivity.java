/*
 * Has no screen of its own: it forwards the request from its launching intent and closes at once.
 */
package com.talverel.tingshuo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talverel.util.service.FLAService;

/**
 *  Starts FLAService, broadcasts the download request with the title and URL, then finishes.
 */
public class DownloadActivity extends Activity {
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        startService(new Intent(this, FLAService.class));
        String name=null;
        String downurl = null;

        Intent intent=getIntent();

        if(intent!=null){
            // The launching intent must carry an extras bundle; a missing title or downurl value
            // is passed on as null in the broadcast.
            name=intent.getExtras().getString("title");
            downurl=intent.getExtras().getString("downurl");
        }

        Intent notifyIntent=new Intent("yunapp.intent.apkdownload.notify.action");
        notifyIntent.putExtra("name", name);
        notifyIntent.putExtra("downurl",downurl);
        this.sendBroadcast(notifyIntent);
        finish();
    }

}
