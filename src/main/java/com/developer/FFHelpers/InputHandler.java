package com.developer.FFHelpers;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.developer.GameObjects.Bird;
import com.developer.GameWorld.GameWorld;
import com.developer.Screens.GameScreen;
import com.developer.ui.AchievementButton;
import com.developer.ui.EasyButton;
import com.developer.ui.GoToMenuButton;
import com.developer.ui.HardButton;
import com.developer.ui.HighScoreButton;
import com.developer.ui.LeaderboardButton;
import com.developer.ui.NormalButton;
import com.developer.ui.SettingsButton;
import com.developer.ui.SimpleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps screen touches to game coordinates and routes them to the button set that belongs to the
 * current GameWorld state.
 */
public class InputHandler implements InputProcessor {
	// Ask for a reference to the Bird
	private Bird myBird;
	private GameWorld myWorld;

	// Factors that convert screen coordinates to game coordinates
	private float scaleFactorX;
	private float scaleFactorY;

	private List<SimpleButton> menuButtons;
	private SimpleButton playButton;

	// Settings button
	private List<SettingsButton> settingsButtons;
	private SettingsButton settingsButton;

	// High Score button
	private List<HighScoreButton> highScoreButtons;
	private HighScoreButton highScoreButton;

	// Difficult Buttons
	private List<EasyButton> easyButtons;
	private EasyButton easyButton;

	private List<NormalButton> normalButtons;
	private NormalButton normalButton;

	private List<HardButton> hardButtons;
	private HardButton hardButton;

	// Back button
	private List<GoToMenuButton> backButtons;
	private GoToMenuButton goToMenuButton;
	
	// Call Leaderboard button
	private List<LeaderboardButton> leaderboardButtons;
	private LeaderboardButton leaderboardButton; 
	
	// Call Achievement button
	private List<AchievementButton> achievementButtons;
	private AchievementButton achievementButton;

