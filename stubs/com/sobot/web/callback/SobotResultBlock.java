/*
 * Part of the small working replacement of the Sobot web SDK (see SobotWebApi).
 */
package com.sobot.web.callback;

public interface SobotResultBlock {

    void resultBolok(SobotResultCode code, String msg, Object result);
}
