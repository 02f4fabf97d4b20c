/*
 * Exposes the Downjoy wrapper through the PeldaDexUserAdapter interface: constructing it starts
 * initialisation with the SDKParams from PeldaDexSDK, which then opens the login dialog, and each
 * user method forwards to the shared DownjoySDK instance.
 */
package com.peldadex.sdk;

import android.app.Activity;

import com.peldadex.sdk.plugin.PeldaDexUserAdapter;
import com.peldadex.sdk.utils.Arrays;

public class DownjoyUser extends PeldaDexUserAdapter {



    private String[] supportedMethods = new String[]{
        "login",
        "logout",
        "switchLogin",
        "exit",
        "submitExtraData"
    };

    public DownjoyUser(Activity context) {

        DownjoySDK.getInstance().initSDK(PeldaDexSDK.getInstance().getSDKParams());
    }


    @Override
    public void login() {
        DownjoySDK.getInstance().login();
    }

    @Override
    public void logout() {
        DownjoySDK.getInstance().logout();
    }

    @Override
    public void switchLogin() {
        // logout only starts an asynchronous logout, so login() runs at once with the state as it
        // is before the logout callback arrives.
        DownjoySDK.getInstance().logout();
        DownjoySDK.getInstance().login();
    }

    @Override
    public void submitExtraData(UserExtraData extraData) {
        DownjoySDK.getInstance().submitExtraData(extraData);
    }

    @Override
    public void exit() {
        DownjoySDK.getInstance().exitSDK();
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.contain(supportedMethods, methodName);
    }
}
