/*
 * Handles a scheduled alarm broadcast. It reads a stored on/off setting: when the setting is off,
 * it cancels the alarm through PathInitializer; when it is on, it posts a notification that opens
 * LoadingActivity and shows a toast with the same text. Any exception from these steps is printed
 * instead of escaping onReceive.
 */
package com.talverel.tingshuo.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.talverel.tingshuo.R;
import com.talverel.tingshuo.activity.LoadingActivity;
import com.talverel.tingshuo.m.PathInitializer;
import com.talverel.tingshuo.m.SettingKeys;

public class AlarmReceiver extends BroadcastReceiver{
	
	Notification notification;
	NotificationManager notificationManager;
	@Override
	public void onReceive(Context context, Intent intent) {
		try{
		
		Log.e("wmh", "alarm ok~~~~~~~~~~~~");
		if(notification==null)
            notification=new Notification();
		if(notificationManager==null)
    	    notificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		// The default is false, so if the setting was never saved the alarm is cancelled rather
		// than notified.
		boolean bSwitch=PathInitializer.readBoolean(context, SettingKeys.ALARM_SWITCH, false);
		Log.e("wmh", "bSwitch="+bSwitch);
		if(bSwitch==false)
		{
			PathInitializer.cancelAlarm(context);
		}else{
			 notification.icon=R.drawable.ic_launcher;
	         notification.when=System.currentTimeMillis();
	         notification.tickerText=context.getString(R.string.string_alarm_info_notify);
	         Intent mintent=new Intent(context,LoadingActivity.class);
	         PendingIntent pend=PendingIntent.getActivity(context,0, mintent,PendingIntent.FLAG_UPDATE_CURRENT);
	         notification.contentIntent=pend;
	         // Replaces the notification built so far with one from Notification.Builder, reusing
	         // the icon, time and ticker just set on the old object.
	         notification=new Notification.Builder(context).setSmallIcon(notification.icon).setWhen(notification.when).setTicker(notification.tickerText).setContentTitle(context.getString(R.string.app_name)).setContentText(context.getString(R.string.string_alarm_info_notify)).setContentIntent(pend).build();
	         // Auto-cancel and the default sound are set on the built object, so a tap removes the
	         // notification.
	         notification.flags|=Notification.FLAG_AUTO_CANCEL;
	         notification.defaults = Notification.DEFAULT_SOUND;
	         // The fixed id 1035 makes a later alarm replace this notification instead of adding
	         // another.
	         notificationManager.notify(1035,notification);
	         
			 Toast.makeText(context, context.getString(R.string.string_alarm_info_notify),Toast.LENGTH_SHORT).show();
			
		}
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	     
	}

}
