package com.appflood.g;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * Draws a rounded background, a bitmap from this.c, two optional strings and a downloaded image
 * inside a rect laid out from fixed sizes scaled by the constructor's scale.
 */
public final class f extends a
{
	private Bitmap downloadedBitmap;

	private RectF imageRect, backgroundRect;
	private Rect buttonRect;

	private com.appflood.f.b imageSize = new com.appflood.f.b(421.0F, 206.0F);
	private com.appflood.f.b buttonSize = new com.appflood.f.b(104.0F, 40.0F);

	private int padding = 13;
	private float titleTextSize = 20f;
	private int subtitleTextSize = 16;
	private int minHeight = 25;
	private int offset;
	private Paint backgroundPaint = new Paint();

	public f(Context context, float scale, int inset)
	{
		super(context);
		this.imageSize.a(scale);
		this.buttonSize.a(scale);
		// The int casts truncate, e.g. padding 13 at scale 1.5 gives 19.5, stored as 19.
		this.padding = (int)(scale * this.padding);
		// The size is stored as a float but truncated first, e.g. 20 at 1.25 gives 25.
		this.titleTextSize = (int)(scale * this.titleTextSize);
		this.subtitleTextSize = (int)(scale * this.subtitleTextSize);
		this.minHeight = (int)(scale * this.minHeight);
		// The inset on every side, e.g. inset 4 at 1.5 gives 6.
		this.offset = (int)(inset * scale);
		String url = com.appflood.c.e.A + com.appflood.c.e.e_2;
		com.appflood.b.b imageDownloader = new com.appflood.b.b(url, (byte) 0);
		imageDownloader.a(new com.appflood.b.b.a()
		{
			@Override
			public final void a(int code)
			{
				// On failure downloadedBitmap stays null, so the last drawBitmap in onDraw gets
				// null.
				com.appflood.f.j.d("failed to download download png");
			}

			@Override
			public final void a(com.appflood.b.b downloader)
			{
				f.this.downloadedBitmap = downloader.d();
			}
		});
		// The downloader is set up with its callback before this call.
		imageDownloader.f();
	}

	@Override
	protected final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// Any Throwable is swallowed so a draw failure never leaves onDraw. Whatever was painted
		// before it stays.
		try
		{
			int left = this.offset;
			int top = this.offset;
			// Right edge is width minus offset, e.g. width 500 with offset 6 gives 6..494.
			int right = (left + getWidth()) - 2 * this.offset;
			int bottom = (top + getHeight()) - 2 * this.offset;
			this.backgroundRect = new RectF(left, top, right, bottom);
			// The bottom adds no padding, so the drawn image height is imageSize.b minus padding.
			this.imageRect = new RectF(left + this.padding, top + this.padding, left + this.padding + (int)this.imageSize.a, top + (int)this.imageSize.b);
			int buttonLeft = (int)(2.0F + this.imageRect.right - (int)this.buttonSize.a);
			// Centers the rect vertically between the image bottom and the background bottom, e.g.
			// (212 + (300 - 212 - 40) / 2) gives 236.
			int buttonTop = (int)(this.imageRect.bottom + (bottom - this.imageRect.bottom - (int)this.buttonSize.b) / 2.0F);
			// Both edges sit 2px right of the image, so the width is buttonSize.a and the right
			// edges line up.
			int buttonRight = 2 + (int)this.imageRect.right;
			int buttonBottom = buttonTop + (int)this.buttonSize.b;
			this.buttonRect = new Rect(buttonLeft, buttonTop, buttonRight, buttonBottom);
			this.backgroundPaint.setColor(-526083);
			this.backgroundPaint.setStyle(Paint.Style.FILL);
			canvas.drawRoundRect(this.backgroundRect, 3.0F, 3.0F, this.backgroundPaint);
			if (this.c != null)
				canvas.drawBitmap(this.c, null, this.imageRect, null);
			Paint textPaint = new Paint();
			textPaint.setAntiAlias(true);
			textPaint.setColor(-11182220);
			textPaint.setTypeface(Typeface.DEFAULT_BOLD);
			textPaint.setTextSize(this.titleTextSize);
			textPaint.setTextAlign(Paint.Align.LEFT);
			if (this.a != null)
			{
				Rect textBounds = new Rect();
				textPaint.getTextBounds(this.a, 0, this.a.length(), textBounds);
				// The baseline is placed two thirds of the text height below buttonRect.top, so
				// this line sits level with the top of the button image.
				int textHeight = 2 * textBounds.height() / 3;
				canvas.drawText(this.a, this.imageRect.left, this.buttonRect.top + textHeight, textPaint);
			}
			if (this.b != null)
			{
				textPaint.setTypeface(Typeface.DEFAULT);
				textPaint.setTextSize(this.subtitleTextSize);
				// The baseline is at buttonRect.bottom, so this line ends level with the bottom of
				// the button image.
				canvas.drawText(this.b, this.imageRect.left, this.buttonRect.bottom, textPaint);
			}
			// This is drawn last, so a Throwable here comes after everything else has been
			// painted.
			canvas.drawBitmap(this.downloadedBitmap, null, this.buttonRect, null);
		}
		catch (Throwable ignored)
		{
			// drawing errors are ignored
		}
	}
}
