/* Stand-in for the Mogoo channel SDK, which no registry serves (see README). */
package com.mogoo.utils;

import android.app.AlertDialog;
import android.content.Context;

public class Util {
	// The SDK's own SharedPreferences file, where a login saves the account.
	public static final String SAVE_FILE = "mogoo_save";

	public static String getValueFromSharedPreferencesSave(String key, Context context) {
		return context.getSharedPreferences(SAVE_FILE, Context.MODE_PRIVATE).getString(key, null);
	}

	public static void alert(Context context, String text) {
		new AlertDialog.Builder(context).setMessage(text).setPositiveButton("OK", null).show();
	}
}
