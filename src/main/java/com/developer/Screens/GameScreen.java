/*
 * Sizes the game to the window: the width is always GAME_WIDTH units and the height keeps the
 * window's aspect ratio. It builds the world, InputHandler and renderer on that size and makes the
 * handler receive all input. Each frame updates and then draws the world, and acts on the public
 * static flags. Each click flag is cleared before its call, so it acts once per set. A finished
 * run's score is sent once per firstTimeSubmit, and only when signed in.
 */
package com.developer.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.developer.FFHelpers.ActionResolver;
import com.developer.FFHelpers.InputHandler;
import com.developer.GameWorld.GameRenderer;
import com.developer.GameWorld.GameWorld;

/**
 * Joins world, input and renderer, and turns InputHandler's flags into ActionResolver calls.
 */
public class GameScreen extends ScreenAdapter {
	public static boolean LeaderboardButtonIsClicked = false;
	public static boolean AchievementButtonIsClicked = false;
	// True until the finished run's score is submitted; InputHandler sets it again when a tap restarts.
	public static boolean firstTimeSubmit = true;

	private GameWorld world;
	private GameRenderer renderer;
	private ActionResolver actionResolver;

	public GameScreen(ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
		float screenWidth = Gdx.graphics.getWidth();
		float screenHeight = Gdx.graphics.getHeight();
		// For a 600x400 window the scale is 2, gameHeight is 200 and midPointY is 100.
		float gameHeight = screenHeight / (screenWidth / GameWorld.GAME_WIDTH);
		world = new GameWorld((int) (gameHeight / 2));
		InputHandler input = new InputHandler(world, screenWidth / GameWorld.GAME_WIDTH, screenHeight / gameHeight);
		Gdx.input.setInputProcessor(input);
		renderer = new GameRenderer(world, gameHeight, input);
	}

	@Override
	public void render(float delta) {
		world.update(delta);
		renderer.render();
		if (LeaderboardButtonIsClicked) {
			LeaderboardButtonIsClicked = false;
			signIn();
			actionResolver.getLeaderboardGPGS();
		}
		if (AchievementButtonIsClicked) {
			AchievementButtonIsClicked = false;
			signIn();
			actionResolver.getAchievementsGPGS();
		}
		if (firstTimeSubmit && (world.isGameOver() || world.isHighScore())) {
			firstTimeSubmit = false;
			if (actionResolver.getSignedInGPGS()) {
				actionResolver.submitScoreGPGS(world.getScore());
			}
		}
	}

	private void signIn() {
		if (!actionResolver.getSignedInGPGS()) {
			actionResolver.loginGPGS();
		}
	}
}
