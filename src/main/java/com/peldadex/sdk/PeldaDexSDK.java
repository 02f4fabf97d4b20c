/*
 * A process-wide singleton. PeldaDexApplication stores the Application while it attaches, and
 * GameActivity registers its listener and then calls init; only after init do getContext,
 * getSDKParams, getUser and getPay return non-null values. Plugins report back through onResult,
 * onLoginResult and onLogout, and each of these is fanned out to every listener. The activity's
 * lifecycle calls are passed to whichever callback a plugin set, or are dropped when none is set.
 */
package com.peldadex.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.peldadex.sdk.plugin.PeldaDexUserAdapter;
import com.peldadex.sdk.protocol.IPay;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The app's SDK framework: holds the application, the launcher activity and the SDK params, creates
 * the channel's user and pay plugins, forwards the activity's lifecycle to the callback that the
 * plugin sets, and hands results on to the listeners that the game registers.
 */
public class PeldaDexSDK {

    private static final String TAG = "PeldaDexSDK";
    private static final String CONFIG_FILE = "developer_config.properties";

    /**
     * Created on the first getInstance and kept for the process. The listeners and the application
     * survive a repeated init, while context, sdkParams, user and pay are overwritten by it.
     */
    private static PeldaDexSDK instance;

    private Application application;
    private Activity context;
    private SDKParams sdkParams;
    private ActivityCallbackAdapter activityCallback;
    /**
     * Kept in registration order without duplicates. Each fan-out iterates a copy, so a listener
     * may register another listener while it is being notified.
     */
    private final List<IPeldaDexSDKListener> listeners = new ArrayList<>();
    private PeldaDexUserAdapter user;
    private IPay pay;

    private PeldaDexSDK() {
    }

    public static PeldaDexSDK getInstance() {
        if (instance == null) {
            instance = new PeldaDexSDK();
        }
        return instance;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public PeldaDexUserAdapter getUser() {
        return user;
    }

    public IPay getPay() {
        return pay;
    }

    /**
     * Compares with equals, so registering the same listener twice, as each ChannelSdkTest setUp
     * does, leaves a single entry.
     */
    public void addListener(IPeldaDexSDKListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Starts the framework on the launcher activity: reads the SDK params shipped in the assets,
     * then creates the user plugin (which starts the channel's init) and the pay plugin.
     */
    public void init(Activity activity) {
        context = activity;
        Properties properties = new Properties();
        // Try-with-resources closes the asset stream. A missing or unreadable file is only logged,
        // and the Properties stay empty, so every SDKParams.getString then returns null.
        try (InputStream in = activity.getAssets().open(CONFIG_FILE)) {
            properties.load(in);
        } catch (Exception e) {
            Log.e(TAG, "load " + CONFIG_FILE + " failed", e);
        }
        // Assigned before the plugins are built, so their constructors can already read it through
        // getSDKParams.
        sdkParams = new SDKParams(properties);
        user = new DownjoyUser(activity);
        pay = new DownjoyPay(activity);
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        activityCallback = callback;
    }

    public void runOnMainThread(Runnable runnable) {
        // Posts to the main looper and returns at once; the runnable always runs later, never
        // inline, even when called from the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void onResult(int code, String msg) {
        Log.d(TAG, "onResult code:" + code + " msg:" + msg);
        for (IPeldaDexSDKListener listener : new ArrayList<>(listeners)) {
            listener.onResult(code, msg);
        }
    }

    public void onLoginResult(String result) {
        for (IPeldaDexSDKListener listener : new ArrayList<>(listeners)) {
            listener.onLoginResult(result);
        }
    }

    public void onLogout(int code, String msg) {
        for (IPeldaDexSDKListener listener : new ArrayList<>(listeners)) {
            listener.onLogout(code, msg);
        }
    }

    public void onPause() {
        // Null until a plugin calls setActivityCallback; lifecycle events that arrive before then
        // are dropped, not queued.
        if (activityCallback != null) {
            activityCallback.onPause();
        }
    }

    public void onResume() {
        if (activityCallback != null) {
            activityCallback.onResume();
        }
    }

    public void onDestroy() {
        if (activityCallback != null) {
            activityCallback.onDestroy();
        }
    }

    public void onBackPressed() {
        if (activityCallback != null) {
            activityCallback.onBackPressed();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (activityCallback != null) {
            activityCallback.onConfigurationChanged(newConfig);
        }
    }
}
