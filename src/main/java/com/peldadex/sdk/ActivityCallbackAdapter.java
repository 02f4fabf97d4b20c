/*
 * Empty default hooks that mirror the launcher activity's lifecycle; a plugin subclasses this and
 * passes it to PeldaDexSDK.setActivityCallback to receive them.
 */
package com.peldadex.sdk;

import android.content.res.Configuration;

/**
 * Lifecycle of the launcher activity, handed on by PeldaDexSDK; override what a plugin needs.
 */
public class ActivityCallbackAdapter {

    public void onPause() {
    }

    public void onResume() {
    }

    public void onBackPressed() {
    }

    public void onDestroy() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
