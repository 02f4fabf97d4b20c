/*
 * The launcher activity, with no view of its own. onCreate starts the switches, the fold-adapt log
 * and the SDK, and each later lifecycle callback is forwarded to PeldaDexSDK. The listener is
 * added before init because init already reports results, such as init success and an automatic
 * login attempt, which a listener added later would miss.
 */
package org.dalvaria.IF;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.peldadex.sdk.IPeldaDexSDKListener;
import com.peldadex.sdk.PeldaDexSDK;

import org.cocos2dx.ext.GameSwitchManager;
import org.cocos2dx.lib.FoldAdaptDebugOverlay;

/**
 * The game's launcher activity. The native engine's view is not part of this build: the activity
 * starts the game switches, the fold-adapt log and the channel SDK, and hands its lifecycle on.
 */
public class GameActivity extends Activity {

    private static final String TAG = "GameActivity";

    /** Logs each SDK result as the engine would receive it. */
    private static final IPeldaDexSDKListener SDK_LISTENER = new IPeldaDexSDKListener() {
        @Override
        public void onResult(int code, String msg) {
            Log.i(TAG, "sdk result code:" + code + " msg:" + msg);
        }

        @Override
        public void onLoginResult(String result) {
            Log.i(TAG, "sdk login result:" + result);
        }

        @Override
        public void onLogout(int code, String msg) {
            Log.i(TAG, "sdk logout code:" + code + " msg:" + msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
        GameSwitchManager.init(this);
        FoldAdaptDebugOverlay.initialize(this);
        PeldaDexSDK.getInstance().addListener(SDK_LISTENER);
        PeldaDexSDK.getInstance().init(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PeldaDexSDK.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PeldaDexSDK.getInstance().onResume();
    }

    @Override
    protected void onDestroy() {
        // The SDK is told before super.onDestroy, while the activity has not yet been torn down.
        PeldaDexSDK.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes the activity on its own; the channel's exit
        // flow decides, and ChannelSdkTest shows that only a confirmed exit finishes it.
        PeldaDexSDK.getInstance().onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PeldaDexSDK.getInstance().onConfigurationChanged(newConfig);
    }
}
