/*
 * Keeps an in-memory map of boolean switches that starts from GameSwitchConstants.GAME_DEFAULT and
 * is persisted in private SharedPreferences. init must run first: it stores the application
 * context and fills the map, so before it every isEnable call returns false. setmGameSwitch takes
 * a server map of string values and replaces the switches with it. It then saves them with a
 * marker flag and calls the registered listeners.
 */
package org.cocos2dx.ext;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dalrolio.chatservice.chatui.log.SDKLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 游戏开关结果处理类
 * 
 */
public class GameSwitchManager {

    private static final String TAG = "GameSwitchManager";
    private static final String PREF_NAME = "game_switch_pref";

    /**
     * Additions are not checked for duplicates, so a listener registered twice is called twice per
     * update.
     */
    private static final List<GameSwitchResultChangedListener> listeners = new ArrayList<>();

    private static final String TRUE_VALUE = "true";

    /**
     * ConcurrentHashMap rejects null keys, which isEnable avoids by returning early for a null or
     * empty key.
     */
    private static final Map<String, Boolean> mGameSwitch = new ConcurrentHashMap<>();

    private static Context appContext;

    /**
     * Becomes true only after a non-empty server map is applied; it is saved under
     * "__HAS_LOCAL_INIT__" so later launches load saved values instead of plain defaults.
     */
    private static boolean hasLocalInit = false;

    public interface GameSwitchResultChangedListener {
        void onSwitchResult();
    }

    public static void init(Context appCtx) {
        // A null appCtx throws here; restoring needs the stored context, which restoreFromPrefs
        // and saveToPrefs both require.
        appContext = appCtx.getApplicationContext();
        restoreFromPrefs();
    }

    public static boolean isEnable(String key) {
        try {
            if (TextUtils.isEmpty(key)) {
                return false;
            }
            // A key absent from the map, for example one dropped by the last server update, reads
            // as false.
            if (mGameSwitch.containsKey(key)) {
                return Boolean.TRUE.equals(mGameSwitch.get(key));
            }
        } catch (Exception e) {
            SDKLog.e(TAG, "isEnable err:", e);
        }
        return false;
    }

    private static void publishAllListener() {
        if (!listeners.isEmpty()) {
            for (GameSwitchResultChangedListener listener : listeners) {
                if (listener != null) {
                    listener.onSwitchResult();
                }
            }
        }
    }

    public static void registerGameSwitchResultChangedListener(GameSwitchResultChangedListener listener) {
        listeners.add(listener);
    }

    private static void restoreFromPrefs() {
        if (appContext == null) return;

        SharedPreferences sp = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        hasLocalInit = sp.getBoolean("__HAS_LOCAL_INIT__", false);

        if (hasLocalInit) {
            SDKLog.d(TAG,"restoreFromPrefs: load saved game switches");
            // Only keys listed in GAME_DEFAULT are read back, so a key the server sent beyond the
            // defaults reads false after a restart.
            for (Map.Entry<String, Boolean> e : GameSwitchConstants.GAME_DEFAULT.entrySet()) {
                // 如果 sp 里有值,就用 sp 覆盖默认值
                boolean value = sp.getBoolean(e.getKey(), e.getValue());
                mGameSwitch.put(e.getKey(), value);
            }
        } else {
            SDKLog.d(TAG,"restoreFromPrefs: first init, use GAME_DEFAULT");
            mGameSwitch.putAll(GameSwitchConstants.GAME_DEFAULT);
        }
    }

    private static void saveToPrefs() {
        if (appContext == null) return;

        SharedPreferences sp = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Only keys still in the map are written; this editor does not clear preference entries
        // for keys removed from it.
        for (Map.Entry<String, Boolean> entry : mGameSwitch.entrySet()) {
            editor.putBoolean(entry.getKey(), entry.getValue());
        }

        editor.putBoolean("__HAS_LOCAL_INIT__", hasLocalInit);

        // apply commits to memory at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 接口返回开关配置
     */
    public static void setmGameSwitch(Object value) {
        try {
            // Only HashMap instances are accepted; any other Map type takes the skip branch.
            if (value != null && value instanceof HashMap) {
                HashMap<String, String> hashMap = (HashMap<String, String>) value;
                if (hashMap.isEmpty()) {
                    // 配置为空，保持本地配置
                    SDKLog.d(TAG, "setmGameSwitch: empty map, skip.");
                    return;
                }
                // The server config replaces every switch, so keys it leaves out now read as
                // disabled instead of falling back to GAME_DEFAULT. Keys it keeps are overwritten
                // below, never removed, so readers meanwhile see the old value.
                mGameSwitch.keySet().retainAll(hashMap.keySet());
                for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                    // Matching ignores case, so "TRUE" enables a switch while "1" or a null value
                    // disables it.
                    Boolean val = TRUE_VALUE.equalsIgnoreCase(entry.getValue());
                    SDKLog.d(TAG, "setmGameSwitch key:" + entry.getKey() + " value:" + val);
                    mGameSwitch.put(entry.getKey(), val);
                }

                // The map is updated and saved before listeners are called, so onSwitchResult
                // already sees the new values.
                hasLocalInit = true;
                saveToPrefs();

                publishAllListener();
            } else {
                SDKLog.d(TAG, "setmGameSwitch: switches is null or not Map, skip.");
            }

        } catch (Exception e) {
            SDKLog.e(TAG, "setmGameSwitch err:", e);
        }
    }

    public static void unregisterGameSwitchResultChangedListener(GameSwitchResultChangedListener listener) {
        if (!listeners.isEmpty() && listeners.contains(listener)) {
            // List.remove drops only the first occurrence of a listener registered more than once.
            listeners.remove(listener);
        }
    }
}
