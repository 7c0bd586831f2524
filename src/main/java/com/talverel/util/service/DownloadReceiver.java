/*
 * Listens for the service's two download broadcasts and starts a download. The notify action
 * passes a name and URL straight to downloadApk; the download action reads a serialized app entry
 * and queues it only when no download with that name is listed as running.
 */
package com.talverel.util.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talverel.util.bean.Listapp;

/**
 * 处理广播的类
 *
 */
class DownloadReceiver extends BroadcastReceiver {

	final FLAService service;
	DownloadReceiver(FLAService service){
		this.service=service;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		String action = intent.getAction();
		if(action != null){
			// This path skips the name check, and downloadApk does not add the name to
			// downloadingNames.
			if("yunapp.intent.apkdownload.notify.action".equals(action)){//我编写的通知消息
				String appName =intent.getExtras().getString("name");
				String downloadUrl = intent.getExtras().getString("downurl");
				service.downloadApk(appName, downloadUrl); // 下载apk
			}
			
			if("yunapp.intent.apkdownload.action".equals(action)){//我编写的下载
				
				final Listapp clickedApp = (Listapp) intent.getSerializableExtra("ApkInfo");
				if(clickedApp != null){
					final String name = clickedApp.getName();
					// queueDownload runs while namesLock is held, so the check and the add it does
					// cannot interleave with another call for the same name.
					synchronized(service.namesLock){
						if(!service.downloadingNames.contains(name)){
							service.queueDownload(clickedApp);//启动队列下载
						}
					}
				}
				
			}
		}
	} 	
}
