/*
 * Part of the small working replacement of the Sobot web SDK (see SobotWebApi).
 */
package com.sobot.web.utils;

public class StringUtils {

    public static boolean isNoEmpty(String str) {
        return str != null && str.length() > 0;
    }
}
