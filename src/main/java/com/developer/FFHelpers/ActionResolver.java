/*
 * Declares sign-in, sign-in status, score submission, achievement unlock, leaderboard and
 * achievements calls that implementers provide.
 */
package com.developer.FFHelpers;

public interface ActionResolver {
	
	public void loginGPGS();
	public boolean getSignedInGPGS();
	public void submitScoreGPGS(int score);
	public void unlockAchievementGPGS(String achievmentId);
	public void getLeaderboardGPGS();
	public void getAchievementsGPGS();
	
	
}
