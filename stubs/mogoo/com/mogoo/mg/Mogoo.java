/* Stand-in for the Mogoo channel SDK, which no registry serves (see README). */
package com.mogoo.mg;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.mogoo.appserver.MGBaseAbstract;
import com.mogoo.appserver.MGCallbackListener;
import com.mogoo.common.PaymentTO;
import com.mogoo.error.MogooError;
import com.mogoo.listener.DialogListener;
import com.mogoo.listener.PaymentListener;
import com.mogoo.listener.ServiceListener;
import com.mogoo.utils.Util;

import java.util.UUID;

/**
 * The SDK object that does the work. The static calls stand for what the player does in the SDK's
 * own dialogs, and the public fields keep what the game sent, for a test to read.
 */
public class Mogoo extends MGBaseAbstract {
	private static String[] account;
	private static String initFailure;
	public static PaymentTO lastPayment;
	public static String[] lastReport;
	public static boolean toolbarShown;

	// The account the player types into the login dialog; the next mgLogin signs it in.
	public static void enterAccount(String mid, String username) {
		account = new String[] { mid, username };
	}

	// The next mgInit fails with this reason.
	public static void failNextInit(String reason) {
		initFailure = reason;
	}

	private static SharedPreferences save(Context context) {
		return context.getSharedPreferences(Util.SAVE_FILE, Context.MODE_PRIVATE);
	}

	@Override
	public void mgInit(Context context, boolean debug, MGCallbackListener listener) {
		String reason = initFailure;
		initFailure = null;
		listener.callback(reason == null ? 200 : 400, reason);
	}

	@Override
	public void mgLogin(Activity activity, DialogListener listener) {
		String[] typed = account;
		account = null;
		if (typed == null) {
			listener.onCannel();
			return;
		}
		save(activity).edit().putString("mg_prefix_mid", typed[0])
				.putString("mg_prefix_username", typed[1]).putString("mg_prefix_gameid", appid)
				.commit();
		Bundle bundle = new Bundle();
		bundle.putString("mg_prefix_mid", typed[0]);
		bundle.putString("mg_prefix_token", UUID.randomUUID().toString());
		listener.onComplete(bundle);
	}

	@Override
	public void mgPayment(Activity activity, PaymentTO payment, PaymentListener listener) {
		lastPayment = payment;
		if (payment.uid == null || payment.uid.length() == 0) {
			listener.onMogooError(new MogooError("uid is empty: nobody is signed in"));
			return;
		}
		Bundle result = new Bundle();
		result.putString("state", "unpaid");
		listener.onComplete(result);
	}

	@Override
	public void mgLogout(Activity activity, ServiceListener listener) {
		save(activity).edit().remove("mg_prefix_mid").remove("mg_prefix_username")
				.remove("mg_prefix_gameid").commit();
		listener.onComplete(new Bundle());
	}

	@Override
	public void mgDestroy(Activity activity) {
		toolbarShown = false;
		release();
	}

	@Override
	public void mgSendCpSid(Activity activity, String mid, String sid) {
		lastReport = new String[] { mid, sid };
	}

	@Override
	public void mgShowToolbar(Activity activity) {
		toolbarShown = true;
	}

	@Override
	public void mgHideToolbar(Activity activity) {
		toolbarShown = false;
	}
}
