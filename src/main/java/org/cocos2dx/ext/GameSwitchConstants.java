/*
 * Builds an unmodifiable map of switch defaults once, at class load; webview_local_cache is false,
 * so the web page screen starts without local caching.
 */
package org.cocos2dx.ext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 游戏开关默认值: the switches the app reads, as they stand before the server sends any.
 */
public class GameSwitchConstants {

    public static final Map<String, Boolean> GAME_DEFAULT;

    static {
        Map<String, Boolean> defaults = new HashMap<>();
        defaults.put("webview_local_cache", false);
        GAME_DEFAULT = Collections.unmodifiableMap(defaults);
    }
}
