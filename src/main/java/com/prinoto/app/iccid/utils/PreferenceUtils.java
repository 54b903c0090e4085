/*
 * Stores and reads string values in one private shared-preferences file, so a value written by
 * saveText is read back by getText under the same key.
 */
package com.prinoto.app.iccid.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 简单键值对存储工具类
 *
 */
public class PreferenceUtils {

	//存储文件的名字
	private final static String PROPERTIES = "JnhProperties";

	/**
	 * 存储键值对
	 */
	public static void saveText(Context context, String key, String value) {
		SharedPreferences sp = context.getSharedPreferences(PROPERTIES, Context.MODE_PRIVATE);
		SharedPreferences.Editor et = sp.edit();
		et.putString(key, value);
		// commit writes synchronously, so the value is persisted before saveText returns.
		et.commit();
	}

	/**
	 * 加载键值对
	 */
	public static String getText(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(PROPERTIES, Context.MODE_PRIVATE);
		// A missing key yields an empty string rather than null.
		return sp.getString(key, "");
	}
}
