/* Stand-in for the Mogoo channel SDK, which no registry serves (see README). */
package com.mogoo.appserver;

import android.app.Activity;
import android.content.Context;

import com.mogoo.common.PaymentTO;
import com.mogoo.listener.DialogListener;
import com.mogoo.listener.PaymentListener;
import com.mogoo.listener.ServiceListener;

/**
 * The SDK's entry point: getInstance gives the one live SDK object, made on the first call and
 * again after mgDestroy, with the appid of the call that made it.
 */
public abstract class MGBaseAbstract {
	private static MGBaseAbstract instance;
	protected String appid;

	public static synchronized MGBaseAbstract getInstance(Class<? extends MGBaseAbstract> cls,
			Context context, String appid, String appkey) {
		if (instance == null) {
			try {
				instance = cls.getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException(e);
			}
			instance.appid = appid;
		}
		return instance;
	}

	protected static synchronized void release() {
		instance = null;
	}

	public abstract void mgInit(Context context, boolean debug, MGCallbackListener listener);

	public abstract void mgLogin(Activity activity, DialogListener listener);

	public abstract void mgPayment(Activity activity, PaymentTO payment, PaymentListener listener);

	public abstract void mgLogout(Activity activity, ServiceListener listener);

	public abstract void mgDestroy(Activity activity);

	public abstract void mgSendCpSid(Activity activity, String mid, String sid);

	public abstract void mgShowToolbar(Activity activity);

	public abstract void mgHideToolbar(Activity activity);
}
