/*
 * Bridges engine-side calls to the SobotWebApi help pages: initialization, conversations, FAQ
 * list, section and single-article pages, unread-count polling and language updates. All state is
 * static and shared: a SobotWebConfig for page appearance, a SobotConfigBuilder that gathers user
 * id, name, VIP flag, paid level and extra params across calls, and the language given at init.
 * Engine entry points store user data first, then turn custom metadata into VIP flags and tags
 * through updateCustomData, and finally build a request map for showConversation. initSobotApi
 * sets the locale later sent with each conversation, so conversations opened before it carry an
 * empty locale.
 */
package net.obvono;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sobot.web.SobotWebApi;
import com.sobot.web.callback.SobotResultBlock;
import com.sobot.web.callback.SobotResultCode;
import com.sobot.web.model.SobotConfigBuilder;
import com.sobot.web.model.SobotWebConfig;
import com.sobot.web.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.aihelp.chatservice.ElvaChatServiceHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SobotHelper {

    private static final String TAG = "SobotHelper";

    /**
     * Language passed to initSobotApi; only that method changes it, and both showConversation
     * variants send it as the locale. Empty until init runs.
     */
    private static String currentLanguage = "";
    /**
     * Appearance config handed to every SobotWebApi page call in this class; initSobotApi flips
     * its bottom-bar flag in place, so the change applies to all later pages.
     */
    private static SobotWebConfig config;
    /**
     * Holds the user state gathered by the setters and updateCustomData; showConversation reads
     * name, is_vip and vip_level back from it when it builds the request.
     */
    private static SobotConfigBuilder configBuilder;
    /**
     * Language codes accepted by showFAQ; matching is exact and case-sensitive, so "EN" fails,
     * while "zh_CN" passes only because showFAQ maps it to "zh-Hans" first.
     */
    private static List<String> supportLanguages = new ArrayList<>();

    static {
        supportLanguages.add("zh-Hans");
        supportLanguages.add("zh-Hant");
        supportLanguages.add("en");
        supportLanguages.add("ar");
        supportLanguages.add("ko");
        supportLanguages.add("ja");
        supportLanguages.add("th");
        supportLanguages.add("ru");
        supportLanguages.add("de");
        supportLanguages.add("fr");
        supportLanguages.add("tr");
        supportLanguages.add("it");
        supportLanguages.add("id");
        supportLanguages.add("pt");
        supportLanguages.add("es");
        supportLanguages.add("ms");
        supportLanguages.add("pl");
        supportLanguages.add("vi");
        supportLanguages.add("nl");
    }

    static {
        configBuilder = new SobotConfigBuilder();
        // Navigation and bottom bars start hidden; the colours only matter once a bar is shown, as
        // initSobotApi does for beta packages.
        config = new SobotWebConfig()
                .setShowNav(false)
                .setShowBottomBar(false)
                .setNavBgColor(0xFF2196F3)
                .setNavTextColor(Color.WHITE)
                .setBottomBarBgColor(0xFFE0E0E0)
                .setBottomBarTextColor(0xFF424242);
    }

    /**
     * Prefers an explicit vipTags entry, turned into a string as is; otherwise converts the map to
     * JSON and scans a top-level hs-tags array. Example: {vipTags=3} gives "3"; {hs-tags=[new,
     * paid_2]} gives "paid_2"; a map with neither gives "".
     */
    private static String getPaidLevel(HashMap map) {
        if (map != null && map.containsKey("vipTags"))
            return String.valueOf(map.get("vipTags"));

        JSONObject object = new JSONObject(map);
        if (object.has("hs-tags")) {
            JSONArray array = object.optJSONArray("hs-tags");
            return getPaidLevelFromHsTag(array);
        }
        return "";
    }

    /**
     * JSON counterpart of the map version, used by updateCustomData: vipTags wins even when its
     * value is empty, because only the key's presence is checked; otherwise hs-tags is scanned.
     */
    private static String getPaidLevel(JSONObject objData) {
        if (objData != null && objData.has("vipTags"))
            return objData.optString("vipTags");
        else if (objData.has("hs-tags")) {
            JSONArray array = objData.optJSONArray("hs-tags");
            return getPaidLevelFromHsTag(array);
        } else {
            return "";
        }
    }

    /**
     * Returns the first tag that starts with "paid" (case-sensitive) or equals "whale" ignoring
     * case, keeping its own spelling. Example: ["new", "Whale", "paid_1"] gives "Whale" because
     * the scan stops at the first match; a null or matchless array gives "".
     */
    private static String getPaidLevelFromHsTag(JSONArray array) {
        if (array == null)
            return "";
        for (int i = 0; i < array.length(); i++) {
            String tag = array.optString(i, "");
            if (tag != null && (tag.startsWith("paid") || "whale".equalsIgnoreCase(tag))) {
                return tag;
            }
        }
        return "";
    }

    /**
     * Returns the device's region code from its locale, or "" when no locale is found.
     */
    private static String getSystemCountry() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Locale.getDefault();
            // On Android N and above, a default locale without a region, such as plain "en", falls
            // back to the first locale of the system configuration, e.g. en_US giving "US".
            if (locale == null || TextUtils.isEmpty(locale.getCountry())) {
                locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            }
        } else {
            locale = Locale.getDefault();
        }
        return locale == null ? "" : locale.getCountry();
    }

    @SuppressWarnings("unchecked")
    private static String getUserTag(HashMap customData) {
        if (customData != null && !customData.isEmpty() && customData.containsKey("hs-custom-metadata")) {
            if (customData.get("hs-custom-metadata") instanceof HashMap) {
                HashMap<String, Object> metaData = (HashMap<String, Object>) customData.get("hs-custom-metadata");
                if (metaData.containsKey("hs-tags") && metaData.get("hs-tags") instanceof ArrayList) {
                    ArrayList<String> tags = (ArrayList<String>) metaData.get("hs-tags");
                    StringBuilder tagBuilder = new StringBuilder();
                    int size = tags == null ? 0 : tags.size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            tagBuilder.append(tags.get(i));
                            // Returning at the last element keeps a trailing comma from being
                            // appended.
                            if (i == size - 1) {
                                return tagBuilder.toString();
                            }
                            tagBuilder.append(",");
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Looks up the installed version name of the given package; an unknown package prints its
     * stack trace and yields "", as does an empty name.
     */
    private static String getVersionName(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return "";
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    /**
     * Applies the beta bottom-bar setting, records the language and, with a non-null activity,
     * starts the SDK and registers the caller's receiver for the SOBOT_ACTION_UNREAD_COUNT
     * broadcast. With a null activity only the first two steps happen.
     */
    public static void initSobotApi(Activity activity, String accessKey, String domain, String language, BroadcastReceiver unreadCountReceiver) {
        Log.d(TAG, "initSobotApi:companyId" + accessKey + "\n domain:" + domain + "\n language:" + language);
        if (isBeta(activity)) {
            // beta builds show the bottom bar
            config.setShowBottomBar(true);
        } else {
            // Resetting to false matters because config is static: an earlier call made with a
            // beta package would otherwise leave the bar visible.
            config.setShowBottomBar(false);
        }

        currentLanguage = language;

        if (activity != null) {
            SobotWebApi.initWithApiKey(activity, accessKey, domain, language, new SobotResultBlock() {
                @Override
                public void resultBolok(SobotResultCode code, String msg, Object object) {
                    Log.d(TAG, "onSobotInitialized code:" + code + " msg:" + msg);
                    // State 0 is passed regardless of the code and message the SDK returns; those
                    // are only logged.
                    ElvaChatServiceHelper.onInitState(0);
                }
            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 the overload taking a flags argument is used with RECEIVER_EXPORTED;
                // older versions use the two-argument form.
                activity.registerReceiver(unreadCountReceiver, new IntentFilter("SOBOT_ACTION_UNREAD_COUNT"), Context.RECEIVER_EXPORTED);
            } else {
                activity.registerReceiver(unreadCountReceiver, new IntentFilter("SOBOT_ACTION_UNREAD_COUNT"));
            }
        }
    }

    /**
     * True when the package name ends with "beta", e.g. a.b.game.beta; it is a plain suffix match,
     * so a.b.gamebeta also counts.
     */
    private static boolean isBeta(Context context) {
        return context != null && !TextUtils.isEmpty(context.getPackageName()) && (context.getPackageName().endsWith("beta"));
    }

    /**
     * Null or empty input is rejected before the list lookup.
     */
    private static boolean isSupportLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            return false;
        }
        if (supportLanguages.contains(language)) {
            return true;
        } else {
            return false;
        }
    }

    public static void onDestroy() {

    }

    /**
     * Only the VIP flag is kept as "1" or "0". The token is logged and not stored. A later
     * updateCustomData overwrites this flag.
     */
    public static void registerDeviceToken(String deviceToken, boolean isVip) {
        Log.d(TAG, "registerDeviceToken:deviceToken" + deviceToken + "\n isVip:" + isVip);
        configBuilder.setIs_vip(isVip ? "1" : "0");
    }

    public static void setEvaluateStar(int starCount) {

    }

    /**
     * Adds to existing params and keeps their other entries. updateCustomData replaces the whole
     * map, dropping this entry.
     */
    public static void setServerId(int serverId) {
        if (configBuilder.getParams() != null) {
            configBuilder.getParams().put("serverId", String.valueOf(serverId));
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("serverId", String.valueOf(serverId));
            configBuilder.setParams(params);
        }
    }

    public static void setUserId(String userId) {
        configBuilder.setPartnerid(userId);
    }

    public static void setUserName(String userName) {
        configBuilder.setUname(userName);
    }

    /**
     * Stores name and uid, then merges customData into the builder params, so its keys override
     * same-named entries; with no params yet, customData itself is set as the params.
     */
    public static void setVIP(String name, String uid, HashMap customData) {
        Log.d(TAG, "setVIP:name" + name + "\n uid:" + uid + "\n customData:" + customData);
        configBuilder.setUname(name);
        configBuilder.setPartnerid(uid);
        if (configBuilder.getParams() != null) {
            configBuilder.getParams().putAll(customData);
        } else {
            configBuilder.setParams(customData);
        }
    }

    /**
     * Opens a conversation using only what the builder already holds: unlike the overload with
     * custom data, it sends no remark, elexdata or params entry and does not refresh the VIP
     * state.
     */
    public static void showConversation(Activity activity, String uid, int serverid, int channelId) {
        Log.d(TAG, "showConversation:partnerId" + uid + "\n serverId:" + serverid + "\n channelid:" + channelId);
        if (activity != null) {
            setUserId(uid);
            setServerId(serverid);
            HashMap<String, Object> params = new HashMap<>();
            params.put("partnerId", uid);
            params.put("uname", configBuilder.getUname());
            params.put("serverid", serverid);
            // is_vip is parsed from the builder's string flag, which registerDeviceToken and
            // updateCustomData set to "1" or "0".
            params.put("is_vip", configBuilder == null ? 0 : Integer.parseInt(configBuilder.getIs_vip()));
            params.put("vip_level", configBuilder == null ? "" : configBuilder.getVip_level());
            params.put("channelid", channelId);
            params.put("locale", currentLanguage);
            params.put("type", 3);

            // Each key is an opaque field identifier; the trailing comments name the value stored
            // under it. Any exception while filling them is only logged, keeping the fields added
            // so far.
            JSONObject customer_fields = new JSONObject();

            try {
                String pkgName = activity.getPackageName();
                customer_fields.put("f601ea75d37f4c75850145df82fc3005", pkgName); //package name
                customer_fields.put("2d61d57ee3e54cdc87abf99948479713", Build.MODEL); //device type
                customer_fields.put("884b1ccadd9e4a8db8067baf0ca95e34", getSystemCountry()); //country code
                customer_fields.put("309c8ef2c9df4bedbd146e9aa2cd8de2", serverid); //current server id
                customer_fields.put("0730e606f81e419e8bfd075243d0e1a0", getVersionName(activity, pkgName)); //app version
                customer_fields.put("242e381810454119a87dbc4d262630a7", "Android"); //operating system
                customer_fields.put("fc40069fe9074963a15f238c98d6354f", configBuilder == null || TextUtils.isEmpty(configBuilder.getVip_level()) ? "" : configBuilder.getVip_level()); //paid level
            } catch (Exception e) {
                Log.d(TAG, "showConversation :set params Exception:" + e.getMessage());
            }
            try {
                // The whole JSON text is URL-encoded as UTF-8 and sent as one string value.
                params.put("customer_fields", URLEncoder.encode(customer_fields.toString(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported
            }

            // The result callback ignores every outcome.
            SobotWebApi.showConversation(activity, params, config, new SobotResultBlock() {
                @Override
                public void resultBolok(SobotResultCode sobotResultCode, String s, Object o) {

                }
            });
        }
    }

    /**
     * Variant with custom data. updateCustomData must run before the builder's is_vip and
     * vip_level are read below, so they reflect this call's showVIPChatFlag.
     */
    public static void showConversation(Activity activity, String uid, int serverid, int channelId, HashMap customData) {
        if (activity != null) {
            // The engine's entry without extras hands on null: it counts as no custom data.
            if (customData == null) {
                customData = new HashMap<>();
            }
            setUserId(uid);
            setServerId(serverid);
            // extraData is built once and reused for updateCustomData, elexdata and params below,
            // so all three see the same snapshot of customData.
            JSONObject extraData = new JSONObject(customData);
            updateCustomData(extraData, getUserTag(customData));
            HashMap<String, Object> params = new HashMap<>();
            params.put("partnerid", uid);
            try {
                // The name is URL-encoded here, e.g. "Ann Lee" becomes "Ann+Lee", while the
                // shorter overload sends it raw.
                params.put("uname", URLEncoder.encode(configBuilder == null ? "" : configBuilder.getUname(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported
            }
            params.put("channelid", channelId);
            params.put("locale", currentLanguage);
            params.put("serverid", serverid);
            params.put("is_vip", configBuilder == null ? 0 : Integer.parseInt(configBuilder.getIs_vip()));
            params.put("vip_level", configBuilder == null ? "" : configBuilder.getVip_level());
            // remark carries the comma-joined nested hs-tags, the same string updateCustomData
            // stored as userTag.
            params.put("remark", getUserTag(customData));
            params.put("type", 3);
            JSONObject customer_fields = new JSONObject();
            try {
                String pkgName = activity.getPackageName();
                customer_fields.put("f601ea75d37f4c75850145df82fc3005", pkgName); //package name
                customer_fields.put("2d61d57ee3e54cdc87abf99948479713", Build.MODEL); //device type
                customer_fields.put("884b1ccadd9e4a8db8067baf0ca95e34", getSystemCountry()); //country code
                customer_fields.put("309c8ef2c9df4bedbd146e9aa2cd8de2", serverid); //current server id
                customer_fields.put("0730e606f81e419e8bfd075243d0e1a0", getVersionName(activity, pkgName)); //app version
                customer_fields.put("242e381810454119a87dbc4d262630a7", "Android"); //operating system
                // When the builder has no vip_level, the raw map's top-level vipTags or hs-tags
                // are tried. Example: showVIPChatFlag "0" and no vipTags leave vip_level "", so
                // hs-tags [paid_2] yields "paid_2".
                customer_fields.put("fc40069fe9074963a15f238c98d6354f", configBuilder == null || TextUtils.isEmpty(configBuilder.getVip_level()) ? getPaidLevel(customData) : configBuilder.getVip_level()); //paid level
            } catch (Exception e) {
                Log.d(TAG, "showConversation :set params Exception:" + e.getMessage());
            }
            // Both start empty so an encoding failure still leaves string values in the request;
            // if the first encode throws, the second never runs.
            String customer_fields_web = "";
            String elexdata = "";
            try {
                customer_fields_web = URLEncoder.encode(customer_fields.toString(), "UTF-8");
                elexdata = URLEncoder.encode(extraData.toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.d(TAG, "showConversation failed", e);
            }

            params.put("customer_fields", customer_fields_web);
            params.put("elexdata", elexdata);

            // The same extra data travels a second time, as a JSON string under an "elexdata" key:
            // {a=1} becomes {"elexdata":"{\"a\":1}"} before URL encoding.
            JSONObject elexDataObject = new JSONObject();
            try {
                elexDataObject.put("elexdata", extraData.toString());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            String dataWeb = "";
            try {
                dataWeb = URLEncoder.encode(elexDataObject.toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            params.put("params", dataWeb);

            SobotWebApi.showConversation(activity, params, config, new SobotResultBlock() {
                @Override
                public void resultBolok(SobotResultCode sobotResultCode, String s, Object o) {

                }
            });
        }
    }

    /**
     * Delegates with defaultIndex 0.
     */
    public static void showElvaChatServiceOPFrom2dx(Activity activity, String accessKey, String userName, String uid, String sign, int serverId, String isVip, HashMap metaData, int channelId) {
        showElvaChatServiceOPFrom2dx(activity, accessKey, userName, uid, sign, serverId, isVip, metaData, 0, channelId);
    }

    /**
     * Stores id, name and server, applies non-empty metadata, then opens the custom-data
     * conversation, which runs updateCustomData again on the same map, so that second run decides
     * the final VIP state.
     */
    public static void showElvaChatServiceOPFrom2dx(Activity activity, String accessKey, String userName, String uid, String sign, int serverId, String isVip, HashMap metaData, int defaultIndex, int channelId) {
        setUserId(uid);
        setUserName(userName);
        setServerId(serverId);
        if (metaData != null && !metaData.isEmpty()) {
            JSONObject customData = new JSONObject(metaData);
            updateCustomData(customData, getUserTag(metaData));
        }
        SobotHelper.showConversation(activity, uid, serverId, channelId, metaData);
    }

    /**
     * Normalises a few locale spellings, then adds language only if it is in supportLanguages;
     * otherwise the key is left out. Examples: "en_US" becomes "en", "zh_TW" becomes "zh-Hant",
     * "fr_FR" stays as is and is dropped.
     */
    public static void showFAQ(Activity activity, String faqId, String kbId, String companyId, String language) {
        Log.d(TAG, "showFAQ:faqId" + faqId);
        if (activity != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("kbId", kbId);
            params.put("companyId", companyId);
            params.put("faqId", faqId);
            if ("zh_CN".equals(language)) {
                language = "zh-Hans";
            }
            if ("zh_TW".equals(language)) {
                language = "zh-Hant";
            }
            if (language.contains("english") || language.startsWith("en-") || language.startsWith("en_")) {
                language = "en";
            }
            if (isSupportLanguage(language)) {
                params.put("language", language);
            }
            SobotWebApi.showSingleFAQ(activity, params, config, null);
        }
    }

    /**
     * Applies the metadata to the shared builder first; the FAQ page itself receives only its ids,
     * language and config, so the update serves later builder reads such as showConversation.
     */
    public static void showFAQ(Activity activity, String faqId, String kbId, String companyId, String language, HashMap metaData) {
        Log.d(TAG, "showFAQ:faqId" + faqId + "\n customData:" + metaData);
        JSONObject customData = new JSONObject(metaData);
        updateCustomData(customData, getUserTag(metaData));
        showFAQ(activity, faqId, kbId, companyId, language);
    }

    /**
     * Opens all FAQ sections of a knowledge base with top_bar_flag 1; an empty kbId shows a short
     * toast and opens nothing. A null activity does neither.
     */
    public static void showFAQList(Activity activity, String kbId, String companyId) {
        Log.d(TAG, "showFAQList:kbId" + kbId + "\n companyId:" + companyId);
        if (activity != null) {
            Map<String, Object> params = new HashMap<>();
            if (StringUtils.isNoEmpty(kbId)) {
                params.put("kbId", kbId);
                params.put("companyId", companyId);
                params.put("top_bar_flag", 1);
                SobotWebApi.showAllFAQSections(activity, params, config, null);
            } else {
                Toast.makeText(activity, "kbId不能为空", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The user name and id are stored before the list opens.
     */
    public static void showFAQList(Activity activity, String kbId, String companyId, String userName, String uid) {
        Log.d(TAG, "showFAQList:kbId" + kbId + "\n companyId:" + companyId + "\n userName:" + userName + "\n uid:" + uid);
        if (activity != null) {
            setUserName(userName);
            setUserId(uid);
            showFAQList(activity, kbId, companyId);
        }
    }

    /**
     * Null or empty metadata leaves the builder untouched; otherwise its params are replaced
     * before the list opens.
     */
    public static void showFAQList(Activity activity, String kbId, String companyId, HashMap metaData) {
        Log.d(TAG, "showFAQList:kbId" + kbId + "\n companyId:" + companyId + "\n customData:" + metaData);
        if (activity != null) {
            if (metaData != null && !metaData.isEmpty()) {
                JSONObject customData = new JSONObject(metaData);
                updateCustomData(customData, getUserTag(metaData));
            }
            showFAQList(activity, kbId, companyId);
        }
    }

    /**
     * Same checks as showFAQList, with typeId added to pick the section.
     */
    public static void showFAQSection(Activity activity, String kbId, String companyId, String typeId) {
        Log.d(TAG, "showFAQSection:kbId" + kbId + "\n companyId:" + companyId + "\n typeId:" + typeId);
        if (activity != null) {
            Map<String, Object> params = new HashMap<>();
            if (StringUtils.isNoEmpty(kbId)) {
                params.put("kbId", kbId);
                params.put("companyId", companyId);
                params.put("top_bar_flag", 1);
                params.put("typeId", typeId);
                SobotWebApi.showFAQSectionId(activity, params, config, null);
            } else {
                Toast.makeText(activity, "kbId不能为空", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Unlike the list variant, metadata is applied without an emptiness check and even when
     * activity is null.
     */
    public static void showFAQSection(Activity activity, String kbId, String companyId, String typeId, HashMap metaData) {
        Log.d(TAG, "showFAQSection:kbId" + kbId + "\n companyId:" + companyId + "\n typeId:" + typeId + "\n customData:" + metaData);
        JSONObject customData = new JSONObject(metaData);
        updateCustomData(customData, getUserTag(metaData));
        showFAQSection(activity, kbId, companyId, typeId);
    }

    public static void showQACommunity(String name, String gameChannel) {

    }

    /**
     * Delegates with null extras; the custom-data showConversation then substitutes an empty map.
     */
    public static void showSobotChatServiceFrom2dx(Activity activity, String npcName, String userName, String uid, String parseId, int serverId, String showConversationFlag, int channelId) {
        Log.d(TAG, "showSobotChatServiceFrom2dx:npcName" + npcName + "\n userName:" + userName + "\n uid:" + uid + "\n parseId:" + parseId + "\n serverId:" + serverId + "\n showConversationFlag:" + showConversationFlag);
        showSobotChatServiceFrom2dx(activity, npcName, userName, uid, parseId, serverId, showConversationFlag, channelId, null);

    }

    /**
     * Null or empty extras skip the builder update here, but showConversation still receives
     * them.
     */
    public static void showSobotChatServiceFrom2dx(Activity activity, String npcName, String userName, String uid, String parseId, int serverId, String showConversationFlag, int channelId, HashMap extras) {
        Log.d(TAG, "showSobotChatServiceFrom2dx:npcName" + npcName + "\n userName:" + userName + "\n uid:" + uid + "\n parseId:" + parseId + "\n serverId:" + serverId + "\n showConversationFlag:" + showConversationFlag + "\n customData:" + extras);
        setUserId(uid);
        setUserName(userName);
        setServerId(serverId);
        if (extras != null && !extras.isEmpty()) {
            JSONObject customData = new JSONObject(extras);
            updateCustomData(customData, getUserTag(extras));
        }
        showConversation(activity, uid, serverId, channelId, extras);
    }


    /**
     * Forwards metaData as the extras of showSobotChatServiceFrom2dx, which also sets the server
     * id.
     */
    public static void showSobotChatServiceOPFrom2dx(Activity activity, String npcName, String userName, String uid, String parseId, int serverId, String showConversationFlag, HashMap metaData, int defaultTabIndex, int channelId) {
        Log.d(TAG, "showSobotChatServiceFrom2dx:npcName" + npcName + "\n userName:" + userName + "\n uid:" + uid + "\n parseId:" + parseId + "\n serverId:" + serverId + "\n showConversationFlag:" + showConversationFlag + "\n customData:" + metaData + " \n defaultTabIndex:" + defaultTabIndex + " \n channelId:" + channelId);
        setUserId(uid);
        setUserName(userName);
        showSobotChatServiceFrom2dx(activity, npcName, userName, uid, parseId, serverId, showConversationFlag, channelId, metaData);
    }

    public static void showURL(String url) {

    }

    public static void showVIPChat(String userName, String sign) {
    }

    /**
     * Starts unread-count polling for companyId; nothing happens with a null activity.
     */
    public static void startPollUnreadCount(Activity activity, String companyId) {
        Log.d(TAG, "startPollUnreadCount:partnerId" + companyId);
        if (activity != null) {
            SobotWebApi.startPollUnreadCount(activity, companyId);
        }
    }

    /**
     * Rebuilds the builder's VIP state and params from custom data. The params become a fresh map
     * with only userTag and the JSON text of customData, replacing earlier entries. A
     * showVIPChatFlag of "1" (optString also turns a number 1 into "1") sets is_vip "1" and
     * vip_level from getPaidLevel; anything else sets is_vip "0" and vip_level to vipTags, or ""
     * when absent. Example: {showVIPChatFlag:1, hs-tags:[paid_3]} gives is_vip "1", vip_level
     * "paid_3".
     */
    private static void updateCustomData(JSONObject customData, String tags) {
        if (customData == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userTag", tags);
        params.put("customData", customData.toString());
        String vipShowFlag = customData.optString("showVIPChatFlag");
        String vipType = customData.optString("vipTags");
        if ("1".equals(vipShowFlag)) {
            configBuilder.setIs_vip("1");
            configBuilder.setVip_level(getPaidLevel(customData));
        } else {
            configBuilder.setIs_vip("0");
            configBuilder.setVip_level(vipType);
        }
        configBuilder.setParams(params);
    }

    /**
     * Passes the language to the SDK unchanged; currentLanguage, which conversations send as
     * locale, keeps the value from initSobotApi.
     */
    public static void updateSobotSDKLanguage(Activity activity, String language) {
        Log.d(TAG, "updateSobotSDKLanguage:language" + language);
        if (activity != null) {
            SobotWebApi.updateSDKLanguage(activity, language, null);
        }
    }

    public static void useDevice() {
    }

}
