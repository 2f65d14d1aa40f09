package com.dorvaza.xgame;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Globals {
	private static Activity context;
	private static Handler handler;

	// Called by Xgame.onCreate. The handler runs its tasks on the main looper.
	static void setContext(Activity activity) {
		context = activity;
		handler = new Handler(Looper.getMainLooper());
	}

	public static Activity getContext() {
		return context;
	}

	public static Handler getHandler() {
		return handler;
	}
}
