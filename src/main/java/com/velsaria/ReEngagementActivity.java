/*
 * Shows a spinner while an ad loads for the zone id taken from the launching intent's extras, and
 * reacts to the listener's callbacks. When the ad fails, completes, pauses, closes or was already
 * completed, the activity finds an activity of its own package through the package manager, starts
 * it and finishes.
 */
package com.velsaria;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import java.util.List;

public class ReEngagementActivity extends Activity {
	private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		try {
	        Bundle extra = getIntent().getExtras();
	        if (extra != null) {
	            String zoneId = extra.getString(AdWakeLock.J(""));
	            AdLog.d("", AdDefines.J("") + zoneId);
				
				// The listener callbacks dismiss this field, so they depend on it being set here
				// before loadAd reports back.
				progressDialog = ProgressDialog.show(this, "", AdWakeLock.J(""), true);
				(new AdController(this, zoneId, reAdListener)).loadAd();
			}
		} catch (Exception e) {
		}
    }
	
	/**
	 * onAdLoaded only hides the dialog so the ad can show. The failed, already completed,
	 * completed, paused and closed callbacks also hand off to launchResolvedActivity.
	 */
	AdListener reAdListener = new AdListener() {
		@Override
		public void onAdLoaded() {
			progressDialog.dismiss();
		}
		
		@Override
		public void onAdFailed() {
			progressDialog.dismiss();
			launchResolvedActivity();
		}
		
		@Override
		public void onAdAlreadyCompleted() {
			progressDialog.dismiss();
			launchResolvedActivity();
		}
		
		@Override
		public void onAdCached() {
		}
		
		@Override
		public void onAdProgress() {
			
		}
		
		@Override
		public void onAdCompleted() {
			progressDialog.dismiss();
			launchResolvedActivity();
		}
		
		@Override
		public void onAdClicked() {
			
		}
		
		@Override
		public void onAdPaused() {
			progressDialog.dismiss();
			launchResolvedActivity();
		}
		
		@Override
		public void onAdResumed() {
			
		}
		
		@Override
		public void onAdClosed() {
			progressDialog.dismiss();
			launchResolvedActivity();
		}
	};
	
	private void launchResolvedActivity() {
		PackageManager pm = getPackageManager();
		Intent intent = new Intent(AdDefines.J(""), null);
		intent.addCategory(AdWakeLock.J(""));
		intent.setPackage(getPackageName());
		List<ResolveInfo> resInfos = pm.queryIntentActivities(intent, 0);
		
		AdLog.i("", AdDefines.J("") + resInfos.size());
		
		Class clazz = null;
		// Each match whose class loads overwrites clazz, so the last one wins and entries that
		// throw are skipped. For example, with matches A and B, B is started.
		for (ResolveInfo resInfo : resInfos) {
			try {
				clazz = Class.forName(resInfo.activityInfo.name);
			} catch (Exception e) {
				
			};
		}
		
		if (clazz != null) {
			startActivity(new Intent(this, clazz));
		}
		
		// Runs even when no class resolved, so the activity closes in every case.
		finish();
	}
}
