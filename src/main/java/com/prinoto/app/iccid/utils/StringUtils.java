/*
 * Extends the lang3 string helpers with a check that every given string is non-empty.
 */
package com.prinoto.app.iccid.utils;

/**
 * 字符串工具包
 *
 * 相比于org.apache.commons.lang3.StringUtils拓展了一些常用的逻辑
 *
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils{

    /**
     * 全都非空
     */
    public static boolean areNotEmpty(String... values) {
        boolean result = true;
        // No arguments count as false rather than true. A null element also fails, because isEmpty
        // treats null as empty; for example, ("a", "") gives false.
        if (values == null || values.length == 0) {
            result = false;
        }
        else
        {
            for (String value : values) {
                result &= !isEmpty(value);
            }
        }
        return result;
    }

}
