/*
 * Turns push broadcasts that carry a JSON payload into custom-layout notifications. onReceive
 * handles two actions. Each reads title, content and imgurl from the payload, and the first also
 * reads downurl. It then fetches the image with downloadBitmap, fills a RemoteViews with the image
 * and text, and posts the notification under one fixed id through the builder field. Tapping a
 * notification from the first action opens DownloadActivity with the download link and title; the
 * second opens FragmentShow. Errors are printed and no notification is posted.
 */
package com.talverel.tingshuo.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.avos.avoscloud.AVOSCloud;
import com.talverel.tingshuo.R;
import com.talverel.tingshuo.activity.DownloadActivity;
import com.talverel.util.showfun.FragmentShow;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class CustomPushReceiver extends BroadcastReceiver {

	//通知样式的构造
	 NotificationCompat.Builder builder;
	 //Id is used to looking up the notification
	int notificationId = 101;
	
	// The network may not be used on the main thread: the image is fetched on another thread and
	// waited for.
	public Bitmap downloadBitmap(final String url)
	   {
		   
	      // A one-slot array lets the anonymous thread write a result that this method reads after
	      // join(); it stays null if the fetch or the decode fails.
	      final Bitmap[] bitmap={null};
	      Thread fetch=new Thread()
	      {
	         public void run()
	         {
	            try
	            {
	               URL urlObj=new URL(url);
	               HttpURLConnection httpUrl=(HttpURLConnection)urlObj.openConnection();
	               // Connecting gives up after 6000 ms; this throws into the catch below and
	               // leaves the result null.
	               httpUrl.setConnectTimeout(6000);
	               httpUrl.setDoInput(true);
	               httpUrl.setUseCaches(false);
	               InputStream is = httpUrl.getInputStream();
	               bitmap[0] = BitmapFactory.decodeStream(is);
	               is.close();
	            }catch(Exception ex)
	            {
	               ex.printStackTrace();
	            }
	         }
	      };
	      fetch.start();
	      try
	      {
	         // join() blocks the caller until the fetch thread ends, so onReceive waits for the
	         // download. If interrupted, the method returns whatever has been stored, possibly
	         // null.
	         fetch.join();
	      }catch(InterruptedException ex)
	      {
	         ex.printStackTrace();
	      }
	      return bitmap[0];
	   }
	
	@Override
	public void onReceive(Context context, Intent intent) {
		try{
		// If the action is missing, getAction() returns null and the NullPointerException falls to
		// the outer catch, so no notification is shown.
		if(intent.getAction().equals("com.talverel.app.action"))
		{
		
		Bundle bundle=intent.getExtras();
		String sjson=bundle.getString("com.avos.avoscloud.Data");
		JSONObject jo=new JSONObject(sjson);
		
		// getString throws JSONException when a key is absent, so a payload that lacks any of
		// these four fields posts nothing.
		String title=jo.getString("title");
		String subtitle=jo.getString("content");
		String downurl=jo.getString("downurl");
		String imgurl=jo.getString("imgurl");

		RemoteViews mContentView = null;
		
		//通知样式的设置
		NotificationManager notificationManager_fy = (NotificationManager)AVOSCloud.applicationContext
				.getSystemService(Context.NOTIFICATION_SERVICE);
		
		
		Intent intent_fy = new Intent(AVOSCloud.applicationContext,
				DownloadActivity.class);
		Bundle bundle_fy = new Bundle();
		bundle_fy.putString("downurl", downurl);
		bundle_fy.putString("title", title);
		intent_fy.putExtras(bundle_fy);

		Bitmap bitmap=downloadBitmap(imgurl);

		// Request code 0 with FLAG_UPDATE_CURRENT means a later push of this action reuses the
		// same PendingIntent, with the newest downurl and title extras.
		PendingIntent pendingIntent = PendingIntent.getActivity(
				AVOSCloud.applicationContext, 0, intent_fy,
				PendingIntent.FLAG_UPDATE_CURRENT);
		// need to touch the notification then the pend is useful
		mContentView = new RemoteViews(context.getPackageName(),
				R.layout.push_notify_tv);
		mContentView.setImageViewBitmap(R.id.iv, bitmap);
		mContentView.setTextViewText(R.id.tvTitle, title);
		mContentView.setTextViewText(R.id.tvSubTitle, subtitle);

		builder = new NotificationCompat.Builder(context);
		
		builder.setContent(mContentView)
				.setContentIntent(pendingIntent)
				.setWhen(System.currentTimeMillis()).setTicker("有新资讯")
				.setPriority(Notification.PRIORITY_DEFAULT).setOngoing(false)
				.setSmallIcon(R.drawable.notify);
		// setAutoCancel()和setFlags(Notification.FLAG_AUTO_CANCEL)都是用于点击后取消该通知
		builder.setAutoCancel(true);

		// 发起通知
		Notification notification = builder.build();
		// Assigning contentView after build() attaches the custom layout directly to the built
		// notification.
		notification.contentView = mContentView;
		// Both branches use notificationId 101, so each new push replaces the one already shown.
		notificationManager_fy.notify(notificationId, notification);
		} else if (intent.getAction().equals("com.talverel.applist.action")) {
			
			Bundle bundle=intent.getExtras();
			String sjson=bundle.getString("com.avos.avoscloud.Data");
			JSONObject jo=new JSONObject(sjson);
			
			String title=jo.getString("title");
			String subtitle=jo.getString("content");
			String imgurl=jo.getString("imgurl");

			RemoteViews mContentView = null;
			
			//通知样式的设置
			NotificationManager notificationManager_fy = (NotificationManager)AVOSCloud.applicationContext
					.getSystemService(Context.NOTIFICATION_SERVICE);
			
			
			// No extras are attached here, unlike in the first branch.
			Intent intent_fy = new Intent(AVOSCloud.applicationContext,
			FragmentShow.class);

			Bitmap bitmap=downloadBitmap(imgurl);

			PendingIntent pendingIntent = PendingIntent.getActivity(
					AVOSCloud.applicationContext, 0, intent_fy,
					PendingIntent.FLAG_UPDATE_CURRENT);
			// need to touch the notification then the pend is useful
			mContentView = new RemoteViews(context.getPackageName(),
					R.layout.push_notify_tv);
			mContentView.setImageViewBitmap(R.id.iv, bitmap);
			mContentView.setTextViewText(R.id.tvTitle, title);
			mContentView.setTextViewText(R.id.tvSubTitle, subtitle);

			builder = new NotificationCompat.Builder(context);
			
			builder.setContent(mContentView)
					.setContentIntent(pendingIntent)
					.setWhen(System.currentTimeMillis()).setTicker("最新精品应用推荐")
					.setPriority(Notification.PRIORITY_DEFAULT).setOngoing(false)
					.setSmallIcon(R.drawable.notify);
			// setAutoCancel()和setFlags(Notification.FLAG_AUTO_CANCEL)都是用于点击后取消该通知
			builder.setAutoCancel(true);

			// 发起通知
			Notification notification = builder.build();
			notification.contentView = mContentView;
			notificationManager_fy.notify(notificationId, notification);
		}
		} catch(Exception e)
		{
			e.printStackTrace();
		}
	}

}
