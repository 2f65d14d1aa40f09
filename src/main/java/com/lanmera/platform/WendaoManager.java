/*
 * Wraps an SDK object from MGBaseAbstract.getInstance, fetched on every call with the stored app
 * id and key, for init, login, payment, logout, exit, data reporting and toolbar show/hide.
 * initSdk, login and charge post their work to the Globals handler, so the SDK runs on that
 * handler's thread; the other methods call the SDK directly on the caller's thread. Results reach
 * native code through PlatformJni: init status 200 fires nativeOnInit, and a completed login hands
 * mid and token to nativeOpenYouaiGame. charge and submit read account values from shared
 * preferences under mg_prefix_ keys, the same key names login reads from its result bundle.
 */
package com.lanmera.platform;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.mogoo.appserver.MGBaseAbstract;
import com.mogoo.appserver.MGCallbackListener;
import com.mogoo.common.PaymentTO;
import com.mogoo.error.DialogError;
import com.mogoo.error.MogooError;
import com.mogoo.listener.DialogListener;
import com.mogoo.listener.PaymentListener;
import com.mogoo.listener.ServiceListener;
import com.mogoo.mg.Mogoo;
import com.mogoo.utils.Util;
import com.lanmera.common.jni.PlatformJni;
import com.lanmera.common.platform.XgamePlatform;
import com.lanmera.common.utils.FileUtils;
import com.dorvaza.xgame.Globals;

public class WendaoManager {
	private String appid;
	private String appkey;
	private static boolean isFinishChargeRequest = true;

	/**
	 * Both values are set once here and passed into every getInstance call below.
	 */
	public WendaoManager() {
		appid = "YOUR_APP_ID";
		appkey = "YOUR_APP_KEY";
	}

	// 校验渠道登陆回调消息正确性
	public void loginVerify() {
		XgamePlatform.commonLoginVerify();
	}

	// 初始化
	public void initSdk(final Context mContext) {
		FileUtils.setDebug(true);
		Globals.getHandler().post(new Runnable() {
			@Override
			public void run() {
				// Exceptions from getInstance or mgInit are caught inside the posted task, so they
				// are logged instead of escaping on the handler thread.
				try {
					MGBaseAbstract.getInstance(Mogoo.class, mContext, appid, appkey).mgInit(
							mContext, true, new MGCallbackListener() {
								@Override
								public void callback(int status, String error) {
									// Only status 200 notifies native code; any other status shows
									// a short toast, and native code gets no init callback.
									if (status == 200) {
										PlatformJni.nativeOnInit();
									} else {
										Toast.makeText(mContext, "初始化失败", Toast.LENGTH_SHORT).show();
									}
								}
							});
				} catch (Exception e) {
					FileUtils.prints(e.getMessage());
				}
			}

		});
	}

	// 打开登录界面
	public void login(final Activity context) {
		Globals.getHandler().post(new Runnable() {
			@Override
			public void run() {
				try {
					MGBaseAbstract.getInstance(Mogoo.class, context, appid, appkey).mgLogin(context,
							new DialogListener() {
								@Override
								public void onCannel() {
									FileUtils.prints(" --->>> cancle login");
								}

								@Override
								public void onComplete(Bundle bundle) {
									// Bundle.getString returns null for a missing key, and either
									// value is forwarded as it is.
									String mid = bundle.getString("mg_prefix_mid");
									String token = bundle.getString("mg_prefix_token");
									FileUtils.prints(" --->>> login mid " + mid);
									// The token is stored before native code is called, so
									// anything read during nativeOpenYouaiGame already sees it.
									XgamePlatform.setPlatformToken(token);
									PlatformJni.nativeOpenYouaiGame(mid, token, 0);
								}

								@Override
								public void onMogooError(MogooError error) {
									FileUtils.prints(" --->>> login onMogooError" + error.getMErrorMessage());
								}

								@Override
								public void onError(DialogError error) {
									FileUtils.prints(" --->>> login onError" + error.getMessage());
								}
							});
				} catch (Exception e) {
					FileUtils.prints(e.getMessage());
				}
			}
		});
	}

