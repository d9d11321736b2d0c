/*
 * Plays the game headlessly: a HeadlessApplication with a mocked GL20 and a mocked 600x400
 * Graphics lets AssetLoader, GameScreen and the renderer build, and each test starts from cleared
 * preferences. Most tests drive a GameWorld with midPointY 100 (ground 180, bird 95) through an
 * InputHandler at scale 2, tapping in game coordinates. The last two build the whole FFGame with a
 * mocked ActionResolver and capture the handler it installs.
 */
package com.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.developer.FFHelpers.ActionResolver;
import com.developer.FFHelpers.AssetLoader;
import com.developer.FFHelpers.InputHandler;
import com.developer.GameObjects.Bird;
import com.developer.GameObjects.Pipe;
import com.developer.GameWorld.GameWorld;
import com.developer.Screens.GameScreen;

import java.nio.IntBuffer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

/** The game's screens and play, driven through InputHandler at scale 2 (a 600x400 window, 300x200 game units). */
public class GameTest {
	private GameWorld world = new GameWorld(100);
	private InputProcessor input = new InputHandler(world, 2, 2);

	@BeforeClass
	public static void startHeadless() {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = ".prefs-test/"; // the desktop game's own stay untouched
		new HeadlessApplication(new ApplicationAdapter() {}, config);
		// The headless backend has no GL: shaders compile and programs link, with no attributes or uniforms.
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, call.getArgument(1).equals(GL20.GL_LINK_STATUS) ? 1 : 0))
				.when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(600);
		when(Gdx.graphics.getHeight()).thenReturn(400);
		AssetLoader.load();
	}

	@Before
	public void clearPreferences() {
		Gdx.app.getPreferences("FFGame").clear();
	}

	private void tap(int gameX, int gameY) {
		input.touchDown(gameX * 2, gameY * 2, 0, 0);
		input.touchUp(gameX * 2, gameY * 2, 0, 0);
	}

	private void run(float seconds) {
		// Fixed 0.05 s steps give about 40 updates for two seconds; falling from 95, the bird
		// reaches the ground within 12 of them.
		for (float t = 0; t < seconds; t += 0.05f) {
			world.update(0.05f);
		}
	}

	@Test
	public void menuButtonsOpenTheirScreensOnReleaseAndBackReturns() {
		// (236, 150) opens settings, and the later taps show that (6, 6) goes back to the menu.
		tap(236, 150);
		assertTrue(world.isSettings());
		tap(6, 6);
		tap(189, 150);
		assertTrue(world.isHighScoreUI());
		tap(6, 6);
		// Pressed at game point (20, 190) and released on the play button at (264, 118), so no
		// button fires.
		input.touchDown(40, 380, 0, 0);
		input.touchUp(528, 236, 0, 0);
		assertTrue("pressed off the button", world.isMenu());
		tap(264, 118);
		assertTrue(world.isReady());
		tap(6, 6);
		assertTrue(world.isMenu());
	}

	@Test
	public void tapOrSpaceStartsTheRunAndFlaps() {
		tap(264, 118);
		// A tap while ready both starts the run and flaps: after 0.1 s the bird sits above its
		// start of 95 instead of below it.
		tap(150, 100);
		assertTrue(world.isRunning());
		world.update(0.1f);
		assertTrue(world.getBird().getY() < 95);

		world.menu();
		input.keyDown(Input.Keys.SPACE);
		assertTrue(world.isReady());
		input.keyDown(Input.Keys.SPACE);
		assertTrue(world.isRunning());
	}

	@Test
	public void theGroundEndsTheRunAndATapRestarts() {
		world.start();
		run(2);
		assertTrue(world.isGameOver());
		tap(150, 100);
		assertTrue(world.isReady());
		assertEquals(95, world.getBird().getY(), 0);
	}

	@Test
	public void aPipeEndsTheRunAndPassingOneScores() {
		world.start();
		// The columns overlap and the gap at 150..200 lies below the bird at about 95, so the
		// first update hits.
		world.getPipes()[0].x = Bird.X;
		world.getPipes()[0].gapY = 150;
		world.update(0.01f);
		assertTrue(world.isGameOver());

		world.restart();
		world.start();
		// The pipe's right edge sits exactly on Bird.X, so any scroll moves it past and scores 1
		// without a hit.
		world.getPipes()[0].x = Bird.X - Pipe.WIDTH;
		world.update(0.01f);
		assertEquals(1, world.getScore());
	}

	@Test
	public void onlyAScorePastTheStoredBestIsAHighScoreAndIsStored() {
		AssetLoader.setHighScore(1);
		world.start();
		// Passing one pipe scores 1, which only ties the stored best of 1, so the ground ends the
		// run as GAMEOVER.
		world.getPipes()[0].x = Bird.X - Pipe.WIDTH;
		run(2);
		assertTrue("1 does not beat 1", world.isGameOver());

		world.restart();
		world.start();
		world.getPipes()[0].x = world.getPipes()[1].x = Bird.X - Pipe.WIDTH;
		run(2);
		assertTrue(world.isHighScore());
		assertEquals(2, AssetLoader.getHighScore());
	}

	@Test
	public void settingsStoreTheDifficultyWhichSetsThePipeSpeed() {
		tap(236, 150);
		tap(121, 97);
		assertTrue(world.isMenu());
		assertEquals(2, AssetLoader.getDifficulty());
		assertFalse(AssetLoader.getSoundEnabled());
		world.start();
		world.update(0.1f);
		// At difficulty 2 the speed is 90, so after 0.1 s pipe 0 is at 291.
		float hardX = world.getPipes()[0].x;

		world.settings();
		// (120, 57) picks difficulty 0, speed 50, so after 0.1 s the pipe is at 295, right of 291.
		tap(120, 57);
		assertEquals(0, AssetLoader.getDifficulty());
		world.restart();
		world.start();
		world.update(0.1f);
		assertTrue(world.getPipes()[0].x > hardX);
	}

	private ActionResolver resolver = mock(ActionResolver.class);

	private GameScreen startGame() {
		GameScreen.firstTimeSubmit = true;
		Gdx.input = mock(Input.class);
		FFGame game = new FFGame(resolver);
		game.create();
		ArgumentCaptor<InputHandler> handler = ArgumentCaptor.forClass(InputHandler.class);
		// GameScreen installs its own handler; capturing it lets tap drive that handler.
		verify(Gdx.input).setInputProcessor(handler.capture());
		input = handler.getValue();
		return (GameScreen) game.getScreen();
	}

	@Test
	public void theHighScoreScreenSignsInThenCallsEachFlagOnce() {
		GameScreen screen = startGame();
		tap(189, 150);
		// (189, 150) opens the best-score screen and (98, 130) fires the leaderboard button.
		// Across two frames, login and leaderboard each happen once, because render clears the
		// flag and the mock reports not signed in.
		tap(98, 130);
		screen.render(0.01f);
		screen.render(0.01f);
		verify(resolver).loginGPGS();
		verify(resolver).getLeaderboardGPGS();
		GameScreen.AchievementButtonIsClicked = true;
		screen.render(0.01f);
		verify(resolver).getAchievementsGPGS();
	}

	@Test
	public void aFinishedRunIsSubmittedOnceOnlyWhenSignedIn() {
		for (boolean signedIn : new boolean[] { false, true }) {
			when(resolver.getSignedInGPGS()).thenReturn(signedIn);
			GameScreen screen = startGame();
			input.keyDown(Input.Keys.SPACE);
			input.keyDown(Input.Keys.SPACE);
			for (int i = 0; i < 60; i++) {
				screen.render(0.05f);
			}
			// The mock counts across both rounds: the unsigned round adds no call, so after the
			// signed round the total must be exactly 1.
			verify(resolver, times(signedIn ? 1 : 0)).submitScoreGPGS(0);
		}
	}
}
