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
 * inside a rect laid out from fixed sizes scaled by the constructor's paramFloat.
 */
public final class f extends a
{
	private Bitmap downloadedBitmap;

	private RectF imageRect, backgroundRect;
	private Rect labelRect;

	private com.appflood.f.b imageSize = new com.appflood.f.b(421.0F, 206.0F);
	private com.appflood.f.b buttonSize = new com.appflood.f.b(104.0F, 40.0F);

	private int padding = 13;
	private float titleTextSize = 20f;
	private int subtitleTextSize = 16;
	private int minHeight = 25;
	private int offset;
	private Paint backgroundPaint = new Paint();

	public f(Context context, float paramFloat, int paramInt)
	{
		super(context);
		this.imageSize.a(paramFloat);
		this.buttonSize.a(paramFloat);
		// The int casts truncate, e.g. padding 13 at paramFloat 1.5 gives 19.5, stored as 19.
		this.padding = (int)(paramFloat * this.padding);
		// The size is stored as a float but truncated first, e.g. 20 at 1.25 gives 25.
		this.titleTextSize = (int)(paramFloat * this.titleTextSize);
		this.subtitleTextSize = (int)(paramFloat * this.subtitleTextSize);
		this.minHeight = (int)(paramFloat * this.minHeight);
		// The inset on every side, e.g. paramInt 4 at 1.5 gives 6.
		this.offset = (int)(paramInt * paramFloat);
		String str = com.appflood.c.e.A + com.appflood.c.e.e_2;
		com.appflood.b.b localImageDownloader = new com.appflood.b.b(str, (byte) 0);
		localImageDownloader.a(new com.appflood.b.b.a()
		{
			@Override
			public final void a(int paramAnonymousInt)
			{
				// On failure downloadedBitmap stays null, so the last drawBitmap in onDraw gets
				// null.
				com.appflood.f.j.d("failed to download download png");
			}

			@Override
			public final void a(com.appflood.b.b paramAnonymousImageDownloader)
			{
				f.this.downloadedBitmap = paramAnonymousImageDownloader.d();
			}
		});
		// The downloader is set up with its callback before this call.
		localImageDownloader.f();
	}

	@Override
	protected final void onDraw(Canvas paramCanvas)
	{
		super.onDraw(paramCanvas);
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
			int labelLeft = (int)(2.0F + this.imageRect.right - (int)this.buttonSize.a);
			// Centers the rect vertically between the image bottom and the background bottom, e.g.
			// (212 + (300 - 212 - 40) / 2) gives 236.
			int labelTop = (int)(this.imageRect.bottom + (bottom - this.imageRect.bottom - (int)this.buttonSize.b) / 2.0F);
			// Both edges sit 2px right of the image, so the width is buttonSize.a and the right
			// edges line up.
			int labelRight = 2 + (int)this.imageRect.right;
			int labelBottom = labelTop + (int)this.buttonSize.b;
			this.labelRect = new Rect(labelLeft, labelTop, labelRight, labelBottom);
			this.backgroundPaint.setColor(-526083);
			this.backgroundPaint.setStyle(Paint.Style.FILL);
			paramCanvas.drawRoundRect(this.backgroundRect, 3.0F, 3.0F, this.backgroundPaint);
			if (this.c != null)
				paramCanvas.drawBitmap(this.c, null, this.imageRect, null);
			Paint localPaint = new Paint();
			localPaint.setAntiAlias(true);
			localPaint.setColor(-11182220);
			localPaint.setTypeface(Typeface.DEFAULT_BOLD);
			localPaint.setTextSize(this.titleTextSize);
			localPaint.setTextAlign(Paint.Align.LEFT);
			if (this.a != null)
			{
				Rect localRect = new Rect();
				localPaint.getTextBounds(this.a, 0, this.a.length(), localRect);
				String str1 = this.a;
				float titleLeft = this.imageRect.left;
				int titleTop = this.labelRect.top;
				// The baseline is placed two thirds of the text height below labelRect.top, so
				// this line sits level with the top of the image rect.
				int textHeight = 2 * localRect.height() / 3;
				float f2 = titleTop + textHeight;
				paramCanvas.drawText(str1, titleLeft, f2, localPaint);
			}
			if (this.b != null)
			{
				localPaint.setTypeface(Typeface.DEFAULT);
				localPaint.setTextSize(this.subtitleTextSize);
				String str2 = this.b;
				float f4 = this.imageRect.left;
				// The baseline is at labelRect.bottom, so this line ends level with the bottom of
				// the image rect.
				float f5 = this.labelRect.bottom;
				paramCanvas.drawText(str2, f4, f5, localPaint);
			}
			// This is drawn last, so a Throwable here comes after everything else has been
			// painted.
			paramCanvas.drawBitmap(this.downloadedBitmap, null, this.labelRect, null);
		}
		catch (Throwable localThrowable)
		{
			// drawing errors are ignored
		}
	}
}
