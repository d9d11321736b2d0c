/*
 * Keeps the game's shared art, sound and settings as statics, so load() must run before any
 * region, flap or preference accessor is used; until then they are null. load() builds each button
 * region from data/<name>.png, loads data/flap.wav and opens the FFGame preferences. Each setter
 * writes one key and flushes at once, so the value outlives the process. Each getter supplies a
 * default when its key is absent: difficulty 1, sound on, best score 0.
 */
package com.developer.FFHelpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Loads the button art and the flap sound, and keeps difficulty, sound and best score in Preferences.
 */
public class AssetLoader {
	public static TextureRegion playButtonUp, playButtonDown, settingsButtonUp, settingsButtonDown,
			highScoreButtonUp, highScoreButtonDown, easyButtonUp, easyButtonDown, normalButtonUp,
			normalButtonDown, hardButtonUp, hardButtonDown, goToMenuButtonUp, goToMenuButtonDown,
			leaderboardButtonUp, leaderboardButtonDown, achievementButtonUp, achievementButtonDown;
	public static Sound flap;
	private static Preferences prefs;

	public static void load() {
		playButtonUp = region("playButtonUp");
		playButtonDown = region("playButtonDown");
		settingsButtonUp = region("settingsButtonUp");
		settingsButtonDown = region("settingsButtonDown");
		highScoreButtonUp = region("highScoreButtonUp");
		highScoreButtonDown = region("highScoreButtonDown");
		easyButtonUp = region("easyButtonUp");
		easyButtonDown = region("easyButtonDown");
		normalButtonUp = region("normalButtonUp");
		normalButtonDown = region("normalButtonDown");
		hardButtonUp = region("hardButtonUp");
		hardButtonDown = region("hardButtonDown");
		goToMenuButtonUp = region("goToMenuButtonUp");
		goToMenuButtonDown = region("goToMenuButtonDown");
		leaderboardButtonUp = region("leaderboardButtonUp");
		leaderboardButtonDown = region("leaderboardButtonDown");
		achievementButtonUp = region("achievementButtonUp");
		achievementButtonDown = region("achievementButtonDown");
		flap = Gdx.audio.newSound(Gdx.files.internal("data/flap.wav"));
		prefs = Gdx.app.getPreferences("FFGame");
	}

	/**
	 * Each call creates its own Texture, so every region holds a separate texture rather than a
	 * shared sheet.
	 */
	private static TextureRegion region(String name) {
		TextureRegion region = new TextureRegion(new Texture(Gdx.files.internal("data/" + name + ".png")));
		// The camera is y-down, so the art is flipped to stand upright.
		region.flip(false, true);
		return region;
	}

	/**
	 * GameWorld.update reads this on every running frame, so a change takes effect at once; the
	 * default 1 gives a pipe speed of 70.
	 */
	public static int getDifficulty() {
		return prefs.getInteger("difficulty", 1);
	}

	public static void setDifficulty(int difficulty) {
		prefs.putInteger("difficulty", difficulty);
		prefs.flush();
	}

	public static boolean getSoundEnabled() {
		return prefs.getBoolean("soundEnabled", true);
	}

	public static void setSoundEnabled(boolean soundEnabled) {
		prefs.putBoolean("soundEnabled", soundEnabled);
		prefs.flush();
	}

	public static int getHighScore() {
		return prefs.getInteger("highScore", 0);
	}

	public static void setHighScore(int highScore) {
		prefs.putInteger("highScore", highScore);
		prefs.flush();
	}
}
