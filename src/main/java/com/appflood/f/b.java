package com.appflood.f;

/**
 * A width a and a height b.
 */
public final class b
{
	public float a;
	public float b;

	public b(float a, float b)
	{
		this.a = a;
		this.b = b;
	}

	public final void a(float scale)
	{
		this.a *= scale;
		this.b *= scale;
	}
}
