package com.appflood.c;

public final class e
{
	// Base URL of the image server; by default the stand-in served from stubs/appflood on this machine.
	public static String A = "http://localhost:8000/";
	public static final String e_2 = "download_button.png";
}
