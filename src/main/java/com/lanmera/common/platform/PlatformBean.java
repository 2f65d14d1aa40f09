package com.lanmera.common.platform;

/**
 * What the engine hands to Platform.handlePlatform: the server id for 258 and 260, and the role
 * name, amount and callback of a charge.
 */
public class PlatformBean {
	private String serverId;
	private String roleName;
	private int payAmount;
	private String callback;

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public int getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(int payAmount) {
		this.payAmount = payAmount;
	}

	public String getCallback() {
		return callback;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}
}
