/*
 * Robolectric tests that run the whole channel path: the test application is PeldaDexApplication,
 * GameActivity's onCreate calls PeldaDexSDK.init, and each test presets the channel library's
 * login, payment and exit answers. Every result the plugins send to the game is recorded as a
 * string, and the tests compare those strings, or only their numeric codes, in order. Because init
 * itself logs in, the login answer must be set before start; otherwise the cancelled defaults from
 * setUp apply.
 */
package com.peldadex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.downjoy.Downjoy;
import com.downjoy.DownjoyApplication;
import com.downjoy.LoginInfo;

import org.dalvaria.IF.GameActivity;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel SDK as the app's start joins it, the game's part played by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelSdkTest {

    /** What reaches the game: "code:msg", "login:json" and "logout:code". */
    private static final List<String> RESULTS = new ArrayList<>();
    /**
     * Shared by all tests. addListener ignores a listener it already holds, so adding this one in
     * every setUp still records each result once.
     */
    private static final IPeldaDexSDKListener RECORDER = new IPeldaDexSDKListener() {
        @Override
        public void onResult(int code, String msg) {
            RESULTS.add(code + ":" + msg);
        }

        @Override
        public void onLoginResult(String result) {
            RESULTS.add("login:" + result);
        }

        @Override
        public void onLogout(int code, String msg) {
            RESULTS.add("logout:" + code);
        }
    };

    private ActivityController<GameActivity> game;

    @Before
    public void setUp() {
        // Every answer defaults to cancelled, so a plain start records "1:init success" and then
        // "5:login cancelled".
        Downjoy.setLoginAnswer(Downjoy.CANCELLED, null);
        Downjoy.setPaymentAnswer(Downjoy.CANCELLED);
        Downjoy.setExitAnswer(Downjoy.CANCELLED);
        // RESULTS is static, so the previous test's entries must be dropped here.
        RESULTS.clear();
        PeldaDexSDK.getInstance().addListener(RECORDER);
    }

    /** Each test starts the app afresh: the library's instance goes with the activity. */
    @After
    public void tearDown() {
        // Skips activities a test has already destroyed itself, such as in
        // lifecycleReachesTheLibrary, so destroy is never called twice.
        if (game != null && !game.get().isDestroyed()) {
            game.pause().stop().destroy();
        }
    }

    private GameActivity start() {
        // setup drives create, start, postCreate, resume and visible, so init and its automatic
        // login have run by the time this returns.
        game = Robolectric.buildActivity(GameActivity.class).setup();
        return game.get();
    }

    private void startLoggedIn() {
        Downjoy.setLoginAnswer(Downjoy.SUCCESS, new LoginInfo("m1", "u1", "n1", "t1", "ok"));
        start();
        // Drops the results of init and login so the test sees only what follows.
        RESULTS.clear();
    }

    private static List<Integer> codes() {
        List<Integer> codes = new ArrayList<>();
        for (String result : RESULTS) {
            // Only onResult entries begin with a digit: "5:login cancelled" yields 5, while
            // "login:..." and "logout:8" are skipped.
            if (Character.isDigit(result.charAt(0))) {
                codes.add(Integer.parseInt(result.substring(0, result.indexOf(':'))));
            }
        }
        return codes;
    }

    private static void networkOff() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, SDKTools.isNetworkAvailable returns false, and the tests
        // then see a lone code 0.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Only the price varies between orders; the server and role fields stay null.
     */
    private static PayParams order(double price) {
        PayParams params = new PayParams();
        params.setPrice(price);
        params.setOrderID("order-1");
        params.setProductId("gold_60");
        params.setProductName("60 gold");
        return params;
    }

    @Test
    public void applicationHandsItselfToTheLibrary() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PeldaDexApplication);
        // Both references are set while the Application attaches, before any activity exists.
        assertSame(RuntimeEnvironment.getApplication(), PeldaDexSDK.getInstance().getApplication());
        assertSame(RuntimeEnvironment.getApplication(), DownjoyApplication.getApplication());
    }

    @Test
    public void initReportsSuccessWithShippedParamsAndOpensLogin() {
        GameActivity activity = start();

        assertSame(activity, PeldaDexSDK.getInstance().getContext());
        // init reports success and then opens login on its own, and the default answer cancels
        // that login.
        assertEquals(List.of("1:init success", "5:login cancelled"), RESULTS);
        Downjoy downjoy = Downjoy.getInstance();
        // These values come from developer_config.properties in the assets, read through
        // SDKParams.
        assertEquals("10000", downjoy.getAppId());
        assertEquals("placeholder_app_key", downjoy.getAppKey());
        assertEquals("1000", downjoy.getMerchantId());
        assertEquals("1", downjoy.getServerSeqNum());
        assertTrue(downjoy.isIconAfterLogined());
        assertTrue(PeldaDexSDK.getInstance().getUser() instanceof DownjoyUser);
        assertTrue(PeldaDexSDK.getInstance().getPay() instanceof DownjoyPay);
    }

    @Test
    public void loginAnswers() throws Exception {
        Downjoy.setLoginAnswer(Downjoy.SUCCESS, new LoginInfo("m1", "u1", "n1", "t1", "ok"));
        start();
        // Index 0 is "1:init success"; the successful login then reports code 4 with the mid,
        // followed by JSON built from the LoginInfo.
        assertEquals("4:m1", RESULTS.get(1));
        JSONObject login = new JSONObject(RESULTS.get(2).substring("login:".length()));
        assertEquals("m1", login.getString("mid"));
        assertEquals("t1", login.getString("token"));
        assertEquals("u1", login.getString("username"));
        assertEquals("n1", login.getString("nickname"));

        // A failed login passes the library's message through as the text of code 5.
        Downjoy.setLoginAnswer(Downjoy.FAILED, new LoginInfo(null, null, null, null, "bad password"));
        RESULTS.clear();
        PeldaDexSDK.getInstance().getUser().login();
        assertEquals(List.of("5:bad password"), RESULTS);

        networkOff();
        RESULTS.clear();
        PeldaDexSDK.getInstance().getUser().login();
        // Without a network, login reports code 0 and nothing else.
        assertEquals(List.of(0), codes());
    }

    @Test
    public void loginBeforeInitCompletesWaitsForIt() {
        Downjoy.setLoginAnswer(Downjoy.SUCCESS, new LoginInfo("m1", "u1", "n1", "t1", "ok"));
        // Only create runs, so the activity is never resumed, and login is called while init may
        // still have work queued on the main looper.
        game = Robolectric.buildActivity(GameActivity.class).create();
        PeldaDexSDK.getInstance().getUser().login();
        shadowOf(Looper.getMainLooper()).idle();
        // Code 2 never appears, and the login's code 4 is second to last, followed by its JSON.
        assertFalse(codes().contains(2));
        assertEquals("4:m1", RESULTS.get(RESULTS.size() - 2));
    }

    @Test
    public void logoutAndSwitchLogin() {
        startLoggedIn();
        PeldaDexSDK.getInstance().getUser().logout();
        // Logging out while logged in goes to onLogout alone, with code 8.
        assertEquals(List.of("logout:8"), RESULTS);

        RESULTS.clear();
        PeldaDexSDK.getInstance().getUser().logout();
        // A second logout, with no one logged in, reports code 9 through onResult.
        assertEquals(List.of(9), codes());

        RESULTS.clear();
        PeldaDexSDK.getInstance().getUser().switchLogin();
        // switchLogin while logged out reports 9 and then logs in (4); while logged in, it first
        // logs out through onLogout (8).
        assertEquals(List.of(9, 4), codes());
        RESULTS.clear();
        PeldaDexSDK.getInstance().getUser().switchLogin();
        assertEquals("logout:8", RESULTS.get(0));
        assertEquals("4:m1", RESULTS.get(1));
    }

    @Test
    public void roleDataGetsDefaultsAndMillisecondsForTypesTwoToFive() {
        start();
        UserExtraData data = new UserExtraData();
        data.setDataType(3);
        data.setRoleLevel("12");
        PeldaDexSDK.getInstance().getUser().submitExtraData(data);
        // With the fields left at their defaults, the plugin sends "1" and "001" for the ids and
        // names and one fixed value for both times, while the level is passed through unchanged.
        Downjoy.RoleData sent = Downjoy.getInstance().getRoleData();
        assertEquals("1", sent.serverId);
        assertEquals("001", sent.serverName);
        assertEquals("1", sent.roleId);
        assertEquals("001", sent.roleName);
        assertEquals(1480747870001L, sent.createTime);
        assertEquals(1480747870001L, sent.updateTime);
        assertEquals("12", sent.roleLevel);

        data.setDataType(5);
        data.setServerID(7);
        data.setServerName("S7");
        data.setRoleID("r9");
        data.setRoleName("Knight");
        data.setRoleCreateTime(1600000000L);
        data.setRoleLevelUpTime(1600000500L);
        PeldaDexSDK.getInstance().getUser().submitExtraData(data);
        sent = Downjoy.getInstance().getRoleData();
        assertEquals("7", sent.serverId);
        assertEquals("S7", sent.serverName);
        assertEquals("r9", sent.roleId);
        assertEquals("Knight", sent.roleName);
        // Seconds become milliseconds: 1600000000 × 1000 = 1600000000000.
        assertEquals(1600000000000L, sent.createTime);
        assertEquals(1600000500000L, sent.updateTime);

        // Types 1 and 6 send nothing, so the library still holds the very object from the type 5
        // call.
        for (int type : new int[] {1, 6}) {
            data.setDataType(type);
            PeldaDexSDK.getInstance().getUser().submitExtraData(data);
            assertSame(sent, Downjoy.getInstance().getRoleData());
        }
    }

    @Test
    public void payNeedsLoginAndMapsEachAnswer() {
        start();
        RESULTS.clear();
        PeldaDexSDK.getInstance().getPay().pay(order(6));
        // Paying before login reports code 11 only.
        assertEquals(List.of(11), codes());

        Downjoy.setLoginAnswer(Downjoy.SUCCESS, new LoginInfo("m1", "u1", "n1", "t1", "ok"));
        PeldaDexSDK.getInstance().getUser().login();
        // Each pair is the library's payment answer followed by the code the game sees: 2000 gives
        // 10, 2002 gives 33, 2001 gives 11 and 1999 gives 34.
        int[][] answers = {{2000, 10}, {2002, 33}, {2001, 11}, {1999, 34}};
        for (int[] answer : answers) {
            Downjoy.setPaymentAnswer(answer[0]);
            RESULTS.clear();
            PeldaDexSDK.getInstance().getPay().pay(order(12.345));
            assertEquals(List.of(answer[1]), codes());
        }
        // The loop's last payment used 12.345, which reaches the library rounded to 12.35; a whole
        // price such as 6 arrives unchanged.
        assertEquals(12.35f, Downjoy.getInstance().getPaymentPrice(), 0f);
        PeldaDexSDK.getInstance().getPay().pay(order(6));
        assertEquals(6f, Downjoy.getInstance().getPaymentPrice(), 0f);

        networkOff();
        RESULTS.clear();
        PeldaDexSDK.getInstance().getPay().pay(order(6));
        assertEquals(List.of(0), codes());
    }

    @Test
    public void backOpensExitDialogAndOnlyConfirmFinishes() {
        GameActivity activity = start();
        RESULTS.clear();
        // GameActivity skips super here, and the exit answer is still cancelled, so the activity
        // stays open and the game hears nothing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(RESULTS.isEmpty());

        Downjoy.setExitAnswer(Downjoy.SUCCESS);
        activity.onBackPressed();
        // A confirmed exit reports code 40 and finishes the activity.
        assertEquals(List.of(40), codes());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifecycleReachesTheLibrary() {
        start();
        Downjoy downjoy = Downjoy.getInstance();
        int paused = downjoy.getPauseCount();
        int resumed = downjoy.getResumeCount();

        // Each controller step passes through GameActivity and PeldaDexSDK to the callback the
        // plugin registered, and each raises the library's matching counter by one.
        game.pause().resume();
        assertEquals(paused + 1, downjoy.getPauseCount());
        assertEquals(resumed + 1, downjoy.getResumeCount());

        Configuration landscape = new Configuration(game.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The new configuration goes to the activity, which passes it on, so the library sees the
        // landscape orientation.
        game.configurationChange(landscape);
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, downjoy.getConfiguration().orientation);

        game.pause().stop().destroy();
        assertTrue(downjoy.isDestroyed());
    }

    @Test
    public void supportedMethods() {
        start();
        // The user plugin claims these five names but not pay, while the pay plugin claims pay but
        // not payCustom.
        for (String method : new String[] {"login", "logout", "switchLogin", "exit", "submitExtraData"}) {
            assertTrue(method, PeldaDexSDK.getInstance().getUser().isSupportMethod(method));
        }
        assertFalse(PeldaDexSDK.getInstance().getUser().isSupportMethod("pay"));
        assertTrue(PeldaDexSDK.getInstance().getPay().isSupportMethod("pay"));
        assertFalse(PeldaDexSDK.getInstance().getPay().isSupportMethod("payCustom"));
    }
}
