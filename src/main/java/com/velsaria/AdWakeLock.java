package com.velsaria;

import android.os.PowerManager;

public class AdWakeLock {
	private static PowerManager.WakeLock wakeLock;

	// The SDK's strings are hidden from a reader; J hands its argument back unchanged.
	public static String J(String s) {
		return s;
	}

	public static void release() {
		if (wakeLock != null && wakeLock.isHeld()) {
			wakeLock.release();
		}
	}
}
