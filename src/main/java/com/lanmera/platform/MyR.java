package com.lanmera.platform;

/**
 * These ids are fixed literals, not generated, so each must stay equal to the id the build assigns
 * to the same resource. For example, string.app_name matches
 * com.dorvaza.sharesdk.R.string.app_name.
 */
public class MyR {

	/****************
	 * style values
	 ****************/
	public static final class style {
		public static final int MyDialog = 0x7f07001e;
	}

	/****************
	 * string values
	 ****************/
	public static final class string {
		public static final int app_name = 0x7f06006c;
	}


	/****************
	 * layout xml
	 ****************/
	public static final class layout {
		public static final int notification = 0x7f030001;
		public static final int xgame_download = 0x7f030002;
		public static final int xgame_notification = 0x7f030003;

	}

	/****************
	 * id xml
	 ****************/
	public static final class id {
		public static final int content = 0x7f0a0003;
		public static final int image = 0x7f0a0000;
		public static final int mprogress = 0x7f0a0004;

		public static final int name = 0x7f0a0001;

		public static final int percent = 0x7f0a0005;
		public static final int progress = 0x7f0a0002;
	}

	/***************
	 * drawable xml
	 ******************/
	public static final class drawable {
		public static final int icon = 0x7f020009;
		public static final int xgame_bg_firbg = 0x7f02003d;
		public static final int xgame_image_line = 0x7f02003e;
		public static final int xgame_progressbar = 0x7f02003f;
	}
}
