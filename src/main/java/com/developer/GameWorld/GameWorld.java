/*
 * Advances play only in RUNNING; the other states are set from outside, and restart() also resets
 * the score, bird and pipes. Each update moves the bird, scrolls the three pipes at 50 + 20 ×
 * stored difficulty units per second, recycles pipes that leave the left edge, and scores each
 * pipe once when its right edge passes Bird.X. Touching the ground, or a pipe outside its gap,
 * kills the bird; the state becomes HIGHSCORE, and the score is stored, only if it beats the
 * stored best, otherwise GAMEOVER.
 */
package com.developer.GameWorld;

import com.badlogic.gdx.math.MathUtils;
import com.developer.FFHelpers.AssetLoader;
import com.developer.GameObjects.Bird;
import com.developer.GameObjects.Pipe;

/**
 * Holds the state, the bird, the pipes and the score, and moves bird and pipes while a run is on.
 * Coordinates are y-down, GAME_WIDTH wide and twice midPointY high.
 */
public class GameWorld {

	public enum GameState {
		MENU, READY, RUNNING, GAMEOVER, HIGHSCORE, SETTINGS, HIGHSCOREUI
	}

	public static final float GAME_WIDTH = 300;
	private static final float PIPE_SPACING = 110;

	private GameState currentState = GameState.MENU;
	private int midPointY;
	private float groundY;
	private Bird bird;
	private Pipe[] pipes = { new Pipe(), new Pipe(), new Pipe() };
	private int score;

	public GameWorld(int midPointY) {
		this.midPointY = midPointY;
		// The ground lies 20 units above the bottom of the 2 × midPointY view; midPointY 100 gives
		// 180.
		groundY = 2 * midPointY - 20;
		// Starting 5 above the middle roughly centres the 12-unit body: midPointY 100 gives 95.
		bird = new Bird(midPointY - 5);
		resetPipes();
	}

	public void update(float delta) {
		if (currentState != GameState.RUNNING) {
			return;
		}
		bird.update(delta);
		boolean hit = bird.getY() + Bird.HEIGHT >= groundY;
		// Difficulty 0, 1, 2 (easy, normal, hard) makes the pipes scroll faster.
		float speed = 50 + 20 * AssetLoader.getDifficulty();
		for (Pipe pipe : pipes) {
			pipe.x -= speed * delta;
			if (pipe.x + Pipe.WIDTH < 0) {
				// Moves the pipe a full cycle right so the three pipes stay 110 apart, for example
				// from x -25 to 305, and gives it a new gap.
				placePipe(pipe, pipe.x + pipes.length * PIPE_SPACING);
			}
			if (!pipe.scored && pipe.x + Pipe.WIDTH < Bird.X) {
				pipe.scored = true;
				score++;
			}
			boolean inColumn = Bird.X + Bird.WIDTH > pipe.x && Bird.X < pipe.x + Pipe.WIDTH;
			hit |= inColumn && (bird.getY() < pipe.gapY || bird.getY() + Bird.HEIGHT > pipe.gapY + Pipe.GAP);
		}
		if (hit) {
			bird.die();
			if (score > AssetLoader.getHighScore()) {
				AssetLoader.setHighScore(score);
				currentState = GameState.HIGHSCORE;
			} else {
				currentState = GameState.GAMEOVER;
			}
		}
	}

	private void placePipe(Pipe pipe, float x) {
		pipe.x = x;
		// The gap top falls between 20 and groundY - 70, which leaves at least 20 units of pipe
		// above and below the 50-unit gap.
		pipe.gapY = MathUtils.random(20, groundY - Pipe.GAP - 20);
		pipe.scored = false;
	}

	private void resetPipes() {
		for (int i = 0; i < pipes.length; i++) {
			placePipe(pipes[i], GAME_WIDTH + i * PIPE_SPACING);
		}
	}

	public void restart() {
		score = 0;
		bird.onRestart(midPointY - 5);
		resetPipes();
		currentState = GameState.READY;
	}

	public void ready() {
		currentState = GameState.READY;
	}

	public void start() {
		currentState = GameState.RUNNING;
	}

	public void menu() {
		currentState = GameState.MENU;
	}

	public void settings() {
		currentState = GameState.SETTINGS;
	}

	public void highScoreUI() {
		currentState = GameState.HIGHSCOREUI;
	}

	public boolean isMenu() {
		return currentState == GameState.MENU;
	}

	public boolean isReady() {
		return currentState == GameState.READY;
	}

	public boolean isRunning() {
		return currentState == GameState.RUNNING;
	}

	public boolean isGameOver() {
		return currentState == GameState.GAMEOVER;
	}

	public boolean isHighScore() {
		return currentState == GameState.HIGHSCORE;
	}

	public boolean isSettings() {
		return currentState == GameState.SETTINGS;
	}

	public boolean isHighScoreUI() {
		return currentState == GameState.HIGHSCOREUI;
	}

	public Bird getBird() {
		return bird;
	}

	public Pipe[] getPipes() {
		return pipes;
	}

	public int getMidPointY() {
		return midPointY;
	}

	public float getGroundY() {
		return groundY;
	}

	public int getScore() {
		return score;
	}
}
