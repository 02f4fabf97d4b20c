/*
 * Implemented by the pay plugin that PeldaDexSDK.init creates and getPay returns; outcomes reach
 * the game through PeldaDexSDK's listeners.
 */
package com.peldadex.sdk.protocol;

import com.peldadex.sdk.PayParams;

import java.util.List;

/**
 * A channel's pay plugin.
 */
public interface IPay {

    void pay(PayParams data);

    void payCustom(PayParams data, String cmd);

    void fetchProducts(List<String> products);

    boolean isSupportMethod(String methodName);
}
