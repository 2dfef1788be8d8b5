/*
 * Starts RoomHubService on any broadcast this receiver gets, but only when Utils.isNotificationOn
 * returns true; the intent's action is not checked.
 */
package com.dordeza.roomhub.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dordeza.roomhub.utils.Utils;

public class BootReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		
		if(Utils.isNotificationOn(context)) {	    
			Log.d("BootReceiver", "RoomHubService");
			Intent service = new Intent(context, RoomHubService.class);
			context.startService(service);
		}
	}

}
