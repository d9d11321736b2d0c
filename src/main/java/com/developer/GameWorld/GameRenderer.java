/*
 * Each call draws one frame from the world's current state: a sky-blue clear, then pipes, ground
 * strip and bird as filled rectangles in one ShapeRenderer pass, then buttons and text in one
 * SpriteBatch pass. The menu, settings and best-score states draw their own InputHandler button
 * lists. Every other state shows the score and the getBackButtons list, and adds the end-of-run
 * message and stored best only in GAMEOVER or HIGHSCORE. Both passes share one y-down camera,
 * GAME_WIDTH wide and gameHeight tall.
 */
package com.developer.GameWorld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.developer.FFHelpers.AssetLoader;
import com.developer.FFHelpers.InputHandler;
import com.developer.GameObjects.Bird;
import com.developer.GameObjects.Pipe;
import com.developer.ui.SimpleButton;

import java.util.List;

/**
 * Draws sky, pipes, ground and bird as plain shapes, then the buttons and text of the current state.
 */
public class GameRenderer {
	private GameWorld myWorld;
	private InputHandler input;
	private float gameHeight;
	private ShapeRenderer shapeRenderer;
	private SpriteBatch batcher;
	private BitmapFont font;

	public GameRenderer(GameWorld world, float gameHeight, InputHandler input) {
		myWorld = world;
		this.input = input;
		this.gameHeight = gameHeight;
		// y-down, like the touch coordinates InputHandler works in.
		OrthographicCamera cam = new OrthographicCamera();
		cam.setToOrtho(true, GameWorld.GAME_WIDTH, gameHeight);
		shapeRenderer = new ShapeRenderer();
		shapeRenderer.setProjectionMatrix(cam.combined);
		batcher = new SpriteBatch();
		batcher.setProjectionMatrix(cam.combined);
		// The true flag flips the glyphs so they read upright under the y-down camera; 0.7 shrinks
		// the default font.
		font = new BitmapFont(true);
		font.getData().setScale(0.7f);
	}

	public void render() {
		Gdx.gl.glClearColor(0.45f, 0.75f, 0.95f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		float groundY = myWorld.getGroundY();

		shapeRenderer.begin(ShapeType.Filled);
		shapeRenderer.setColor(Color.FOREST);
		for (Pipe pipe : myWorld.getPipes()) {
			// The top pipe runs from the top edge down to gapY, and the bottom pipe runs from the
			// gap's lower edge to the ground. For example, with gapY 60 and ground 180 the pipes
			// span 0..60 and 110..180.
			shapeRenderer.rect(pipe.x, 0, Pipe.WIDTH, pipe.gapY);
			shapeRenderer.rect(pipe.x, pipe.gapY + Pipe.GAP, Pipe.WIDTH, groundY - pipe.gapY - Pipe.GAP);
		}
		shapeRenderer.setColor(Color.BROWN);
		// The ground fills from groundY to the bottom of the view, which is about 20 units for the
		// world's ground line.
		shapeRenderer.rect(0, groundY, GameWorld.GAME_WIDTH, gameHeight - groundY);
		shapeRenderer.setColor(Color.YELLOW);
		shapeRenderer.rect(Bird.X, myWorld.getBird().getY(), Bird.WIDTH, Bird.HEIGHT);
		shapeRenderer.end();

		batcher.begin();
		if (myWorld.isMenu()) {
			draw(input.getMenuButtons());
			draw(input.getSettingsButtons());
			draw(input.getHighScoreButtons());
		} else if (myWorld.isSettings()) {
			draw(input.getEasyButtons());
			draw(input.getNormalButtons());
			draw(input.getHardButtons());
			draw(input.getBackButtons());
		} else if (myWorld.isHighScoreUI()) {
			font.draw(batcher, "Best: " + AssetLoader.getHighScore(), 60, 60);
			draw(input.getLeaderboardButtons());
			draw(input.getAchievementButtons());
			draw(input.getBackButtons());
		} else {
			font.draw(batcher, "" + myWorld.getScore(), 145, 5);
			if (myWorld.isGameOver() || myWorld.isHighScore()) {
				font.draw(batcher, myWorld.isHighScore() ? "High Score!" : "Game Over", 110, 60);
				font.draw(batcher, "Best: " + AssetLoader.getHighScore(), 110, 80);
			}
			draw(input.getBackButtons());
		}
		batcher.end();
	}

	private void draw(List<? extends SimpleButton> buttons) {
		for (SimpleButton button : buttons) {
			button.draw(batcher);
		}
	}
}
