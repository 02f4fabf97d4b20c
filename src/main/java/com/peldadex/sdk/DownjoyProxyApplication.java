package com.peldadex.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.downjoy.DownjoyApplication;

public class DownjoyProxyApplication implements IApplicationListener {

    @Override
    public void onProxyCreate() {

    }

    /**
     * Hands the Downjoy library the application and context held by PeldaDexSDK; the base argument
     * is not passed on.
     */
    @Override
    public void onProxyAttachBaseContext(Context base) {
        DownjoyApplication.onAttachBaseContext(PeldaDexSDK.getInstance().getApplication(), PeldaDexSDK.getInstance().getContext());
    }

    @Override
    public void onProxyTerminate() {

    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }

}
