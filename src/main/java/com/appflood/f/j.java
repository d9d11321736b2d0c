/*
 * Writes msg to the Android debug log under one fixed tag.
 */
package com.appflood.f;

import android.util.Log;

public final class j
{
	public static void d(String msg)
	{
		Log.d("AppFlood", msg);
	}
}
