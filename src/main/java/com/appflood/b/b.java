/*
 * Downloads one image from url on a new thread and reports, on that thread, to the listener, which
 * must be set through a(a) before f() runs. A non-200 status is passed on unchanged. An exception,
 * or a body BitmapFactory cannot decode, gives -1. On success it passes this object, and d() then
 * returns the decoded bitmap.
 */
package com.appflood.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image on a background thread and reports to its listener.
 */
public final class b
{
	public interface a
	{
		void a(int code);

		void a(b downloader);
	}

	private final String url;
	private a listener;
	private Bitmap bitmap;

	public b(String url, byte type)
	{
		this.url = url;
	}

	public final void a(a listener)
	{
		this.listener = listener;
	}

	public final void f()
	{
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					int code = connection.getResponseCode();
					if (code != HttpURLConnection.HTTP_OK)
					{
						listener.a(code);
						return;
					}
					try (InputStream in = connection.getInputStream())
					{
						bitmap = BitmapFactory.decodeStream(in);
					}
				}
				catch (Exception e)
				{
					listener.a(-1);
					return;
				}
				if (bitmap == null)
					listener.a(-1);
				else
					listener.a(b.this);
			}
		}).start();
	}

	public final Bitmap d()
	{
		return this.bitmap;
	}
}
