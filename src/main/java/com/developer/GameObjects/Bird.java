/*
 * Moves the bird vertically in y-down game units. After die(), clicks are ignored until
 * onRestart() sets a new y, zero velocity and alive again.
 */
package com.developer.GameObjects;

import com.developer.FFHelpers.AssetLoader;

/**
 * The player's bird: gravity pulls it down, a click flaps it up while it is alive.
 */
public class Bird {
	public static final float X = 60, WIDTH = 17, HEIGHT = 12;
	private static final float GRAVITY = 460, FLAP_SPEED = -140, MAX_FALL_SPEED = 200;

	private float y;
	private float velocity;
	private boolean isAlive = true;

	public Bird(float y) {
		this.y = y;
	}

	public void update(float delta) {
		// At delta 0.05 from rest, velocity becomes 23 and y grows by 1.15; straight after a flap,
		// -140 becomes -117.
		velocity = Math.min(velocity + GRAVITY * delta, MAX_FALL_SPEED);
		y += velocity * delta;
	}

	public void onClick() {
		if (isAlive) {
			velocity = FLAP_SPEED;
			if (AssetLoader.getSoundEnabled()) {
				AssetLoader.flap.play();
			}
		}
	}

	public void die() {
		isAlive = false;
	}

	public void onRestart(float y) {
		this.y = y;
		velocity = 0;
		isAlive = true;
	}

	public float getY() {
		return y;
	}
}
