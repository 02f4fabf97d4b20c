/*
 * Registered through PeldaDexSDK.addListener; every registered listener gets each call, in the
 * order it was registered.
 */
package com.peldadex.sdk;

/**
 * What the game receives from PeldaDexSDK.
 */
public interface IPeldaDexSDKListener {

    void onResult(int code, String msg);

    void onLoginResult(String result);

    void onLogout(int code, String msg);
}
