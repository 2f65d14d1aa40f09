/*
 * Checks that a broadcast sent to ServiceReceiver, whose action is a key saved in the Postfile
 * preferences, posts a notification built from that key's value. It also checks that nothing is
 * posted when the action has no saved key or its value is empty.
 */
package com.lanmera.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dorvaza.xgame_wendao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final NotificationManager manager = (NotificationManager) app
			.getSystemService(Context.NOTIFICATION_SERVICE);

	@Before
	public void savePushes() {
		// Each value is a title and a message joined by "#". commit writes synchronously, so the
		// values exist before any broadcast runs.
		app.getSharedPreferences("Postfile", Context.MODE_PRIVATE).edit()
				.putString("ab", "Title#Message").putString("cd", "").commit();
	}

	private void broadcast(String action) {
		// setClass delivers the intent straight to the receiver, and idling runs the delivery on
		// the main looper.
		app.sendBroadcast(new Intent(action).setClass(app, ServiceReceiver.class));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void savedActionPostsItsNotificationOpeningXgame() {
		broadcast("ab");
		// For "ab", the test expects the notification under id 1003, with the split title and
		// text, the app icon, and a content intent for Xgame.
		Notification n = shadowOf(manager).getNotification(1003);
		assertEquals("Title", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Message", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(R.drawable.icon, n.icon);
		assertEquals("com.dorvaza.xgame.Xgame",
				shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void unknownActionOrEmptyValuePostsNothing() {
		broadcast("zz");
		// "zz" has no saved key, and "cd" is saved as an empty string.
		broadcast("cd");
		assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
	}
}
