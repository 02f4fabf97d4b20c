/*
 * Drives the Downjoy library through one lazily created instance: initSDK reads four keys from
 * SDKParams, initialises the library, registers a logout listener and activity lifecycle hooks,
 * then opens the login dialog. login, pay and exitSDK open Downjoy dialogs and turn their result
 * codes into PeldaDexSDK.onResult calls, and a successful login also sends a JSON user record to
 * onLoginResult. The SDKState field is shared by every callback and gates the calls: login starts
 * initialisation when the state is below StateInited, and pay refuses anything below StateLogined.
 * Lifecycle events forwarded from PeldaDexSDK pause, resume, reconfigure or destroy the library,
 * and back press opens the exit dialog.
 */
package com.peldadex.sdk;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.InitListener;
import com.downjoy.LoginInfo;
import com.downjoy.LogoutListener;
import com.downjoy.ResultListener;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

/**
 * Wraps the Downjoy library behind one shared instance, mapping its callbacks to PeldaDexSDK result
 * codes.
 */
public class DownjoySDK {

    private static DownjoySDK instance = null;
    private static String TAG = "DownjoySDK";
    /**
     * Null until initialisation finds or creates the library instance, and set back to null by the
     * onDestroy hook; login, logout, pay and exitSDK test it before use.
     */
    private Downjoy downjoy;
    /**
     * This and the next three fields are filled by parseSDKParams and are read only as the
     * arguments to Downjoy.initDownjoy.
     */
    private String appId;
    private String merchantId;
    private String appKey;
    private String serverSeqNum;
    /**
     * Written from the init, login, logout and error paths, including from inside library
     * callbacks.
     */
    private SDKState state = SDKState.StateDefault;

    /**
     * login and pay compare these constants by ordinal, so their declaration order is part of the
     * logic: reordering or inserting one changes which states count as initialised or logged in.
     */
    enum SDKState {
        StateDefault,
        StateIniting,
        StateInited,
        StateLogin,
        StateLogined,
    }

    /**
     * Set when a login must follow initialisation; the init callback clears it and then posts
     * login() to the main thread.
     */
    private boolean loginAfterInit = false;

    private DownjoySDK() {
    }

    /**
     * Created on the first call and returned on every later one, so all wrappers share one state
     * and one library handle.
     */
    public static DownjoySDK getInstance() {
        if (instance == null) {
            instance = new DownjoySDK();
        }
        return instance;
    }


    /**
     * Called from the DownjoyUser constructor; parsing must come first because initSDK() reads the
     * merchant and app values from the fields.
     */
    public void initSDK(SDKParams params) {
        parseSDKParams(params);
        initSDK();
    }
    private void parseSDKParams(SDKParams params) {
        appId = params.getString("DLAppId");
        appKey = params.getString("DLAppKey");
        merchantId = params.getString("DLMerchantId");
        serverSeqNum = params.getString("DLServerSeqNum");
    }

