package com.velsaria;

public class AdRequest {
	// The SDK's strings are hidden from a reader; J hands its argument back unchanged.
	public static String J(String s) {
		return s;
	}
}
