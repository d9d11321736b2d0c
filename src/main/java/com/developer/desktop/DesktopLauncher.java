/*
 * Runs the game in a fixed-size desktop window with the same ActionResolver class the Android
 * launcher uses.
 */
package com.developer.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.developer.FFGame;
import com.developer.PlayGamesStandIn;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("FFGame");
		// 600 wide over the 300 game units: InputHandler's scale 2.
		config.setWindowedMode(600, 400);
		// Resizing would leave the height and input scale that GameScreen computes once out of
		// step with the window.
		config.setResizable(false);
		new Lwjgl3Application(new FFGame(new PlayGamesStandIn()), config);
	}
}
