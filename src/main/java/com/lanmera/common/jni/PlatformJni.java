package com.lanmera.common.jni;

/**
 * The engine's side of the channel layer: each method is implemented in the native game engine.
 */
public class PlatformJni {
	public static native void nativeOnInit();

	public static native void nativeOpenYouaiGame(String mid, String token, int type);

	public static native void nativeLoginVerify(String token);
}
