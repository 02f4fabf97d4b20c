/*
 * Small working replacement of the Sobot web customer-service SDK, which no registry serves. Each
 * page is the customer-service web page on the domain given at init: its address carries the key,
 * the language, the page's params and the config's nav and bottom-bar settings, and it is opened
 * with an ACTION_VIEW intent. No host is fixed here.
 */
package com.sobot.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sobot.web.callback.SobotResultBlock;
import com.sobot.web.callback.SobotResultCode;
import com.sobot.web.model.SobotWebConfig;

import java.util.Map;

public class SobotWebApi {

    public static final String ACTION_UNREAD_COUNT = "SOBOT_ACTION_UNREAD_COUNT";
    public static final String EXTRA_UNREAD_COUNT = "noReadCount";
    public static final String EXTRA_COMPANY_ID = "companyId";

    private static String apiKey;
    private static String domain;
    private static String language;
    private static int unreadCount;

    public static void initWithApiKey(Context context, String key, String brandDomain, String lang, SobotResultBlock block) {
        apiKey = key;
        domain = brandDomain;
        language = lang;
        if (block != null) {
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(brandDomain)) {
                block.resultBolok(SobotResultCode.CODE_FAILED, "key and domain are required", null);
            } else {
                block.resultBolok(SobotResultCode.CODE_SUCCEEDED, "init success", null);
            }
        }
    }

    public static void showConversation(Activity activity, Map<String, Object> params, SobotWebConfig config, SobotResultBlock block) {
        open(activity, "chat", params, config, block);
    }

    public static void showSingleFAQ(Activity activity, Map<String, Object> params, SobotWebConfig config, SobotResultBlock block) {
        open(activity, "faq/detail", params, config, block);
    }

    public static void showAllFAQSections(Activity activity, Map<String, Object> params, SobotWebConfig config, SobotResultBlock block) {
        open(activity, "faq/sections", params, config, block);
    }

    public static void showFAQSectionId(Activity activity, Map<String, Object> params, SobotWebConfig config, SobotResultBlock block) {
        open(activity, "faq/section", params, config, block);
    }

    /** Tells the receivers of ACTION_UNREAD_COUNT how many messages are unread. */
    public static void startPollUnreadCount(Context context, String companyId) {
        Intent intent = new Intent(ACTION_UNREAD_COUNT);
        intent.putExtra(EXTRA_UNREAD_COUNT, unreadCount);
        intent.putExtra(EXTRA_COMPANY_ID, companyId);
        context.sendBroadcast(intent);
    }

    public static void updateSDKLanguage(Context context, String lang, SobotResultBlock block) {
        language = lang;
        if (block != null) {
            block.resultBolok(SobotResultCode.CODE_SUCCEEDED, "language updated", null);
        }
    }

    private static void open(Activity activity, String path, Map<String, Object> params, SobotWebConfig config, SobotResultBlock block) {
        if (TextUtils.isEmpty(domain)) {
            if (block != null) {
                block.resultBolok(SobotResultCode.CODE_FAILED, "not initialized", null);
            }
            return;
        }
        Uri base = Uri.parse(domain.contains("://") ? domain : "https://" + domain);
        Uri.Builder builder = base.buildUpon().appendEncodedPath(path)
                .appendQueryParameter("key", apiKey);
        // A page's own language param wins over the SDK's language.
        if (!TextUtils.isEmpty(language) && (params == null || !params.containsKey("language"))) {
            builder.appendQueryParameter("language", language);
        }
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (config != null) {
            builder.appendQueryParameter("showNav", config.isShowNav() ? "1" : "0")
                    .appendQueryParameter("navBgColor", color(config.getNavBgColor()))
                    .appendQueryParameter("navTextColor", color(config.getNavTextColor()))
                    .appendQueryParameter("showBottomBar", config.isShowBottomBar() ? "1" : "0")
                    .appendQueryParameter("bottomBarBgColor", color(config.getBottomBarBgColor()))
                    .appendQueryParameter("bottomBarTextColor", color(config.getBottomBarTextColor()));
        }
        Uri uri = builder.build();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        if (block != null) {
            block.resultBolok(SobotResultCode.CODE_SUCCEEDED, "opened", uri.toString());
        }
    }

    private static String color(int argb) {
        return String.format("%08X", argb);
    }
}
