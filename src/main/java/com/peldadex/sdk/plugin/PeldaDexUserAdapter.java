/*
 * Base class for a channel's user plugin: every action does nothing and isSupportMethod returns
 * false, so a subclass overrides each action it implements and reports that action's name.
 */
package com.peldadex.sdk.plugin;

import com.peldadex.sdk.UserExtraData;

/**
 * A channel's user plugin; override what the channel supports.
 */
public abstract class PeldaDexUserAdapter {

    public void login() {
    }

    public void logout() {
    }

    public void switchLogin() {
    }

    public void submitExtraData(UserExtraData extraData) {
    }

    public void exit() {
    }

    public boolean isSupportMethod(String methodName) {
        return false;
    }
}
