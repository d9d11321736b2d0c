/*
 * Commits the editor's changes with apply, which writes them to disk in the background.
 */
package com.velsaria;

import android.content.SharedPreferences;

public class AdUtils {
	public static void apply(SharedPreferences.Editor editor) {
		editor.apply();
	}
}
