/*
 * Formats dates as text, extending the lang3 date helpers with a formatter whose pattern is an
 * optional first extra argument.
 */
package com.prinoto.app.iccid.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具包
 *
 * 相比于org.apache.commons.lang3.time.DateUtils拓展了一些常用的时间操作
 *
 */
public class DateUtils extends org.apache.commons.lang3.time.DateUtils {
	
    /**
     * 格式化给定日期，可传入格式，默认格式（yyyy-MM-dd）
     */
    public static String formatDate(Date dateTime,Object... pattern) {
    	// Only the first extra argument is used, via toString, and a new formatter is built on
    	// each call; for example, pattern "HH:mm" gives "14:05".
    	if (pattern != null && pattern.length > 0) return new SimpleDateFormat(pattern[0].toString()).format(dateTime);
        return new SimpleDateFormat("yyyy-MM-dd").format(dateTime);
    }
}
