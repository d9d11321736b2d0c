package com.developer.GameObjects;

/**
 * A pipe pair scrolling left: the bird may pass only through the gap from gapY to gapY + GAP.
 */
public class Pipe {
	public static final float WIDTH = 24, GAP = 50;

	public float x;
	public float gapY;
	public boolean scored;
}
