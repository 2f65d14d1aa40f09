/* Stand-in for the native game engine, which is not rebuilt (see README). */
package com.lanmera.engine;

import com.lanmera.common.jni.PlatformJni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A Robolectric shadow of PlatformJni, registered in robolectric.properties: the engine's side of
 * each native method records the call, as its name and then its arguments, in the order heard.
 */
@Implements(PlatformJni.class)
public class ShadowPlatformJni {
	public static final List<List<Object>> calls = new ArrayList<List<Object>>();

	@Implementation
	protected static void nativeOnInit() {
		calls.add(Arrays.<Object>asList("nativeOnInit"));
	}

	@Implementation
	protected static void nativeOpenYouaiGame(String mid, String token, int type) {
		calls.add(Arrays.<Object>asList("nativeOpenYouaiGame", mid, token, type));
	}

	@Implementation
	protected static void nativeLoginVerify(String token) {
		calls.add(Arrays.<Object>asList("nativeLoginVerify", token));
	}
}
