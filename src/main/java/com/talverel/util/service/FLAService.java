/*
 * A background service that downloads installer packages over HTTP and opens the system installer
 * when each one finishes. onStartCommand sets up the handler, registers the receiver once and
 * builds the shared collections and ten slots; broadcasts then reach queueDownload or downloadApk,
 * which claim a free slot, post a notification under the slot id and start a DownloadTask thread.
 * Worker threads report back through the handler, which updates or removes notifications and frees
 * slots. The name list, slots and notification map are each changed under their own lock object,
 * and onDestroy unregisters the receiver and drops the collections.
 */
package com.talverel.util.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.RemoteViews;

import com.talverel.tingshuo.R;
import com.talverel.util.bean.Listapp;
import com.talverel.util.common.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 功能描述: FLAService 主要功能是下载http服务器上面的文件（这里是apk），然后安装<br>
 * 用于下载安装包并显示下载进度
 */
public class FLAService extends Service
{
	/**
	 * Checked by every DownloadTask after each read; once true, running tasks stop and delete
	 * their files.
	 */
	boolean cancelled = false;
	/**
	 * Created in onStartCommand, so it is null until the service has been started.
	 */
	DownloadHandler handler;// Handler是异步消息处理的机制 在这用于更新ui界面
	// 下面是用于用户体验的一些UI 有 NotificationManager,还有本地的layout
	NotificationManager notificationManager;// 状态栏上面的下载进度
	
	/**
	 * Ten fixed ids cap concurrent downloads at ten; each id serves as both slot id and
	 * notification id.
	 */
	private int[] slotIds = {1000,1001,1002,1003,1004,1005,1006,1007,1008,1009};
	DownloadReceiver receiver=null;
	
	/**
	 * 生成并启动一个线程去下载文件
	 * 
	 * @param name 应用名称
	 * @param  url 应用程序的http地址
	 */
	private void startDownloadTask(String name, String url, int notifyId)
	{
		DownloadTask task = new DownloadTask(this, name, url, notifyId);
		// Each download gets a new thread, and no reference to it is kept.
		task.start();
	}

	/**
	 * 必须重写 这个Service不提供Ibinder
	 * 
	 * @param intent Intent
	 * @return 为空
	 */
	@Override
	public IBinder onBind(Intent intent)
	{
		// The service is used only through started intents and broadcasts, never bound.
		return null;
	}
	
	/**
	 * Names of downloads started through queueDownload; the receiver checks it to skip duplicates
	 * and the handler removes entries when they end.
	 */
	ArrayList<String> downloadingNames = null;//记录正在下载的app名称
	ArrayList<DownloadSlot> slots = null;// 下载队列用来标记当前正在下载的槽位
	Object namesLock = new Object();
	Object slotsLock = new Object();
	/**
	 * Guards notifications; the handler also edits the stored RemoteViews while holding it.
	 */
	Object notificationsLock = new Object();
	HashMap<Integer, Notification> notifications = null; //手机状态栏上显示的notification集合
	/**
	 * Progress layout for each running download, keyed by slot id like notifications.
	 */
	HashMap<Integer, RemoteViews> remoteViews = null;

	/**
	 * 停止时注销广播接收器并清空各个集合
	 * 
	 */
	@Override
	public void onDestroy() {
		// Collections are set to null after clearing, so a later onStartCommand builds them again.
		super.onDestroy();
		if(receiver!=null)
			this.unregisterReceiver(receiver);
		receiver = null;
		if (notifications!=null)
		    notifications.clear();
		notifications = null;
		if (downloadingNames!=null)
			downloadingNames.clear();
		downloadingNames = null;
		
		if (slots!=null)
			slots.clear();
		slots = null;
		
		if (remoteViews!=null)
			remoteViews.clear();
		remoteViews = null;
	}

	/**
	 * 启动Service
	 * 
	 * @param intent 触发onStart的Intent
	 * @param startId 唯一标志这个启动请求
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onStart(Intent intent, int startId)
	{
		super.onStart(intent, startId);
	}

	/**
	 * Runs on every start: the notification manager and handler are replaced each time, while the
	 * receiver, collections and slots are created only when missing, so repeated starts keep the
	 * state of running downloads.
	 */
	@SuppressLint("NewApi")
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// 获得系统的通知管理器
		notificationManager = (NotificationManager) this.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
		
		// 创建一个可以处理部分消息的handler
		handler = new DownloadHandler(this, Looper.myLooper(),this);
		
