/* Start example: plays the native game engine's part, which is not rebuilt (see README). */
package com.lanmera.engine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorvaza.xgame.Xgame;
import com.lanmera.platform.Platform;
import com.mogoo.mg.Mogoo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void run() {
		// Android launches the game; the player will sign in as 10001.
		Robolectric.buildActivity(Xgame.class).setup();
		Mogoo.enterAccount("10001", "player");
		// The engine asks for init and login, then hears back.
		Platform.handlePlatform(256, null);
		Platform.handlePlatform(257, null);
		shadowOf(Looper.getMainLooper()).idle();
		for (List<Object> call : ShadowPlatformJni.calls)
			System.out.println("engine was told: " + call);
	}
}
