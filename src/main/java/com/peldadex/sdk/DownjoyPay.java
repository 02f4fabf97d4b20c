/*
 * Implements IPay by handing each payment request to the shared DownjoySDK instance, which checks
 * login, network and library state before opening the payment dialog.
 */
package com.peldadex.sdk;

import android.app.Activity;

import com.peldadex.sdk.protocol.IPay;

import java.util.List;

public class DownjoyPay implements IPay {

    /**
     * Nothing is stored and the activity is not used.
     */
    public DownjoyPay(Activity context) {
    }

    @Override
    public void pay(PayParams data) {
        DownjoySDK.getInstance().pay(data);
    }

    @Override
    public void payCustom(PayParams data, String cmd) {
    }

    @Override
    public void fetchProducts(List<String> products) {
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        // Only pay is forwarded; the other methods do nothing.
        return "pay".equals(methodName);
    }
}
