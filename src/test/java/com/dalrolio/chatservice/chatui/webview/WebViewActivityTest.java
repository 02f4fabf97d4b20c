/*
 * Robolectric tests of WebViewActivity's two launchers and of the screen they open. showActivity
 * starts the screen with the URL extra and a slide transition, and it starts nothing for an empty
 * URL or for a context that is not an Activity. showActivityWithType starts the screen for a
 * result and copies the caller's extras. The screen reads the webview_local_cache switch when it
 * is created, so each test sets the switch before it builds or recreates the screen.
 */
package com.dalrolio.chatservice.chatui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dalrolio.chatservice.R;

import org.cocos2dx.ext.GameSwitchManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;

/**
 * Opening the web page screen and the screen itself.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static final String URL = "https://pages.example.test/survey";

    private Activity caller;

    @Before
    public void setUp() {
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Initialising before each test gives every screen a switch manager to read; cacheSwitch
        // then passes new values through setmGameSwitch.
        GameSwitchManager.init(RuntimeEnvironment.getApplication());
    }

    /**
     * The values are strings; the tests show that "false" gives LOAD_NO_CACHE and "true" gives
     * LOAD_DEFAULT.
     */
    private static void cacheSwitch(String value) {
        HashMap<String, String> switches = new HashMap<>();
        switches.put("webview_local_cache", value);
        GameSwitchManager.setmGameSwitch(switches);
    }

    /**
     * Relies on the screen's layout: the content frame's first child is a ViewGroup, and that
     * ViewGroup's first child is the WebView. If the layout changes, this cast fails.
     */
    private static WebView webViewOf(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void showActivityOpensTheUrlWithTheSlideTransition() {
        WebViewActivity.showActivity(caller, URL);
        ShadowActivity shadow = shadowOf(caller);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(URL, intent.getStringExtra(WebViewActivity.WEB_URL));
        assertEquals(R.anim.in_from_right, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.out_to_left, shadow.getPendingTransitionExitAnimationResourceId());

        // An empty URL starts nothing, and the application context starts nothing either, even
        // though it is also a Context.
        WebViewActivity.showActivity(caller, "");
        assertNull(shadow.getNextStartedActivity());
        WebViewActivity.showActivity(RuntimeEnvironment.getApplication(), URL);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void showActivityWithTypeOpensForResultAndSurveyPresetsCanceled() {
        Bundle extras = new Bundle();
        extras.putString("actiontype", "tencentSurvey");
        extras.putString("surveyId", "s1");
        WebViewActivity.showActivityWithType(caller, URL, extras);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // showActivityWithType fixes this request code, and a caller's onActivityResult must match
        // it.
        assertEquals(9201, started.requestCode);
        assertEquals(URL, started.intent.getStringExtra(WebViewActivity.WEB_URL));
        assertEquals("s1", started.intent.getStringExtra("surveyId"));

        // For the survey action type the screen presets RESULT_CANCELED, together with the survey
        // id, when it is created, so backing out still returns that id to the caller.
        Activity screen = Robolectric.buildActivity(WebViewActivity.class, started.intent).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals("s1", shadowOf(screen).getResultIntent().getStringExtra("surveyId"));

        extras.putString("actiontype", "other");
        Intent other = new Intent(caller, WebViewActivity.class).putExtra(WebViewActivity.WEB_URL, URL).putExtras(extras);
        screen = Robolectric.buildActivity(WebViewActivity.class, other).setup().get();
        // Any other action type leaves no result intent at all.
        assertNull(shadowOf(screen).getResultIntent());
    }

    @Test
    public void screenLoadsTheUrlWithItsSettingsAndKeepsItAcrossRecreation() {
        cacheSwitch("false");
        Intent intent = new Intent(caller, WebViewActivity.class).putExtra(WebViewActivity.WEB_URL, URL).putExtra("surveyId", "s1");
        ActivityController<WebViewActivity> screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebView webView = webViewOf(screen.get());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.LOAD_NO_CACHE, webView.getSettings().getCacheMode());
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());

        cacheSwitch("true");
        // Recreation reads the switch again, so the cache mode follows the new value; the URL is
        // loaded again, and actionBundle still holds the launch extras.
        screen.recreate();
        webView = webViewOf(screen.get());
        assertEquals(WebSettings.LOAD_DEFAULT, webView.getSettings().getCacheMode());
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertEquals("s1", screen.get().actionBundle.getString("surveyId"));
    }
}
