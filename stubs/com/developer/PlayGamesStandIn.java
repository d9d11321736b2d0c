package com.developer;

import com.badlogic.gdx.Gdx;
import com.developer.FFHelpers.ActionResolver;

/**
 * Stand-in for Google Play Games services (sign-in, leaderboard, achievements), which are not
 * rebuilt here: it remembers the sign-in and logs each call.
 */
public class PlayGamesStandIn implements ActionResolver {
	private boolean signedIn;

	@Override
	public void loginGPGS() {
		signedIn = true;
		Gdx.app.log("PlayGames", "signed in");
	}

	@Override
	public boolean getSignedInGPGS() {
		return signedIn;
	}

	@Override
	public void submitScoreGPGS(int score) {
		Gdx.app.log("PlayGames", "submit score " + score);
	}

	@Override
	public void unlockAchievementGPGS(String achievmentId) {
		Gdx.app.log("PlayGames", "unlock achievement " + achievmentId);
	}

	@Override
	public void getLeaderboardGPGS() {
		Gdx.app.log("PlayGames", "show leaderboard");
	}

	@Override
	public void getAchievementsGPGS() {
		Gdx.app.log("PlayGames", "show achievements");
	}
}
