/*
 * Callbacks an ad load may raise, from loading and caching through progress, clicks, pauses and
 * closing.
 */
package com.velsaria;

/**
 * Callbacks of an ad load.
 */
public interface AdListener {
	void onAdLoaded();
	void onAdFailed();
	void onAdAlreadyCompleted();
	void onAdCached();
	void onAdProgress();
	void onAdCompleted();
	void onAdClicked();
	void onAdPaused();
	void onAdResumed();
	void onAdClosed();
}
