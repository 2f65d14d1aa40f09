/*
 * Routes numeric platform commands from the game to one WendaoManager that is created lazily and
 * kept for later calls. Each code calls one manager method, passing either the Xgame context cast
 * to Activity or the Globals context, plus PlatformBean fields where the call needs them. Unknown
 * codes do nothing.
 */
package com.lanmera.platform;

import android.app.Activity;

import com.lanmera.common.platform.PlatformBean;
import com.dorvaza.xgame.Globals;
import com.dorvaza.xgame.Xgame;

public class Platform {
	private static WendaoManager wendaoManager;

	public static void handlePlatform(int what, PlatformBean pbean) {
		// The manager is created on the first call of any code, so it exists even if 256 (initSdk)
		// has not yet been sent.
		if (wendaoManager == null)
			wendaoManager = new WendaoManager();
		switch (what) {
			case 256:
				wendaoManager.initSdk((Activity) Xgame.getContext());
				break;
			case 257:
				wendaoManager.login((Activity) Xgame.getContext());
				break;
			case 258:
				wendaoManager.charge(pbean.getServerId(), pbean.getRoleName(), pbean.getPayAmount(),
						pbean.getCallback(), Globals.getContext());
				break;
			case 259:
				wendaoManager.logout(Globals.getContext());
				break;
			case 260:
				wendaoManager.submit(Globals.getContext(), pbean.getServerId());
				break;
			case 261:
				wendaoManager.exit(Globals.getContext());
				break;
			case 273:// 后台切换到桌面
				wendaoManager.pause_activity(Globals.getContext());
				break;
			case 272:// 打开程序 桌面到后台
				wendaoManager.resume_activity(Globals.getContext());
				break;
			case 278:// 关闭程序
				wendaoManager.stop_activity(Globals.getContext());
				break;
			case 281:// 渠道SDK验证用户信息
				wendaoManager.loginVerify();
				break;
			default:
				break;
		}
	}

}
