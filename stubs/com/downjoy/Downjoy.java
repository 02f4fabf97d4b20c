/*
 * Stand-in for the Downjoy channel library (a billing and sign-in service that no registry
 * serves). It opens no dialog and reaches no server: login, payment and exit answer what a test or
 * run sets, and what the game hands it is kept so that a run can see it. Init completes later on the
 * main looper, as after the library's round trip, and destroy releases the instance.
 */
package com.downjoy;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

public class Downjoy {

    /** Result codes of the dialogs. */
    public static final int SUCCESS = 2000;
    public static final int FAILED = 2001;
    public static final int CANCELLED = 2002;

    private static Downjoy instance;

    private static int loginCode = CANCELLED;
    private static LoginInfo loginInfo;
    private static int paymentCode = CANCELLED;
    private static int exitCode = CANCELLED;

    private final String merchantId;
    private final String appId;
    private final String serverSeqNum;
    private final String appKey;
    private boolean iconAfterLogined;
    private int initLocation;
    private LogoutListener logoutListener;
    private boolean loggedIn;
    private RoleData roleData;
    private float paymentPrice;
    private int pauseCount;
    private int resumeCount;
    private boolean destroyed;
    private Configuration configuration;

    /** The last role data that the game submitted. */
    public static class RoleData {
        public final String serverId;
        public final String serverName;
        public final String roleId;
        public final String roleName;
        public final long createTime;
        public final long updateTime;
        public final String roleLevel;
        public final int eventType;

        RoleData(String serverId, String serverName, String roleId, String roleName, long createTime,
                 long updateTime, String roleLevel, int eventType) {
            this.serverId = serverId;
            this.serverName = serverName;
            this.roleId = roleId;
            this.roleName = roleName;
            this.createTime = createTime;
            this.updateTime = updateTime;
            this.roleLevel = roleLevel;
            this.eventType = eventType;
        }
    }

    private Downjoy(String merchantId, String appId, String serverSeqNum, String appKey) {
        this.merchantId = merchantId;
        this.appId = appId;
        this.serverSeqNum = serverSeqNum;
        this.appKey = appKey;
    }

    /** Null until init completes, and again after destroy. */
    public static Downjoy getInstance() {
        return instance;
    }

    public static void initDownjoy(Activity context, String merchantId, String appId, String serverSeqNum,
                                   String appKey, final InitListener listener) {
        final Downjoy downjoy = new Downjoy(merchantId, appId, serverSeqNum, appKey);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                instance = downjoy;
                listener.onInitComplete();
            }
        });
    }

    /** The answer of the next login dialogs; a code of 2000 with its info signs the player in. */
    public static void setLoginAnswer(int code, LoginInfo info) {
        loginCode = code;
        loginInfo = info;
    }

    public static void setPaymentAnswer(int code) {
        paymentCode = code;
    }

    public static void setExitAnswer(int code) {
        exitCode = code;
    }

    public void showDownjoyIconAfterLogined(boolean show) {
        iconAfterLogined = show;
    }

    public void setInitLocation(int location) {
        initLocation = location;
    }

    public void setLogoutListener(LogoutListener listener) {
        logoutListener = listener;
    }

    public void openLoginDialog(Activity context, CallbackListener<LoginInfo> listener) {
        LoginInfo info = loginInfo != null ? loginInfo
                : new LoginInfo(null, null, null, null, loginCode == CANCELLED ? "login cancelled" : "login failed");
        loggedIn = loginCode == SUCCESS;
        listener.callback(loginCode, info);
    }

    /** Signs the player out; with nobody signed in the listener is told of an error. */
    public void logout(Activity context) {
        if (logoutListener == null) {
            return;
        }
        if (loggedIn) {
            loggedIn = false;
            logoutListener.onLogoutSuccess();
        } else {
            logoutListener.onLogoutError("not logged in");
        }
    }

    public void submitGameRoleData(String serverId, String serverName, String roleId, String roleName,
                                   long createTime, long updateTime, String roleLevel, int eventType,
                                   ResultListener listener) {
        roleData = new RoleData(serverId, serverName, roleId, roleName, createTime, updateTime, roleLevel, eventType);
        listener.onResult(roleData);
    }

    public void openPaymentDialog(Activity context, float price, String productId, String productName,
                                  String productDesc, String extInfo, String orderNo, String serverId,
                                  String serverName, String roleId, String roleName, String extension,
                                  CallbackListener<String> listener) {
        paymentPrice = price;
        listener.callback(paymentCode, paymentCode == SUCCESS ? orderNo : "unpaid");
    }

    public void openExitDialog(Activity context, CallbackListener<String> listener) {
        listener.callback(exitCode, null);
    }

    public void pause() {
        pauseCount++;
    }

    public void resume(Activity context) {
        resumeCount++;
    }

    public void destroy() {
        destroyed = true;
        if (instance == this) {
            instance = null;
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        configuration = newConfig;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getAppId() {
        return appId;
    }

    public String getServerSeqNum() {
        return serverSeqNum;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isIconAfterLogined() {
        return iconAfterLogined;
    }

    public int getInitLocation() {
        return initLocation;
    }

    public LogoutListener getLogoutListener() {
        return logoutListener;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public RoleData getRoleData() {
        return roleData;
    }

    public float getPaymentPrice() {
        return paymentPrice;
    }

    public int getPauseCount() {
        return pauseCount;
    }

    public int getResumeCount() {
        return resumeCount;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public Configuration getConfiguration() {
        return configuration;
    }
}