	public void charge(final String serverId, final String roleName, final int amount,
			final String callBackInfo, final Activity mContext) {
		// Read now on the caller's thread and captured by the task, so the payment uses the value
		// from call time, not from 200 ms later.
		final String chargeStr = XgamePlatform.getChargStr();
		FileUtils.prints("------> chargeStr = " + chargeStr);
		FileUtils.prints("------> serverId = " + serverId);
		FileUtils.prints("------> roleName = " + roleName);
		FileUtils.prints("------> amount = " + amount);
		// The payment dialog opens 200 ms after the call; getInstance and mgPayment run inside
		// this task without a try block.
		Globals.getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				PaymentTO payment = new PaymentTO();
				payment.uid = Util.getValueFromSharedPreferencesSave("mg_prefix_mid", mContext); // M 站会员id,唯一帐号id
				payment.usn = Util.getValueFromSharedPreferencesSave("mg_prefix_username",
						mContext); // M 站会员账号
				payment.gid = Util.getValueFromSharedPreferencesSave("mg_prefix_gameid",
						mContext);
				payment.sid = serverId;
				payment.eif = chargeStr; // M 自定义信息 ≤500字节 用于区别一次支付的订单号等,
											// 其中可包含uid,usn,nickname,lev等
				payment.nickname = roleName;
				payment.fixedmoney = "1"; // C 是否可以改变金额(1表示固定 0表示不固定，默认0)
				// The int amount becomes a decimal string, e.g. 60 becomes "60".
				payment.paymoney = amount + ""; // C 游戏提供的金额
				MGBaseAbstract.getInstance(Mogoo.class, mContext, appid, appkey).mgPayment(mContext,
						payment, new PaymentListener() {
							@Override
							public void onComplete(Bundle result) {
								// The result state is only shown in an alert; native code is not
								// told when a payment completes.
								String state = result.getString("state");
								Util.alert(mContext, "MgPayDialog onComplete state:" + state);
							}

							@Override
							public void onMogooError(MogooError e) {
								FileUtils.prints(" --->>> pay onError " + e.getMessage());
							}

							@Override
							public void onError(Error e) {
								FileUtils.prints(" --->>> pay onError " + e.getMessage());
							}
						});
			}
		}, 200);
	}

	// 注销
	public void logout(final Activity context) {
		// Unlike init and login, logout runs on the calling thread with no try block, so an
		// exception from getInstance reaches handlePlatform.
		MGBaseAbstract.getInstance(Mogoo.class, context, appid, appkey).mgLogout(context,
				new ServiceListener() {
					@Override
					public void onComplete(Bundle result) {
						// 注销成功
						FileUtils.prints(" --->>> logout ok");
					}

					@Override
					public void onMogooError(MogooError error) {
						FileUtils.prints(" --->>> logout onError " + error.getMessage());

					}

					@Override
					public void onError(Error error) {
						FileUtils.prints(" --->>> logout onError " + error.getMessage());
					}

				});
	}

	public void exit(Activity context) {
		// Calls mgDestroy directly, with no callback and no exception handling.
		MGBaseAbstract.getInstance(Mogoo.class, context, appid, appkey).mgDestroy(context);
	}

	// 数据上报
	public void submit(Activity context, String serverid) {
		// Reports the server id along with the member id read from preferences under
		// mg_prefix_mid.
		MGBaseAbstract
				.getInstance(Mogoo.class, context, appid, appkey)
				.mgSendCpSid(
						context,
						Util.getValueFromSharedPreferencesSave("mg_prefix_mid", context),
						serverid);
	}

	// 工具条显示
	public void resume_activity(Activity mActivity) {
		try {
			// Any exception is logged and also printed with its stack trace, and the game
			// continues.
			MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid, appkey).mgShowToolbar(mActivity);
		} catch (Exception e) {
			FileUtils.prints("MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid, appkey).mgShowToolbar(mActivity) error  =====>  "
					+ e.getStackTrace().toString());
			e.printStackTrace();
		}
	}

	// 工具条隐藏
	public void pause_activity(Activity mActivity) {
		try {
			// Exceptions are logged only; the toolbar state is then left as it was.
			MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid, appkey).mgHideToolbar(mActivity);// 调用隐藏浮动按钮
		} catch (Exception e) {
			FileUtils.prints("MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid, appkey).mgHideToolbar error  =====>  "
					+ e.getStackTrace().toString());
		}
	}

	// 程序关闭
	public void stop_activity(Activity mActivity) {
		try {
			// Closing the program hides the toolbar, the same SDK call that pause_activity makes.
			MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid, appkey).mgHideToolbar(mActivity);// 调用隐藏浮动按钮
		} catch (Exception e) {
			FileUtils.prints("MGBaseAbstract.getInstance(Mogoo.class, mActivity, appid, appkey).mgHideToolbar error  =====>  "
					+ e.getStackTrace().toString());
		}
	}
}
