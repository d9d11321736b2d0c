/*
 * A SimpleButton with no behaviour of its own; only its type sets it apart from the other buttons.
 */
package com.developer.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class NormalButton extends SimpleButton {
	public NormalButton(float x, float y, float width, float height, TextureRegion buttonUp, TextureRegion buttonDown) {
		super(x, y, width, height, buttonUp, buttonDown);
	}
}
