/*
 * PeldaDexApplication holds one implementation and calls it from attachBaseContext, onCreate,
 * onConfigurationChanged and onTerminate.
 */
package com.peldadex.sdk;

import android.content.Context;
import android.content.res.Configuration;

/**
 * A channel's hooks into the app's Application.
 */
public interface IApplicationListener {

    void onProxyCreate();

    void onProxyAttachBaseContext(Context base);

    void onProxyTerminate();

    void onProxyConfigurationChanged(Configuration newConfig);
}
