/*
 * Part of the small working replacement of the Sobot web SDK (see SobotWebApi).
 */
package com.sobot.web.callback;

public enum SobotResultCode {
    CODE_SUCCEEDED,
    CODE_FAILED
}
