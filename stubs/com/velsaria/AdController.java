package com.velsaria;

import android.content.Context;

/**
 * Stand-in for the ad network's AdController: the network is not rebuilt here. loadAd() answers
 * that there is no ad, and loadReEngagement() only logs its zone.
 */
public class AdController {
	private final String zoneId;
	private final AdListener listener;

	public AdController(Context context, String zoneId, AdListener listener) {
		this.zoneId = zoneId;
		this.listener = listener;
	}

	public AdController(Context context, String zoneId) {
		this(context, zoneId, null);
	}

	public void loadAd() {
		listener.onAdFailed();
	}

	public void loadReEngagement() {
		AdLog.d("AdController", "re-engagement for zone " + zoneId);
	}
}
