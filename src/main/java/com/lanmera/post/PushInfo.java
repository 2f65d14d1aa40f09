package com.lanmera.post;

/**
 * One push notification: its id, the action it came under, its title and message. The url stays
 * null here, so the notification opens Xgame.
 */
public class PushInfo {
	private int id;
	private String action;
	private String title;
	private String message;
	private String url;

	public PushInfo(int id, String action, String title, String message) {
		this.id = id;
		this.action = action;
		this.title = title;
		this.message = message;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getUrl() {
		return url;
	}
}