		//注册广播信息 安装包下载
		if(receiver==null){
			// Created only once, so repeated starts do not register a second receiver.
			receiver = new DownloadReceiver(this);
			IntentFilter filter = new IntentFilter();
			filter.addAction("yunapp.intent.apkdownload.action");//我编写的下载
			filter.addAction("yunapp.intent.apkdownload.notify.action");//我编写的通知消息
			// Only senders holding the app's signature permission reach it.
			this.registerReceiver(receiver, filter, getPackageName() + ".permission.DOWNLOAD", null);
		}
		//创建正在下载资源列表
		if (downloadingNames==null)
				downloadingNames = new ArrayList<String>();
		//创建Notification集合
		if (notifications==null)
			notifications = new HashMap<Integer,Notification>();
		//创建remoteViews集合
		if (remoteViews==null)
			remoteViews = new HashMap<Integer,RemoteViews>();
		//创建下载槽位
		if (slots==null){
			// Slots follow the order of slotIds, so the search for a free slot hands out the
			// lowest free id first.
			slots = new ArrayList<DownloadSlot>();
			for(int i=0; i< slotIds.length; i++){
				DownloadSlot slot =  new DownloadSlot(this, slotIds[i]);
				slots.add(slot);
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}
	
	/**
	 * 启动队列下载
	 * @param starter
	 */
	final void queueDownload(Listapp starter){
		// A null entry is ignored without any message.
		if(starter != null){
			int slotId=-1;
			// The first free slot is taken under slotsLock so two callers cannot claim the same
			// one; with 1000 and 1001 busy, slotId becomes 1002.
			synchronized (slotsLock){
				for( DownloadSlot aSlot :slots){
					if(!aSlot.busy){
						slotId = aSlot.slotId;
						aSlot.busy = true;
						break;
					}
				}
				//没有空闲的下载槽位
				if(slotId == -1){
					// With all ten slots busy the user gets a toast and nothing is recorded or
					// started.
					ToastUtil.ToastLengthShort(this.getApplicationContext(), "仅最多同时下载10个安装包", 0);
					return;
				}
			}
			String downurl = starter.getDownurl();
			String name = starter.getName();
			//记录正在下载的app名称
			synchronized (namesLock) {
				// Recorded before the thread starts, so a repeated broadcast for the same name is
				// skipped by the receiver.
				downloadingNames.add(name);
			}
			
			Notification notification = new Notification();
			notification.icon = android.R.drawable.stat_sys_download;
			notification.tickerText = "下载" + name + "安装包";
			notification.when = System.currentTimeMillis();
			notification.defaults = Notification.DEFAULT_LIGHTS;
			RemoteViews remoteView = new RemoteViews(this.getPackageName(), R.layout.yq_notification);
			remoteView.setTextViewText(R.id.yq_pro_text, name);
			remoteView.setImageViewResource(R.id.yq_pro_image, R.drawable.yq_asyn_qq);
			notification.contentView = remoteView;
			
			// Stored under the slot id so progress messages can find and edit this layout.
			remoteViews.put(slotId, remoteView);
			
			synchronized (notificationsLock) {
				notifications.put(slotId, notification);
			}
			// Posting under the slot id lets later progress, completion and failure messages
			// address the same notification.
			notificationManager.notify(slotId, notification);
			
			Bundle data = new Bundle();
			data.putInt("notifyId", slotId);
			data.putInt("precent", 0);// 设置一个变量为目前的百分比
			data.putString("name", name);
			// A 0% progress message fills in the bar before the thread's first update.
			Message msg = handler.obtainMessage(3, data);
			handler.sendMessage(msg);
			//开始下载任务
			startDownloadTask(name, downurl,slotId);
		}
	}

	/**
	 * 安装APK
	 * 
	 * @param tempFile 现在到本地的apk文件路径
	 * @param context 用于启动安装界面的Context
	 */
	void installApk(File tempFile, Context context)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Starting an activity from a non-activity context such as this service requires
		// FLAG_ACTIVITY_NEW_TASK.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(tempFile),
				"application/vnd.android.package-archive");
		// Opens the system installer for the file, typed as an Android package.
		context.startActivity(intent);
	}
	
	/**
	 * 下载文件
	 *
	 * @param    name  下载文件名称 和通知标题显示的名称
	 * @param    url   下载的http路径
	 */
	void downloadApk(String name, String url)
	{
		// Same steps as queueDownload, but the name is not added to downloadingNames, so the
		// receiver's duplicate check does not see these downloads and the handler's removal finds
		// nothing.
		if (url != null)
		{
			int slotId=-1;
			synchronized (slotsLock){
				for( DownloadSlot aSlot :slots){
					if(!aSlot.busy){
						slotId = aSlot.slotId;
						aSlot.busy = true;
						break;
					}
				}
				//没有空闲的下载槽位
				if(slotId == -1){
					ToastUtil.ToastLengthShort(this.getApplicationContext(), "仅最多同时下载10个安装包", 0);
					return;
				}
			}
			
			Notification notification = new Notification();
			notification.icon = android.R.drawable.stat_sys_download;
			notification.tickerText = "下载" + name + "安装包";
			notification.when = System.currentTimeMillis();
			notification.defaults = Notification.DEFAULT_LIGHTS;

			// 更改为自定的remoteView
			RemoteViews remoteView = new RemoteViews(this.getPackageName(), R.layout.yq_notification);
			remoteView.setTextViewText(R.id.yq_pro_text, name);
			remoteView.setImageViewResource(R.id.yq_pro_image, R.drawable.yq_asyn_qq);
			notification.contentView = remoteView;
			
			remoteViews.put(slotId, remoteView);

			synchronized (notificationsLock) {
				notifications.put(slotId, notification);
			}
			// 为下载预留 1000～1009编号
			notificationManager.notify(slotId, notification);

			Bundle data = new Bundle();
			data.putInt("notifyId", slotId);
			data.putInt("precent", 0);// 设置一个变量为目前的百分比
			data.putString("name", name);
			Message msg = handler.obtainMessage(3, data);
			handler.sendMessage(msg);
			// notifyId is the claimed slot id, tying the thread's messages to this notification.
			startDownloadTask(name, url,slotId);
		}
	}
}