    /**
     * If Downjoy already has an instance, setup runs at once and "init success" is reported
     * synchronously; otherwise it runs inside the init callback, which then opens the login.
     */
    private void initSDK() {

        // Stays StateIniting until the init callback or the existing-instance branch moves it to
        // StateInited, or an exception resets it to StateDefault.
        state = SDKState.StateIniting;

        Log.i(TAG, "begin downjoy init.");
        try {
            // A non-null handle means the library is already initialised, so the else branch does
            // the setup at once.
            downjoy = Downjoy.getInstance();
            if (downjoy == null) {
                Log.i(TAG, "initDownjoy");
                // Needed because this branch returns before the direct login() call at the end of
                // the method; the callback uses the flag to open the login instead.
                loginAfterInit = true;
                Downjoy.initDownjoy(PeldaDexSDK.getInstance().getContext(), merchantId, appId, serverSeqNum, appKey, new InitListener() {
                    @Override
                    public void onInitComplete() {
                        // Runs when the library finishes initialising; the handle is fetched again
                        // here because getInstance() returned null before init.
                        state = SDKState.StateInited;
                        Log.i(TAG, "init success");
                        downjoy = Downjoy.getInstance();
                        downjoy.showDownjoyIconAfterLogined(true);

                        downjoy.setInitLocation(1);
                        // 注销回调
                        LogoutListener logoutlistener = new LogoutListener() {
                            @Override
                            public void onLogoutSuccess() {
                                // Returning to StateInited lets the next login() skip
                                // initialisation and open the dialog directly.
                                state = SDKState.StateInited;
                                PeldaDexSDK.getInstance().onLogout(8, "logout success");
                            }
                            @Override
                            public void onLogoutError(String msg) {
                                PeldaDexSDK.getInstance().onResult(9, "logout failed.");
                            }
                        };
                        downjoy.setLogoutListener(logoutlistener);
                        PeldaDexSDK.getInstance().onResult(1, "init success");

                        // The same null-checked hooks as in the existing-instance branch; each
                        // checks the handle because onDestroy clears it.
                        PeldaDexSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {

                            @Override
                            public void onPause() {
                                if (downjoy != null) {
                                    downjoy.pause();
                                }
                            }

                            @Override
                            public void onResume() {
                                if (downjoy != null) {
                                    downjoy.resume(PeldaDexSDK.getInstance().getContext());
                                }
                            }

                            @Override
                            public void onBackPressed() {
                                // Back press does not close the activity itself; it opens the exit
                                // dialog, which finishes the activity only on code 2000.
                                exitSDK();
                            }

                            @Override
                            public void onDestroy() {
                                if (downjoy != null) {
                                    downjoy.destroy();
                                    // Clearing the handle makes later login, pay and exitSDK calls
                                    // report "sdkApi is null" instead of reaching the destroyed
                                    // library.
                                    downjoy = null;
                                }
                            }

                            @Override
                            public void onConfigurationChanged(Configuration newConfig) {
                                if (downjoy != null) {
                                    downjoy.onConfigurationChanged(newConfig);
                                }
                            }
                        });

                        // The flag was set just before initDownjoy, so this path posts a login;
                        // clearing it first keeps it from carrying over to a later init.
                        if (loginAfterInit) {
                            loginAfterInit = false;
                            PeldaDexSDK.getInstance().runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    login();
                                }
                            });
                        }
                    }
                });
                // The library has no instance until its init callback runs.
                return;
            }
            else {

                // Unlike the callback path, this branch does not call setInitLocation or post the
                // login; it falls through to the shared setup and a direct login() below.
                PeldaDexSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {

                    @Override
                    public void onPause() {
                        if (downjoy != null) {
                            downjoy.pause();
                        }
                    }

                    @Override
                    public void onResume() {
                        if (downjoy != null) {
                            downjoy.resume(PeldaDexSDK.getInstance().getContext());
                        }
                    }

                    @Override
                    public void onBackPressed() {
                        exitSDK();
                    }

                    @Override
                    public void onDestroy() {
                        if (downjoy != null) {
                            downjoy.destroy();
                            downjoy = null;
                        }
                    }

                    @Override
                    public void onConfigurationChanged(Configuration newConfig) {
                        if (downjoy != null) {
                            downjoy.onConfigurationChanged(newConfig);
                        }
                    }
                });


                state = SDKState.StateInited;
                PeldaDexSDK.getInstance().onResult(1, "init success");
                Log.i(TAG, "downjoy is not null.");
            }

            // Reached only when the instance already existed, since the callback path returned
            // earlier and does this setup inside onInitComplete.
            downjoy.showDownjoyIconAfterLogined(true);

            // 注销回调
            LogoutListener logoutlistener = new LogoutListener() {
                @Override
                public void onLogoutSuccess() {
                    state = SDKState.StateInited;
                    PeldaDexSDK.getInstance().onLogout(8, "logout success");
                }

                @Override
                public void onLogoutError(String msg) {
                    PeldaDexSDK.getInstance().onResult(9, "logout failed.");
                }
            };

            downjoy.setLogoutListener(logoutlistener);
            // The state is already StateInited here, so login() opens the dialog instead of
            // re-entering initSDK.
            login();

        }
        catch (Exception e) {
            // Any exception from either branch resets the state to StateDefault, so the next
            // login() runs initSDK again.
            state = SDKState.StateDefault;
            PeldaDexSDK.getInstance().onResult(2, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds the string passed to onLoginResult, a JSON object with keys mid, token, username and
     * nickname; with org.json a null value leaves its key out rather than writing null.
     */
    private String encodeLoginResult(String mid, String token, String username, String nickname)
    {
        JSONObject cpUserInfo = new JSONObject();
        try
        {

            cpUserInfo.put("mid",mid);
            cpUserInfo.put("token",token);
            cpUserInfo.put("username",username);
            cpUserInfo.put("nickname",nickname);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return cpUserInfo.toString();
    }

    public void login() {
        try {
            // StateDefault and StateIniting land here; the login is deferred by setting
            // loginAfterInit and starting initialisation, which opens the dialog itself.
            if (state.ordinal() < SDKState.StateInited.ordinal()) {

                loginAfterInit = true;
                initSDK();
                return;
            }
            // Set before the network check, so an unavailable network returns with the state left
            // at StateLogin.
            state = SDKState.StateLogin;
            if (!SDKTools.isNetworkAvailable(PeldaDexSDK.getInstance().getContext())) {
                PeldaDexSDK.getInstance().onResult(0, "The network now is unavailable");
                return;
            }

            if (downjoy != null) {
                Log.i(TAG, "downjoy login");

                CallbackListener<LoginInfo> loginListener = new CallbackListener<LoginInfo>() {
                    @Override
                    public void callback(int resultCode, LoginInfo data) {

                        // A code other than 2000, 2001 or 2002, or any code with null data,
                        // reports nothing and leaves the state at StateLogin.
                        if (resultCode == 2000 && data != null) {
                            // The login is successful
                            String memberId = data.getUmid();
                            String username = data.getUserName();
                            String nickname = data.getNickName();
                            String token = data.getToken();

                            Log.i(TAG, "memberId:" + memberId + ";username:" + username + ";nickname:" + nickname);

                            state = SDKState.StateLogined;
                            // The member id goes out as the code-4 result before the JSON record
                            // is sent to onLoginResult.
                            PeldaDexSDK.getInstance().onResult(4, memberId);
                            String loginResult = encodeLoginResult(memberId,token,username, nickname);
                            PeldaDexSDK.getInstance().onLoginResult(loginResult);

                        }
                        else if (resultCode == 2001 && data != null) {
                            // The login failed
                            state = SDKState.StateInited;
                            PeldaDexSDK.getInstance().onResult(5, data.getMsg());
                        }
                        else if (resultCode == 2002 && data != null) {
                            // Cancel the above operation (have logged out)
                            state = SDKState.StateInited;
                            PeldaDexSDK.getInstance().onResult(5, data.getMsg());
                        }

                    }
                };

                downjoy.openLoginDialog(PeldaDexSDK.getInstance().getContext(), loginListener);
            }
            else {
                // Reached when the handle is null after initialisation, for example once onDestroy
                // has cleared it.
                PeldaDexSDK.getInstance().onResult(2, "sdkApi is null");
            }
        }
        catch (Exception e) {
            // The library stays initialised, so the state drops only to StateInited and the next
            // login() skips setup.
            state = SDKState.StateInited;
            PeldaDexSDK.getInstance().onResult(5, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Only starts the library logout; the outcome comes through the LogoutListener set during
     * init, which resets the state and calls onLogout or onResult. With no handle it does nothing
     * and reports nothing.
     */
    public void logout() {

        if (downjoy != null) {
            Log.i(TAG, "logout");
            downjoy.logout(PeldaDexSDK.getInstance().getContext());
        }

    }

    public void submitExtraData(UserExtraData data) {
        try {

            String serverId, serverName, roleId, roleName;
            long createTime;
            long updateTime;
            String roleLevel;
            int dataType = data.getDataType();

            // Only data types 2 to 5 are sent; any other type is ignored without a report.
            if(dataType == 2 || dataType == 3 || dataType == 4 || dataType ==5 ) {

                // Missing fields get fixed fallbacks: a server id of 0 or below becomes "1", an
                // empty role id "1", and empty server or role names "001".
                if (data.getServerID() <= 0) {
                    serverId = "1";
                }
                else {
                    serverId = ""+data.getServerID();
                }
                if (TextUtils.isEmpty(data.getServerName())) {
                    serverName = "001";
                }
                else {

                    serverName = data.getServerName();
                }
                if (TextUtils.isEmpty(data.getRoleID())) {
                    roleId = "1";
                }
                else {
                    roleId = data.getRoleID();
                }
                if (TextUtils.isEmpty(data.getRoleName())) {
                    roleName = "001";
                }
                else {
                    roleName = data.getRoleName();
                }

                // Both times are multiplied by 1000L in long arithmetic, e.g. 1600000000 becomes
                // 1600000000000; results of 0 or below are replaced next.
                createTime = data.getRoleCreateTime() * 1000L;
                updateTime = data.getRoleLevelUpTime() * 1000L;
                if (createTime <= 0) {
                    createTime = 1480747870001L;
                }
                // Checked after the create-time fallback, so a missing level-up time copies the
                // possibly substituted create time.
                if (updateTime <= 0) {
                    updateTime = createTime;
                }

                roleLevel = data.getRoleLevel();

                // The same event type is sent for every accepted data type.
                int eventType = 1;

                // The submit result is only logged.
                ResultListener resultListener = new ResultListener() {
                    @Override
                    public void onResult(Object context) {
                        Log.i(TAG, "submit success:" + (context==null?"null":context.toString()));
                    }
                };

                downjoy.submitGameRoleData(serverId, serverName, roleId, roleName, createTime, updateTime, roleLevel, eventType, resultListener);

            }
        }
        catch (Exception e) {
            // Any exception here is only printed; nothing is reported to PeldaDexSDK.
            e.printStackTrace();
        }
    }


    public void pay(final PayParams params) {
        try {

            // Any state before StateLogined, including a login still in progress, is rejected with
            // code 11.
            if (state.ordinal() < SDKState.StateLogined.ordinal()) {

                PeldaDexSDK.getInstance().onResult(11, "The sdk is not logined.");
                return;
            }

            if (!SDKTools.isNetworkAvailable(PeldaDexSDK.getInstance().getContext())) {

                PeldaDexSDK.getInstance().onResult(0, "The network now is unavailable");
                return;
            }


            if (downjoy == null) {
                PeldaDexSDK.getInstance().onResult(11, "sdkApi is null");
                return;
            }

            Double dPrice = params.getPrice();
            String orderId = params.getOrderID();
            String productName = params.getProductName();
            String productDesc = params.getProductDesc();
            String serverId = params.getServerId();
            String serverName = params.getServerName();
            String roleId = params.getRoleId();
            String roleName = params.getRoleName();



            Log.i(TAG, "downjoy price:" + dPrice.floatValue());

            // The Double price is narrowed to float first, so the BigDecimal holds the float's
            // exact binary value; e.g. 9.99 becomes a value just under 9.99, HALF_UP at two places
            // rounds it back to 9.99, and floatValue() narrows it again for the dialog.
            BigDecimal bd =   new BigDecimal(dPrice.floatValue());
            BigDecimal bd2 = bd.setScale(2, RoundingMode.HALF_UP);


            // Maps payment result codes to PeldaDexSDK codes 10, 33 and 11; any other code is
            // reported as 34.
            CallbackListener<String> paymentListener = new CallbackListener<String>() {
                public void callback(int resultCode, String data) {
                    if(resultCode == 2000) {
                        // The payment has succeed
                        PeldaDexSDK.getInstance().onResult(10, "pay success");
                        return;
                    }
                    else if(resultCode == 2002) {
                        // The payment has cancelled
                        PeldaDexSDK.getInstance().onResult(33, "pay cannel");
                        return;
                    }
                    else if(resultCode == 2001) {
                        // The payment has failed
                        PeldaDexSDK.getInstance().onResult(11, "pay failed." + data);
                        return;
                    }
                    PeldaDexSDK.getInstance().onResult(34, "unknown error");
                }
            };

            // orderId fills two consecutive argument positions, and the channel extension string
            // is passed as the last value before the listener.
            downjoy.openPaymentDialog(PeldaDexSDK.getInstance().getContext(), bd2.floatValue(),
                    params.getProductId(),
                    productName,
                    productDesc,
                    orderId,
                    orderId,
                    serverId,
                    serverName,
                    roleId,
                    roleName,
                    params.getChannelSDKExtension(),
                    paymentListener);

        }
        catch(Exception e) {
            // Exceptions while building or opening the payment use code 11, the same code as a
            // failed payment or a missing login.
            PeldaDexSDK.getInstance().onResult(11, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Called from DownjoyUser.exit and from the back-press hook.
     */
    public void exitSDK(){
        Log.i(TAG, "exitSDK begin");
        if (downjoy == null) {
            PeldaDexSDK.getInstance().onResult(2, "sdkApi is null");
            return;
        }

        CallbackListener<String> callbackListener = new CallbackListener<String>() {
            public void callback(int resultCode, String data) {
                // Only code 2000 acts, reporting code 40 and finishing the context activity; any
                // other code leaves the game running with no report.
                if(resultCode == 2000) {
                    Log.i(TAG, "exitSDK callback");
                    PeldaDexSDK.getInstance().onResult(40, "exit game");
                    PeldaDexSDK.getInstance().getContext().finish();
                }
            }
        };

        downjoy.openExitDialog(PeldaDexSDK.getInstance().getContext(), callbackListener);
    }


}
