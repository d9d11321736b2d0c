/*
 * Handles a start intent carrying a zone id. It sets a flag in private shared preferences, asks an
 * AdController to load a re-engagement ad, then stops itself for that start id.
 */
package com.velsaria;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

public class ReEngagementService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		startReEngagementActivity(intent);
		// stopSelf(startId) stops the service only if no newer start request has arrived since.
		stopSelf(startId);
		
		// With START_STICKY the system may restart the service with a null intent, which the null
		// check covers.
		return Service.START_STICKY;
	}
	
	private void startReEngagementActivity(final Intent i) {
		try {
			if (i != null && i.getExtras() != null) {
				String reZoneId = i.getExtras().getString(AdDefines.J(""));
				AdLog.d("", AdRequest.J("") + reZoneId);
				
				SharedPreferences prefs = getApplicationContext().getSharedPreferences(AdDefines.J(""), Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = prefs.edit();
				edit.putBoolean(AdRequest.J(""), true);
				AdUtils.apply(edit);

				AdController ad = new AdController(this.getApplicationContext(), reZoneId);
				ad.loadReEngagement();
			}
		} catch (Exception e) {
		} finally {
			// Called in finally so it runs even when extras are missing or loading throws.
			AdWakeLock.release();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
