/*
 * Stand-in for the Downjoy channel library (see Downjoy).
 */
package com.downjoy;

public interface LogoutListener {

    void onLogoutSuccess();

    void onLogoutError(String msg);
}
