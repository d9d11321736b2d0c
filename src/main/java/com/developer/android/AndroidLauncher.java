/*
 * Starts the game on Android with the default backend configuration, giving FFGame a
 * PlayGamesStandIn as its ActionResolver.
 */
package com.developer.android;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.developer.FFGame;
import com.developer.PlayGamesStandIn;

public class AndroidLauncher extends AndroidApplication {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initialize(new FFGame(new PlayGamesStandIn()), new AndroidApplicationConfiguration());
	}
}
