/*
 * Calls SobotHelper's static entry points under Robolectric and reads back the customer-service
 * page each one opens, taken from the ACTION_VIEW intent that the SobotWebApi stub starts. setUp
 * initializes the helper with a fixed key, domain and language. Each show call must then be
 * matched by one opened call, which checks host, path and key and returns the page. JSON
 * parameters are read through decoded.
 */
package net.obvono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import net.aihelp.chatservice.ElvaChatServiceHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * SobotHelper called as the engine calls it, read from the pages it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SobotHelperTest {

    /**
     * Opaque key in customer_fields under which the tests check the paid level.
     */
    private static final String PAID_LEVEL = "fc40069fe9074963a15f238c98d6354f";

    /** An activity of a beta build. */
    public static class BetaActivity extends Activity {
        @Override
        public String getPackageName() {
            return "com.dalvaria.cok.beta";
        }
    }

    private Activity activity;
    private int unread = -1;
    /**
     * Stores noReadCount, or -1 if the extra is absent. The field starts at -1, so a stored 0
     * proves that a broadcast arrived.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            unread = intent.getIntExtra("noReadCount", -1);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Reset to -1 so that the first test sees initSobotApi set it to 0, not a value left by an
        // earlier test.
        ElvaChatServiceHelper.onInitState(-1);
        // The domain becomes the page host, and en becomes the language the stub adds when a page
        // sends none of its own.
        SobotHelper.initSobotApi(activity, "key-1", "cs.example.test", "en", receiver);
    }

    /**
     * Consumes one started intent. If a show call started nothing, this gets null and the test
     * fails on getAction.
     */
    private Uri opened(String path) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Uri page = intent.getData();
        assertEquals("cs.example.test", page.getHost());
        assertEquals(path, page.getPath());
        assertEquals("key-1", page.getQueryParameter("key"));
        return page;
    }

    /**
     * The value is still percent-encoded after Uri decodes the query, so it is URL-decoded a
     * second time before parsing.
     */
    private static JSONObject decoded(Uri page, String name) throws Exception {
        return new JSONObject(URLDecoder.decode(page.getQueryParameter(name), "UTF-8"));
    }

    /**
     * Custom data in the shape the helper reads tags from: an hs-tags entry holding a list in the
     * given order.
     */
    private static HashMap<String, Object> tags(String... tags) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("hs-tags", new ArrayList<>(List.of(tags)));
        return data;
    }

    @Test
    public void initReportsStateRegistersReceiverAndHidesBottomBar() {
        assertEquals(0, ElvaChatServiceHelper.getInitState());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("SOBOT_ACTION_UNREAD_COUNT")));
        SobotHelper.showFAQList(activity, "kb1", "c1");
        assertEquals("0", opened("/faq/sections").getQueryParameter("showBottomBar"));

        // A package name ending in .beta, passed both to init and to the FAQ call, turns the
        // bottom bar on; the default package gave 0.
        activity = Robolectric.buildActivity(BetaActivity.class).setup().get();
        SobotHelper.initSobotApi(activity, "key-1", "cs.example.test", "en", receiver);
        SobotHelper.showFAQList(activity, "kb1", "c1");
        assertEquals("1", opened("/faq/sections").getQueryParameter("showBottomBar"));
    }

    @Test
    public void userStateReachesTheConversation() {
        // The helper keeps user state between calls. The second conversation checks that later
        // calls replace the name and clear the VIP flag.
        SobotHelper.setVIP("Vip Name", "u7", new HashMap<>());
        SobotHelper.registerDeviceToken("token", true);
        SobotHelper.showConversation(activity, "u7", 1, 2);
        Uri page = opened("/chat");
        assertEquals("Vip Name", page.getQueryParameter("uname"));
        assertEquals("1", page.getQueryParameter("is_vip"));

        SobotHelper.setUserName("Li Lei");
        SobotHelper.registerDeviceToken("token", false);
        SobotHelper.setServerId(3);
        SobotHelper.showConversation(activity, "u7", 1, 2);
        page = opened("/chat");
        assertEquals("Li Lei", page.getQueryParameter("uname"));
        assertEquals("0", page.getQueryParameter("is_vip"));
    }

    @Test
    public void bothConversationFormsSendTheirParamsAndCustomFields() throws Exception {
        // Query names are case-sensitive: this form sends partnerId, while the form with custom
        // data sends partnerid.
        SobotHelper.showConversation(activity, "u42", 7, 3);
        Uri page = opened("/chat");
        assertEquals("u42", page.getQueryParameter("partnerId"));
        assertEquals("7", page.getQueryParameter("serverid"));
        assertEquals("3", page.getQueryParameter("channelid"));
        assertEquals("en", page.getQueryParameter("locale"));
        assertEquals("3", page.getQueryParameter("type"));
        // Fixed keys carry the app's package name, the server id as a JSON number, a version
        // string and the platform.
        JSONObject fields = decoded(page, "customer_fields");
        assertEquals("com.dalvaria.cok.u8", fields.getString("f601ea75d37f4c75850145df82fc3005"));
        assertEquals(7, fields.getInt("309c8ef2c9df4bedbd146e9aa2cd8de2"));
        assertEquals("12.08.0", fields.getString("0730e606f81e419e8bfd075243d0e1a0"));
        assertEquals("Android", fields.getString("242e381810454119a87dbc4d262630a7"));

        HashMap<String, Object> custom = new HashMap<>();
        custom.put("level", "30");
        SobotHelper.setUserName("Li Lei");
        // Here the stored name arrives form-encoded, because Uri.getQueryParameter keeps a plus
        // sign as it is; the four-argument form sent it plain.
        SobotHelper.showConversation(activity, "u43", 8, 4, custom);
        page = opened("/chat");
        assertEquals("u43", page.getQueryParameter("partnerid"));
        assertEquals("Li+Lei", page.getQueryParameter("uname"));
        assertEquals("8", page.getQueryParameter("serverid"));
        assertEquals(8, decoded(page, "customer_fields").getInt("309c8ef2c9df4bedbd146e9aa2cd8de2"));
        // The custom map is sent as its own elexdata JSON and again as a JSON string inside
        // params, which needs a second parse.
        assertEquals("30", decoded(page, "elexdata").getString("level"));
        assertEquals("30", new JSONObject(decoded(page, "params").getString("elexdata")).getString("level"));
    }

    @Test
    public void engineEntriesOpenTheConversation() {
        // The third argument becomes partnerid, the fifth becomes serverid and the last becomes
        // channelid. The lowercase partnerid matches the custom-data form.
        SobotHelper.showElvaChatServiceOPFrom2dx(activity, "key-1", "name1", "u1", "sign", 5, "0", new HashMap<>(), 9);
        Uri page = opened("/chat");
        assertEquals("u1", page.getQueryParameter("partnerid"));
        assertEquals("5", page.getQueryParameter("serverid"));
        assertEquals("9", page.getQueryParameter("channelid"));

        // Here the third argument is partnerid, the second is uname and the fifth is serverid.
        SobotHelper.showSobotChatServiceFrom2dx(activity, "npc", "name2", "r2", "info", 6, "guide", 8);
        page = opened("/chat");
        assertEquals("r2", page.getQueryParameter("partnerid"));
        assertEquals("name2", page.getQueryParameter("uname"));
        assertEquals("6", page.getQueryParameter("serverid"));

        SobotHelper.showSobotChatServiceOPFrom2dx(activity, "npc", "name3", "r3", "info", 4, "guide", tags("vip"), 0, 2);
        page = opened("/chat");
        assertEquals("r3", page.getQueryParameter("partnerid"));
        assertEquals("2", page.getQueryParameter("channelid"));
    }

    @Test
    public void faqMapsTheLanguageAndLeavesOutAnUnsupportedOne() {
        String[][] languages = {{"zh_CN", "zh-Hans"}, {"zh_TW", "zh-Hant"}, {"en_US", "en"}, {"english", "en"}, {"ko", "ko"}};
        for (String[] language : languages) {
            SobotHelper.showFAQ(activity, "faq1", "kb1", "c1", language[0]);
            Uri page = opened("/faq/detail");
            // The whole list is compared because the stub adds the SDK language only when the
            // params lack one. The page's own value must therefore replace the SDK language, not
            // sit beside it.
            assertEquals(List.of(language[1]), page.getQueryParameters("language"));
            assertEquals("faq1", page.getQueryParameter("faqId"));
            assertEquals("kb1", page.getQueryParameter("kbId"));
            assertEquals("c1", page.getQueryParameter("companyId"));
        }
        // An unsupported code is left out, so the only language on the page is the en set at init.
        SobotHelper.showFAQ(activity, "faq1", "kb1", "c1", "xx");
        assertEquals(List.of("en"), opened("/faq/detail").getQueryParameters("language"));

        SobotHelper.showFAQ(activity, "faq2", "kb1", "c1", "ja", tags("paid_1"));
        assertEquals("faq2", opened("/faq/detail").getQueryParameter("faqId"));
    }

    @Test
    public void faqListOpensSectionsAndAnEmptyIdShowsAToast() {
        SobotHelper.showFAQList(activity, "kb1", "c1");
        Uri page = opened("/faq/sections");
        assertEquals("kb1", page.getQueryParameter("kbId"));
        assertEquals("c1", page.getQueryParameter("companyId"));
        assertEquals("1", page.getQueryParameter("top_bar_flag"));

        SobotHelper.showFAQList(activity, "kb2", "c1", "name", "sign");
        assertEquals("kb2", opened("/faq/sections").getQueryParameter("kbId"));
        SobotHelper.showFAQList(activity, "kb3", "c1", tags("paid_1"));
        assertEquals("kb3", opened("/faq/sections").getQueryParameter("kbId"));

        // An empty kbId starts nothing and shows this toast instead; the section page below
        // behaves the same way.
        SobotHelper.showFAQList(activity, "", "c1");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("kbId不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faqSectionOpensItsTypeAndAnEmptyIdShowsAToast() {
        SobotHelper.showFAQSection(activity, "kb1", "c1", "type1");
        Uri page = opened("/faq/section");
        assertEquals("kb1", page.getQueryParameter("kbId"));
        assertEquals("type1", page.getQueryParameter("typeId"));

        SobotHelper.showFAQSection(activity, "kb2", "c1", "type2", tags("paid_1"));
        assertEquals("type2", opened("/faq/section").getQueryParameter("typeId"));

        SobotHelper.showFAQSection(activity, "", "c1", "type1");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("kbId不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadCountReachesTheRegisteredReceiver() {
        // The broadcast is delivered only when the main looper runs. The 0 is the stub's count.
        SobotHelper.startPollUnreadCount(activity, "c1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, unread);
    }

    @Test
    public void languageUpdateChangesLaterPages() {
        // The FAQ list sends no language of its own, so the page carries the SDK language, which
        // is now ja.
        SobotHelper.updateSobotSDKLanguage(activity, "ja");
        SobotHelper.showFAQList(activity, "kb1", "c1");
        assertEquals("ja", opened("/faq/sections").getQueryParameter("language"));
    }

    @Test
    public void paidLevelAndVipFlagFollowTheCustomData() throws Exception {
        // vipTags becomes both vip_level and the paid level, taking precedence over the paid_1
        // tag. Without showVIPChatFlag, is_vip is 0.
        HashMap<String, Object> data = tags("paid_1");
        data.put("vipTags", "V3");
        SobotHelper.showConversation(activity, "u1", 1, 1, data);
        Uri page = opened("/chat");
        assertEquals("0", page.getQueryParameter("is_vip"));
        assertEquals("V3", page.getQueryParameter("vip_level"));
        assertEquals("V3", decoded(page, "customer_fields").getString(PAID_LEVEL));

        // Without vipTags, vip_level comes from the tags (Whale, of these three), and
        // showVIPChatFlag 1 sets is_vip.
        data = tags("newbie", "Whale", "paid_2");
        data.put("showVIPChatFlag", "1");
        SobotHelper.showConversation(activity, "u1", 1, 1, data);
        page = opened("/chat");
        assertEquals("1", page.getQueryParameter("is_vip"));
        assertEquals("Whale", page.getQueryParameter("vip_level"));

        // With only newbie and a paid tag, vip_level is empty and the paid level is the paid tag
        // itself.
        SobotHelper.showConversation(activity, "u1", 1, 1, tags("newbie", "paid_5"));
        page = opened("/chat");
        assertEquals("", page.getQueryParameter("vip_level"));
        assertEquals("paid_5", decoded(page, "customer_fields").getString(PAID_LEVEL));
    }

    @Test
    public void userTagIsJoinedFromTheNestedMetadata() {
        // remark is the hs-tags list inside hs-custom-metadata, joined with commas. An empty list
        // gives an empty remark, not a missing one.
        HashMap<String, Object> data = new HashMap<>();
        data.put("hs-custom-metadata", tags("a", "b", "c"));
        SobotHelper.showConversation(activity, "u1", 1, 1, data);
        assertEquals("a,b,c", opened("/chat").getQueryParameter("remark"));

        data.put("hs-custom-metadata", tags());
        SobotHelper.showConversation(activity, "u1", 1, 1, data);
        assertEquals("", opened("/chat").getQueryParameter("remark"));
    }
}