	// The Bird is taken from the given GameWorld
	public InputHandler(GameWorld myWorld, float scaleFactorX, float scaleFactorY) {
		this.myWorld = myWorld;
		myBird = myWorld.getBird();

		int midPointY = myWorld.getMidPointY();

		this.scaleFactorX = scaleFactorX;
		this.scaleFactorY = scaleFactorY;

		// Each list holds exactly one button. X is a fixed center minus half the region width,
		// e.g. 264 - 50/2 = 239. Y is relative to midPointY.
		menuButtons = new ArrayList<SimpleButton>();

		playButton = new SimpleButton(264 - (AssetLoader.playButtonUp
				.getRegionWidth() / 2), midPointY + 1, 50, 35,
				AssetLoader.playButtonUp, AssetLoader.playButtonDown);

		menuButtons.add(playButton);

		// Settings button

		settingsButtons = new ArrayList<SettingsButton>();

		settingsButton = new SettingsButton(237 - (AssetLoader.settingsButtonUp
				.getRegionWidth() / 2), midPointY + 39, 17, 25,
				AssetLoader.settingsButtonUp, AssetLoader.settingsButtonDown);

		settingsButtons.add(settingsButton);

		// High Score button

		highScoreButtons = new ArrayList<HighScoreButton>();

		highScoreButton = new HighScoreButton(190 - (AssetLoader.highScoreButtonUp
				.getRegionWidth() / 2), midPointY + 39, 17, 25,
				AssetLoader.highScoreButtonUp, AssetLoader.highScoreButtonDown);

		highScoreButtons.add(highScoreButton);

		// Difficult Easy Buttons

		easyButtons = new ArrayList<EasyButton>();

		easyButton = new EasyButton(120 - (AssetLoader.easyButtonUp
				.getRegionWidth() / 2), midPointY - 50, 30, 14,
				AssetLoader.easyButtonUp, AssetLoader.easyButtonDown);

		easyButtons.add(easyButton);

		// Difficult Normal Buttons

		normalButtons = new ArrayList<NormalButton>();

		normalButton = new NormalButton(153 - (AssetLoader.normalButtonUp
				.getRegionWidth() / 2), midPointY - 30, 50, 14,
				AssetLoader.normalButtonUp, AssetLoader.normalButtonDown);

		normalButtons.add(normalButton);

		// Difficult Hard Buttons

		hardButtons = new ArrayList<HardButton>();

		hardButton = new HardButton(121 - (AssetLoader.hardButtonUp
				.getRegionWidth() / 2), midPointY - 10, 32, 14,
				AssetLoader.hardButtonUp, AssetLoader.hardButtonDown);

		hardButtons.add(hardButton);

		// Back button

		backButtons = new ArrayList<GoToMenuButton>();

		goToMenuButton = new GoToMenuButton(1, 1, 12, 12,
				AssetLoader.goToMenuButtonUp, AssetLoader.goToMenuButtonDown);

		backButtons.add(goToMenuButton);
		
		// Call Leadeboard button

		leaderboardButtons = new ArrayList<LeaderboardButton>();

		leaderboardButton = new LeaderboardButton(99 - (AssetLoader.leaderboardButtonUp
				.getRegionWidth() / 2), midPointY + 25, 80, 11,
				AssetLoader.leaderboardButtonUp, AssetLoader.leaderboardButtonDown);

		leaderboardButtons.add(leaderboardButton);
		
		// Call Achievement button

		achievementButtons = new ArrayList<AchievementButton>();

		achievementButton = new AchievementButton(98 - (AssetLoader.achievementButtonUp
				.getRegionWidth() / 2), midPointY + 50, 82, 11,
				AssetLoader.achievementButtonUp, AssetLoader.achievementButtonDown);

		achievementButtons.add(achievementButton);
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		// I have to convert the screen X, Y position to the actual game
		// dimensions
		// Once I have converted my X and Y values, they are stored in runningX
		// and runningY.
		int runningX = scaleX(screenX);
		int runningY = scaleY(screenY);

		// Run this code if we are in the main menu..
		if (myWorld.isMenu()) {
			// The isTouchDown results are ignored. Only the pressed state is recorded, and actions
			// fire in touchUp.
			playButton.isTouchDown(runningX, runningY);
			settingsButton.isTouchDown(runningX, runningY);
			highScoreButton.isTouchDown(runningX, runningY);
		}
		// Run this code if we are in the Ready menu..
		else if (myWorld.isReady()) {
			// Go to menu button
			goToMenuButton.isTouchDown(runningX, runningY);

			// The world starts and the bird jumps whether or not the back button was hit. touchUp
			// then checks the back button on its own.
			myWorld.start();
			myBird.onClick();

		}
		// Run this code if we are in the running state..
		else if (myWorld.isRunning()) {
			// Go to menu button
			goToMenuButton.isTouchDown(runningX, runningY);

			myBird.onClick();
		}
		// Run this code if we are in the settings menu..
		else if (myWorld.isSettings()) {
			// Go to menu button
			goToMenuButton.isTouchDown(runningX, runningY);
			// Difficult buttons
			easyButton.isTouchDown(runningX, runningY);
			normalButton.isTouchDown(runningX, runningY);
			hardButton.isTouchDown(runningX, runningY);
		}
		// Run this code if we are in the highscore menu..
		else if (myWorld.isHighScoreUI()) {
			// Go to menu button
			goToMenuButton.isTouchDown(runningX, runningY);
			//Call Leaderboard
			leaderboardButton.isTouchDown(runningX, runningY);
			//Call Achievemt
			achievementButton.isTouchDown(runningX, runningY);
		}

		// This runs after the state chain, not inside it, so any touch in these states restarts.
		// firstTimeSubmit is set before restart().
		if (myWorld.isGameOver() || myWorld.isHighScore()) {
			GameScreen.firstTimeSubmit=true;
			myWorld.restart();
		}

		// Always true, even when no button was hit.
		return true; // Return true to say we handled the touch.
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		int runningX = scaleX(screenX);
		int runningY = scaleY(screenY);

		// Run this code if we are in the main menu..
		if (myWorld.isMenu()) {
			// Only one action fires per release, and each one returns true straight away.
			if (playButton.isTouchUp(runningX, runningY)) {
				
				// Set my world to be the ready state
				myWorld.ready();
				return true;
				
			} else if (settingsButton.isTouchUp(runningX, runningY)) {

				myWorld.settings();
				return true;
			} else if (highScoreButton.isTouchUp(runningX, runningY)) {
				
				myWorld.highScoreUI();
				
				return true;
			}
		}
		// Run this code if we are in the settings menu..
		else if (myWorld.isSettings()) {
			
			// Back button

			if (goToMenuButton.isTouchUp(runningX, runningY)) {
				myWorld.restart();
				myWorld.menu();
				return true;
			}

			// Difficult buttons

			if (easyButton.isTouchUp(runningX, runningY)) {
				
				// Difficulty values are 0 for easy, 1 for normal and 2 for hard.
				AssetLoader.setDifficulty(0);
				myWorld.menu();
				return true;

			} else if (normalButton.isTouchUp(runningX, runningY)) {
				
				AssetLoader.setDifficulty(1);
				myWorld.menu();
				return true;

			} else if (hardButton.isTouchUp(runningX, runningY)) {
				AssetLoader.setSoundEnabled(false);
				AssetLoader.setDifficulty(2);
				myWorld.menu();
				return true;

			}

		}
		// Run this code if we are in the highScore menu..
		else if (myWorld.isHighScoreUI()) {
			
			// Back button

			if (goToMenuButton.isTouchUp(runningX, runningY)) {
				myWorld.restart();
				myWorld.menu();
				return true;
			}
			
			if(leaderboardButton.isTouchUp(runningX, runningY)){
				// This only raises a static flag on GameScreen. Nothing is opened from here.
				GameScreen.LeaderboardButtonIsClicked = true;
				return true;
			}
			
			if(achievementButton.isTouchUp(runningX, runningY)){
				GameScreen.AchievementButtonIsClicked = true;
				return true;
			}
	
		}
		// Run this code if we are in the running state..
		else if (myWorld.isRunning() || myWorld.isReady() || myWorld.isGameOver() || myWorld.isHighScore()) {
			// Back button

			if (goToMenuButton.isTouchUp(runningX, runningY)) {
				myWorld.restart();
				myWorld.menu();
				return true;
			}
		}

		// False when no button action fired, so the release counts as unhandled.
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {

		// Only SPACE is handled.
		if (keycode == Input.Keys.SPACE) {

			// If we are in the menu; pressing space will start the game
			if (myWorld.isMenu()) {
				myWorld.ready();
			} else if (myWorld.isReady()) {
				myWorld.start();
			}

			// Regardless of the world state, the bird should get the command
			// to jump.
			myBird.onClick();

			// This is checked after the jump, so a game-over press also restarts.
			if (myWorld.isGameOver() || myWorld.isHighScore()) {
				// Reset all variables, go to Ready state.
				myWorld.restart();
			}
		}
		// Always false, even when SPACE was acted on.
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		// Not handled.
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		// Character input is not handled.
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	private int scaleX(int screenX) {
		// Truncates to int, e.g. 540 / 2.0 gives 270.
		return (int) (screenX / scaleFactorX);
	}

	private int scaleY(int screenY) {
		return (int) (screenY / scaleFactorY);
	}

	public List<SimpleButton> getMenuButtons() {
		return menuButtons;
	}

	public List<SettingsButton> getSettingsButtons() {
		return settingsButtons;
	}

	public List<HighScoreButton> getHighScoreButtons() {
		return highScoreButtons;
	}

	public List<EasyButton> getEasyButtons() {
		return easyButtons;
	}

	public List<NormalButton> getNormalButtons() {
		return normalButtons;
	}

	public List<HardButton> getHardButtons() {
		return hardButtons;
	}

	public List<GoToMenuButton> getBackButtons() {
		return backButtons;
	}
	
	public List<LeaderboardButton> getLeaderboardButtons() {
		return leaderboardButtons;
	}
	
	public List<AchievementButton> getAchievementButtons() {
		return achievementButtons;
	}
	
}
