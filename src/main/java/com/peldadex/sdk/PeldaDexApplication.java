/*
 * A concrete Application that is wired to one channel proxy and forwards four of its own lifecycle
 * callbacks to it.
 */
package com.peldadex.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The app's Application: registers itself with PeldaDexSDK and hands its lifecycle to the channel.
 */
public class PeldaDexApplication extends Application {

    /**
     * Created as a field initializer, so it exists before attachBaseContext, the earliest callback
     * that uses it.
     */
    private final IApplicationListener proxy = new DownjoyProxyApplication();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Registered in attachBaseContext, before onCreate, so the singleton holds the Application
        // before any channel or activity code runs.
        PeldaDexSDK.getInstance().setApplication(this);
        proxy.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        proxy.onProxyCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        proxy.onProxyConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        // The proxy is told before super.onTerminate, the reverse of the order used in the other
        // callbacks.
        proxy.onProxyTerminate();
        super.onTerminate();
    }
}
