package com.appflood.g;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

/**
 * Base of the AppFlood views: the host sets the title a, the subtitle b and the image c.
 */
public class a extends View
{
	public String a;
	public String b;
	public Bitmap c;

	public a(Context context)
	{
		super(context);
	}
}
