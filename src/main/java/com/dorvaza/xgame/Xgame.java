package com.dorvaza.xgame;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The launcher activity. The game's surface is the native engine's, so onCreate only makes this
 * activity the context that Platform and WendaoManager use.
 */
public class Xgame extends Activity {
	private static Context context;

	public static Context getContext() {
		return context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		Globals.setContext(this);
	}
}
