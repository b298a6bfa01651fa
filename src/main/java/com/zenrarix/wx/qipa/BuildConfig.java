package com.zenrarix.wx.qipa;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
