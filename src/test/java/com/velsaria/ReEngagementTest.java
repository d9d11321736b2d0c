/*
 * Exercises ReEngagementService and ReEngagementActivity under Robolectric, taking preference
 * names, extras, actions and categories from the J helpers. The service must return START_STICKY
 * for every start and write its boolean flag only when the intent carries the zone extra. The
 * activity, created with a zone and no ad loaded, must hide its dialog, finish and start the app's
 * resolved activity. It must also hide the dialog and finish on each closing callback. Without
 * extras it neither finishes nor creates a dialog.
 */
package com.velsaria;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReEngagementTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Intent carrying a zone id under the extra key that both the activity and the service tests
	 * use.
	 */
	private final Intent withZone = new Intent(context, ReEngagementActivity.class).putExtra(AdDefines.J(""), "zone-7");

	@Test
	public void serviceMarksTheFlagOnlyWithAZoneAndIsAlwaysSticky() {
		ReEngagementService service = Robolectric.setupService(ReEngagementService.class);
		SharedPreferences prefs = context.getSharedPreferences(AdDefines.J(""), Context.MODE_PRIVATE);
		assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(), 0, 1));
		assertFalse(prefs.contains(AdRequest.J("")));
		assertEquals(Service.START_STICKY, service.onStartCommand(withZone, 0, 2));
		assertTrue(prefs.getBoolean(AdRequest.J(""), false));
	}

	@Test
	public void activityDropsItsDialogAndRelaunchesTheAppWhenNoAdComes() {
		// Registers one resolvable activity for this intent, so the relaunch has a target,
		// Activity itself, whose class name is checked below.
		Intent relaunch = new Intent(AdDefines.J(""), null).addCategory(AdWakeLock.J("")).setPackage(context.getPackageName());
		ResolveInfo app = new ResolveInfo();
		app.activityInfo = new ActivityInfo();
		app.activityInfo.name = Activity.class.getName();
		shadowOf(context.getPackageManager()).addResolveInfoForIntent(relaunch, app);

		ReEngagementActivity activity = Robolectric.buildActivity(ReEngagementActivity.class, withZone).create().get();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(activity.isFinishing());
		assertEquals(app.activityInfo.name, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void everyClosingCallbackDropsTheDialogAndFinishes() {
		ReEngagementActivity activity = Robolectric.buildActivity(ReEngagementActivity.class, withZone).create().get();
		AdListener listener = activity.reAdListener;
		for (Runnable callback : new Runnable[] { listener::onAdClosed, listener::onAdCompleted, listener::onAdPaused,
				listener::onAdAlreadyCompleted }) {
			ShadowDialog.getLatestDialog().show();
			// Each callback starts from the same state: dialog showing and the finishing flag
			// reset.
			shadowOf(activity).resetIsFinishing();
			callback.run();
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void activityWithoutExtrasShowsNoDialogAndStays() {
		assertFalse(Robolectric.buildActivity(ReEngagementActivity.class).create().get().isFinishing());
		assertNull(ShadowDialog.getLatestDialog());
	}
}
