/*
 * create() loads assets and preferences first, because the world and renderer later read
 * AssetLoader's statics, and then shows a GameScreen built with the stored ActionResolver.
 */
package com.developer;

import com.badlogic.gdx.Game;
import com.developer.FFHelpers.ActionResolver;
import com.developer.FFHelpers.AssetLoader;
import com.developer.Screens.GameScreen;

public class FFGame extends Game {
	private ActionResolver actionResolver;

	public FFGame(ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
	}

	@Override
	public void create() {
		AssetLoader.load();
		setScreen(new GameScreen(actionResolver));
	}
}
