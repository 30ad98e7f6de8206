package com.garsatra.clinicals;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
