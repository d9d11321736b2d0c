/*
 * Tracks one press per button. isTouchDown records whether the touch landed inside. isTouchUp
 * reports a click only if that press is still held and the release is also inside, and clears the
 * press either way. draw shows the down region while pressed, so a press dragged off the button
 * stays drawn down until it is released.
 */
package com.developer.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * A button in game coordinates: a touch down inside presses it, a touch up inside a pressed button fires it.
 */
public class SimpleButton {
	private Rectangle bounds;
	private TextureRegion buttonUp;
	private TextureRegion buttonDown;
	private boolean isPressed = false;

	public SimpleButton(float x, float y, float width, float height, TextureRegion buttonUp,
			TextureRegion buttonDown) {
		bounds = new Rectangle(x, y, width, height);
		this.buttonUp = buttonUp;
		this.buttonDown = buttonDown;
	}

	public boolean isTouchDown(int screenX, int screenY) {
		isPressed = bounds.contains(screenX, screenY);
		return isPressed;
	}

	public boolean isTouchUp(int screenX, int screenY) {
		boolean fired = isPressed && bounds.contains(screenX, screenY);
		isPressed = false;
		return fired;
	}

	public void draw(SpriteBatch batcher) {
		batcher.draw(isPressed ? buttonDown : buttonUp, bounds.x, bounds.y, bounds.width, bounds.height);
	}
}
