/*
 * Drives Platform.handlePlatform with each request code the engine sends, and checks the outcome
 * through the engine calls recorded by ShadowPlatformJni, the Mogoo SDK object's public fields,
 * toasts, alert dialogs and the SDK's saved preferences. Each test starts from a freshly launched
 * Xgame, an emptied call list and no last payment. Codes that need an account run after login(),
 * which signs the player in as 10001.
 */
package com.lanmera.platform;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorvaza.xgame.Xgame;
import com.lanmera.common.platform.PlatformBean;
import com.lanmera.common.platform.XgamePlatform;
import com.lanmera.engine.ShadowPlatformJni;
import com.mogoo.appserver.MGBaseAbstract;
import com.mogoo.common.PaymentTO;
import com.mogoo.mg.Mogoo;
import com.mogoo.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
	/**
	 * This aliases the shadow's static list, so calls from earlier tests stay in it until launch
	 * clears them.
	 */
	private final List<List<Object>> engine = ShadowPlatformJni.calls;
	private Xgame activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(Xgame.class).setup().get();
		engine.clear();
		// Cleared so that a null payment means that no mgPayment ran in this test.
		Mogoo.lastPayment = null;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static PlatformBean bean(String serverId, String roleName, int amount) {
		PlatformBean bean = new PlatformBean();
		bean.setServerId(serverId);
		bean.setRoleName(roleName);
		bean.setPayAmount(amount);
		return bean;
	}

	// The live SDK object, asked for as WendaoManager asks.
	private MGBaseAbstract sdk() {
		// getInstance returns the live object when one exists, so this id and key only apply when
		// it has to build one.
		return MGBaseAbstract.getInstance(Mogoo.class, activity, "YOUR_APP_ID", "YOUR_APP_KEY");
	}

	private void login() {
		// This must come before 257, because mgLogin consumes the typed account and cancels when
		// none is waiting.
		Mogoo.enterAccount("10001", "player");
		Platform.handlePlatform(257, null);
		idle();
	}

	@Test
	public void initTellsTheEngine() {
		Platform.handlePlatform(256, null);
		idle();
		assertEquals(asList(asList("nativeOnInit")), engine);
	}

	@Test
	public void failedInitShowsAToastAndTellsTheEngineNothing() {
		// The next mgInit calls back with status 400 and this reason instead of 200.
		Mogoo.failNextInit("no network");
		Platform.handlePlatform(256, null);
		idle();
		assertEquals("初始化失败", ShadowToast.getTextOfLatestToast());
		assertTrue(engine.isEmpty());
	}

	@Test
	public void loginHandsMidAndTokenToTheEngine() {
		login();
		assertEquals(1, engine.size());
		List<Object> call = engine.get(0);
		assertEquals(asList("nativeOpenYouaiGame", "10001"), call.subList(0, 2));
		// The token is a fresh random UUID on each login, so the test only checks that it is not
		// empty.
		assertFalse(((String) call.get(2)).isEmpty());
		assertEquals(0, call.get(3));
	}

	@Test
	public void cancelledLoginTellsTheEngineNothing() {
		Platform.handlePlatform(257, null);
		idle();
		assertTrue(engine.isEmpty());
	}

	@Test
	public void loginVerifyHandsTheLoginTokenToTheEngine() {
		login();
		Platform.handlePlatform(281, null);
		// The verify call must carry exactly the token the engine heard at login.
		assertEquals(asList("nativeLoginVerify", engine.get(0).get(2)), engine.get(1));
	}

	@Test
	public void chargeSendsTheOrderOfTheCallAfter200msAndAlertsTheAnswer() {
		login();
		XgamePlatform.setChargStr("order-1");
		Platform.handlePlatform(258, bean("s1", "hero", 6));
		// Changing the order string after 258 has no effect on this charge: the payment still
		// carries order-1, so the string is read when the code is handled.
		XgamePlatform.setChargStr("order-2");
		// At 199 ms nothing has been sent yet, and the charge goes out only once the full 200 ms
		// have passed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
		assertNull(Mogoo.lastPayment);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		PaymentTO sent = Mogoo.lastPayment;
		assertArrayEquals(new String[] { "10001", "player", "YOUR_APP_ID", "s1", "hero", "order-1", "1", "6" },
				new String[] { sent.uid, sent.usn, sent.gid, sent.sid, sent.nickname, sent.eif,
						sent.fixedmoney, sent.paymoney });
		// Mogoo answers every signed-in payment with state unpaid, and the answer appears in an
		// alert.
		assertEquals("MgPayDialog onComplete state:unpaid",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void refusedChargeShowsNoAlert() {
		// Without a login the uid reaches mgPayment null, so Mogoo records the order but calls
		// onMogooError, and no alert follows.
		Platform.handlePlatform(258, bean("s1", "hero", 6));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertNull(Mogoo.lastPayment.uid);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void logoutSignsTheAccountOut() {
		login();
		Platform.handlePlatform(259, null);
		// mgLogout removes the mid that login saved in the SDK's file.
		assertNull(Util.getValueFromSharedPreferencesSave("mg_prefix_mid", activity));
	}

	@Test
	public void submitReportsTheSavedMidWithTheServerId() {
		login();
		// Role and amount stay unset here, because only the server id matters for 260.
		Platform.handlePlatform(260, bean("s7", null, 0));
		assertArrayEquals(new String[] { "10001", "s7" }, Mogoo.lastReport);
	}

	@Test
	public void exitReleasesTheSdk() {
		MGBaseAbstract before = sdk();
		Platform.handlePlatform(261, null);
		// mgDestroy releases the instance, so the next getInstance builds a new object.
		assertNotSame(before, sdk());
	}

	@Test
	public void toolbarShowsOn272AndHidesOn273And278() {
		Platform.handlePlatform(272, null);
		assertTrue(Mogoo.toolbarShown);
		Platform.handlePlatform(273, null);
		assertFalse(Mogoo.toolbarShown);
		Platform.handlePlatform(272, null);
		Platform.handlePlatform(278, null);
		assertFalse(Mogoo.toolbarShown);
	}

	@Test
	public void unknownCodeDoesNothing() {
		Platform.handlePlatform(272, null);
		// 274 has no handler: the toolbar shown by 272 stays shown, and the engine hears nothing.
		Platform.handlePlatform(274, null);
		idle();
		assertTrue(Mogoo.toolbarShown);
		assertTrue(engine.isEmpty());
	}
}
