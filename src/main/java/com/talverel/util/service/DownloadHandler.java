/*
 * Runs on the looper passed in and turns numbered messages from the download threads and the
 * service into UI work: progress on the status-bar notification, cleanup then install when a
 * download ends, cleanup when it fails, and short toasts. Completion and failure both drop the
 * download's name and free its slot, so the same package can be queued again. The slot id is also
 * the notification id, which links a notification, its RemoteViews and its slot. Shared maps,
 * lists and slots are changed under the service's separate lock objects.
 */
package com.talverel.util.service;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.talverel.tingshuo.R;

import java.io.File;

//2     完成下载操作，开始安装
//3   显示更新进度
//4   下载失败
class DownloadHandler extends Handler
{
	
	/**
	 * Owning service whose notification manager, maps, name list, slots and locks are read and
	 * changed here.
	 */
	final FLAService service;
	/**
	 * 构造器 通过参数实现数据的本地化
	 * @param looper 处理消息所用的Looper
	 * @param context 使用android开发中调用toast的必要参数
	 */
	public DownloadHandler(FLAService service,Looper looper, Context context)
	{
		// Messages run on this looper; the service passes the looper of the thread that calls
		// onStartCommand, so notification and toast calls happen there.
		super(looper);
		this.service=service;
		this.context = context;
	}

	/**
	 * Used both for toasts and as the Context that starts the installer activity.
	 */
	private Context context;

	/**
	 * 通过编号实现消息对于的操作，注意2为下载完成， 3为进度显示， 4为下载失败， 0为显示toast
	 */
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		if (msg != null)
		{
			// A toast message (0) carries its text, not a Bundle.
			Bundle data = msg.obj instanceof Bundle ? (Bundle) msg.obj : new Bundle();
			// Missing keys give 0 and null, so a toast message gets notifyId 0 and name null,
			// which case 0 does not use.
			int notifyId = data.getInt("notifyId");
			String name = data.getString("name");
			switch (msg.what)
			{
			//下载完成，执行安装
			case 2:
				service.notificationManager.cancel(notifyId);//先移除状态栏上的进度显示
				synchronized (service.notificationsLock) {
					service.notifications.remove(notifyId);//从notification集合移除该对象
				}
				File tempFile = (File) data.getSerializable("tempFile");//取出下载的apk文件
				// The progress notification is already gone when the installer opens.
				service.installApk(tempFile,this.context);
				
				//队列处理
				synchronized(service.namesLock){
					if(service.downloadingNames.contains(name)){
						service.downloadingNames.remove(name);
					}
				}
				// Freeing the slot lets the next download reuse both the slot and its notification
				// id; with 1000 to 1002 busy and 1003 just freed, 1003 is the next id handed out.
				synchronized(service.slotsLock){
					for(DownloadSlot aSlot:service.slots){
						if(aSlot.slotId==notifyId){
							aSlot.busy=false;
							break;
						}
					}
				}
				break;
			case 3:
				int precent = data.getInt("precent");
				Notification notification = null;
				RemoteViews remoteView = null;
				synchronized(service.notificationsLock){
					// The RemoteViews stored for this slot is edited and reattached, then the
					// notification is posted again under the same id so the status bar redraws it.
					notification = service.notifications.get(notifyId);
					remoteView = service.remoteViews.get(notifyId);
					remoteView.setTextViewText(R.id.yq_pro_percent, "已下载" + precent + "%");
					// Max 100 in determinate mode, so precent 45 fills 45% of the bar.
					remoteView.setProgressBar(R.id.yq_pro_progress, 100, precent, false);
					notification.contentView = remoteView;
					service.notificationManager.notify(notifyId, notification);
				}
				break;
			case 4:
				// Same cleanup as completion, but nothing is installed.
				service.notificationManager.cancel(notifyId);
				synchronized (service.notificationsLock) {
					service.notifications.remove(notifyId);
				}
				//队列处理
				synchronized(service.namesLock){
					if(service.downloadingNames.contains(name)){
						service.downloadingNames.remove(name);
					}
				}
				synchronized(service.slotsLock){
					for(DownloadSlot aSlot:service.slots){
						if(aSlot.slotId==notifyId){
							aSlot.busy=false;
							break;
						}
					}
				}
				break;
			//main传过来toast message 0
			case 0:
				// For this case msg.obj is the text itself, shown through toString.
				Toast toast = Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT);
				toast.show();
				break;
			
			}
		}
	}
}
