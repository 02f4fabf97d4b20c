/*
 * A read-only view over the Properties that PeldaDexSDK.init loads; getString returns null for a
 * missing key and after a failed load.
 */
package com.peldadex.sdk;

import java.util.Properties;

/**
 * The channel parameters that ship with the app.
 */
public class SDKParams {

    private final Properties properties;

    public SDKParams(Properties properties) {
        this.properties = properties;
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }
}
