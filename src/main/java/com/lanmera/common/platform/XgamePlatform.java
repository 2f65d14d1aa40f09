package com.lanmera.common.platform;

import com.lanmera.common.jni.PlatformJni;

/**
 * Keeps what the channel SDK and the engine hand over between calls: the login's platform token
 * and the order string of the next charge.
 */
public class XgamePlatform {
	private static String platformToken;
	private static String chargStr;

	public static void setPlatformToken(String token) {
		platformToken = token;
	}

	// The engine sets the order string before it sends 258.
	public static void setChargStr(String str) {
		chargStr = str;
	}

	public static String getChargStr() {
		return chargStr;
	}

	// 把渠道登录的token交给引擎验证
	public static void commonLoginVerify() {
		PlatformJni.nativeLoginVerify(platformToken);
	}
}
