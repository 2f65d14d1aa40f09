package com.lanmera.common.utils;

import android.util.Log;

public class FileUtils {
	private static final String TAG = "xgame";
	private static boolean debug;

	public static void setDebug(boolean isDebug) {
		debug = isDebug;
	}

	// Logs the line only while debug is on.
	public static void prints(String msg) {
		if (debug) {
			Log.d(TAG, String.valueOf(msg));
		}
	}
}
