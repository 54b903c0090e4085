/*
 * Offers logging entry points whose bodies are empty, so every call is discarded; neither DEBUG
 * nor TAG is read by any method.
 */
package com.prinoto.app.iccid.utils;

/**
 * 日志工具类,当前不输出任何日志
 *
 */
public class LogUtil {

	private final static boolean DEBUG = false;

	private static final String TAG = "JnhApp";

	public static void logWarn(String format, Object... args) {
	}

	public static void logError(String format, Object... args) {
	}

	public static void logError(String e, Throwable args) {
	}
}
