/*
 * Checks that launching Xgame through Robolectric makes the activity the context held by both
 * Xgame and Globals, and that the Globals handler runs posted work on the main looper.
 */
package com.dorvaza.xgame;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class XgameTest {
	@Test
	public void launchMakesTheActivityTheContextAndGivesAMainHandler() {
		Xgame activity = Robolectric.buildActivity(Xgame.class).setup().get();
		assertSame(activity, Xgame.getContext());
		assertSame(activity, Globals.getContext());
		final AtomicBoolean ran = new AtomicBoolean();
		// The task waits in the main looper's queue until idle drains it, so the flag proves the
		// handler targets that looper.
		Globals.getHandler().post(() -> ran.set(true));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ran.get());
	}
}
