/*
 * Turns a broadcast into a notification using text stored in the Postfile shared preferences. The
 * intent action is looked up as a key, and a non-empty stored value is split on '#' into two
 * strings. Together with an id derived from the key, these build a PushInfo. showNotification then
 * uses a launcher intent carrying the URL as data when PushInfo has one, and otherwise an intent
 * for the Xgame activity. It posts an auto-cancelling notification under that id.
 */
package com.lanmera.post;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.dorvaza.xgame_wendao.R;

import java.util.Map;

/***
 * 
 * 实现推送功能，接收广播后展示通知
 * 
 */
public class ServiceReceiver extends BroadcastReceiver {

	private void initConfig(Context context) {
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		initConfig(context);
		
		SharedPreferences settings =  context.getSharedPreferences("Postfile", Context.MODE_PRIVATE);
        Map<String, ?> allContent = settings.getAll();
        String action = intent.getAction();
		//BroadcastReceiver中不要开启线程执行耗时操作
        for(Map.Entry<String, ?> entry : allContent.entrySet()) {  
        	// The action must equal a key exactly, and since map keys are unique, at most one
        	// entry matches per broadcast.
        	if (entry.getKey().equals(action)) {
	        	if (!entry.getValue().equals("")) {
	        		// The stored value needs at least one '#', because both vals[0] and vals[1]
	        		// are read; e.g. "A#B" gives "A" and "B".
	        		String[] vals = (entry.getValue()+"").split("#");
	        		PushInfo info = new PushInfo(Str2Int(entry.getKey()),entry.getKey(),vals[0],vals[1]);
	        		setNotiType(context,info);
	        	}
        	}
        }
	}

	public void setNotiType(Context context, PushInfo info) {
		if (info != null) {
			showNotification(context,info);
		}
	}

	/**
	 * 展示默认Notification
	 * 
	 * @param context
	 */
	@SuppressWarnings("deprecation")
	private void showNotification(Context context, PushInfo info) {
		NotificationManager myNotiManager;
		myNotiManager = (NotificationManager) context
				.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
		CharSequence from = info.getMessage();
		PendingIntent appIntent;
		Intent notifyIntent;
		try {
			if (info.getUrl() != null) {
				notifyIntent = new Intent();
				notifyIntent.setAction(Intent.ACTION_MAIN);
				notifyIntent.addCategory(Intent.CATEGORY_LAUNCHER);
				notifyIntent.setData(Uri.parse(info.getUrl()));
			} else {
				// The activity class is loaded by name here; if loading fails, the catch below
				// returns without posting anything.
				notifyIntent = new Intent(context, Class.forName("com.dorvaza.xgame.Xgame"));
				notifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				notifyIntent.setAction("android.intent.action.MAIN");
			}
		} catch (Exception e) {
			return ;
		}
		// CLEAR_TOP is added on both branches, after the intent has been chosen.
		notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		appIntent = PendingIntent.getActivity(context.getApplicationContext(),
				0, notifyIntent, 0);
		Notification myNoti = new Notification();
		myNoti.tickerText = from;
		// 图标
		myNoti.icon = R.drawable.icon;
		myNoti.flags = Notification.FLAG_AUTO_CANCEL;//每次点击通知都会清除
		myNoti.setLatestEventInfo(context.getApplicationContext(),
				info.getTitle(), info.getMessage(), appIntent);
		// Broadcasts for the same key share an id, so a new one replaces the earlier notification
		// instead of adding a second.
		myNotiManager.notify(info.getId(), myNoti);
	}

	// 按字母在字母表中的序号累加，得到通知id
	private static int Str2Int(String str1) {
		// Starts at 1000 and adds each letter's alphabet position, ignoring case and other
		// characters. For example, "Ab1" gives 1000+1+2=1003, null gives 1000, and "ab" and "ba"
		// both give 1003.
		int str2int = 1000;
		if (str1 != null) {
			char[] c = str1.toLowerCase().toCharArray();
			for(int j = 0; j < c.length; j++) {
				int i = 1;
	    	    for(char letter = 'a'; letter <= 'z'; letter++) {
	    	    	if(c[j] == letter) {
	    	    		str2int += i;
	    	    	}
	    	    	i++;
	    	    }
			}
		}
		return str2int;
	}

	public interface ServiceReceiverListener {
		void showNotification(Context context, PushInfo info);
	}
	
}
