/*
 * Shows a web page in a full-screen WebView. The page's behaviour comes from a helper object that
 * is loaded by reflection when the activity runs. The static launchers put the URL, plus optional
 * extras, into an Intent. onCreate reads them, or restores them after recreation, then builds and
 * configures the WebView and loads the URL. Setup must follow a fixed order: the helper has to
 * exist before the extras are handed to it and before its client objects are built. Results from
 * activities started later are forwarded to the helper.
 */
package com.dalrolio.chatservice.chatui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.dalrolio.chatservice.R;
import com.dalrolio.chatservice.chatui.log.SDKLog;
import org.cocos2dx.ext.GameSwitchManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class WebViewActivity extends Activity {
	private static final String TAG = "WebViewActivity";
	public static final String WEB_URL = "arg_web_url";
	public static final String EXTRA_KEY = "extra";
	private WebView mWebView;
	private String mUrl;
	public Bundle actionBundle = null;

	/**
	 * Stays null if the helper class or its constructor cannot be found. In that case, each
	 * reflective step below logs an error or skips, and the WebView keeps its default clients.
	 */
	private Object mWebViewHelper;

	private WebChromeClient getWebChromeClient() {
		try {
			Class<?> clazz = Class.forName("com.clash.of.webview.WebViewHelper$JsWebChromeClient");
			// The nested client class is built through a constructor that takes the helper
			// instance, so each client is bound to this activity's helper.
			Constructor constructor = clazz.getConstructor(mWebViewHelper.getClass());
			return (WebChromeClient) constructor.newInstance(mWebViewHelper);
		}catch (Exception err){
			SDKLog.e(TAG, "getWebChromeClient err:", err);
		}
		// A null return makes the caller leave the WebView's default chrome client in place.
		return null;
	}

	private WebViewClient getWebViewClient(){
		if(mWebViewHelper == null){
			return null;
		}

		try{
			Class<?> clazz = Class.forName("com.clash.of.webview.WebViewHelper$JsWebViewClient");

			Constructor constructor = clazz.getConstructor(mWebViewHelper.getClass());
			return (WebViewClient)constructor.newInstance(mWebViewHelper);
		}catch (Exception err){
			SDKLog.e(TAG, "getWebViewClient err:", err);
		}
		return null;
	}

	private void initWebViewHelper(){
		try{
			Class<?> clazz = Class.forName("com.clash.of.webview.WebViewHelper");

			// The helper is constructed with this activity as its only argument.
			Constructor constructor = clazz.getConstructor(Activity.class);
			mWebViewHelper = constructor.newInstance(this);
		}catch (Exception err){
			SDKLog.e(TAG, "getWebViewHelper err:", err);
		}
	}

	private void initWebView(){
		FrameLayout frameLayout = new FrameLayout(this);
		// Added with addContentView and sized to fill the window, so the frame is the whole
		// visible content.
		this.addContentView(frameLayout, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		mWebView = new WebView(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}
		mWebView.requestFocus();
		mWebView.setBackgroundColor(0x00000000);
		mWebView.setBackgroundColor(0x99FFFFFF);
		// Runs before the view is attached, and it is also where the helper gets created.
		initWebViewConfig();

		frameLayout.addView(mWebView);
	}

	private void initWebViewConfig(){
		// A feature switch picks the cache policy. LOAD_DEFAULT lets cached responses be used
		// according to their HTTP headers, while LOAD_NO_CACHE fetches every resource from the
		// network.
		if(GameSwitchManager.isEnable("webview_local_cache")){
			mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		}else{
			mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		}
		mWebView.getSettings().setJavaScriptEnabled(true);
		// These built-in interface names are removed before any page is loaded, so page script
		// cannot reach them.
		mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
		mWebView.removeJavascriptInterface("accessibility");
		mWebView.removeJavascriptInterface("accessibilityTraversal");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}

		// The order matters here. The helper must exist first, because setWebViewExtraBundle and
		// both client getters need it.
		initWebViewHelper();
		// actionBundle is already set by onCreate at this point, so the helper receives the launch
		// extras.
		setWebViewExtraBundle(actionBundle);

		WebViewClient client = getWebViewClient();
		if(client != null){
			mWebView.setWebViewClient(client);
		}

		WebChromeClient chromeClient = getWebChromeClient();

		if(chromeClient != null){
			mWebView.setWebChromeClient(chromeClient);
		}
	}

	private void setWebViewExtraBundle(Bundle extra){
		if(mWebViewHelper == null){
			SDKLog.e(TAG, "mWebViewHelper is null, init first!");
			return;
		}
		try {
			// Looks up a public setExtraBundle(Bundle) method at run time. A missing method is
			// logged separately from a failure inside the call.
			mWebViewHelper.getClass().getMethod("setExtraBundle", Bundle.class).invoke(mWebViewHelper, extra);
		}catch (NoSuchMethodException err){
			SDKLog.e(TAG, "setExtraBundle method not found:", err);
		} catch (Exception err) {
			SDKLog.e(TAG, "setExtraBundle invoke err:", err);
		}
	}
	/**
	 * A null or empty URL throws, and the exception is caught and logged. A context that is not an
	 * Activity starts nothing and logs nothing.
	 */
	public static void showActivity(Context context, String url) {
		try {
			if (TextUtils.isEmpty(url)) {
				throw new IllegalArgumentException("Url is null!");
			}
			if(context instanceof Activity) {
				Activity ctx = (Activity)context;
				Intent intent = new Intent(ctx, WebViewActivity.class);
				intent.putExtra(WEB_URL, url);
				ctx.startActivity(intent);
				ctx.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		} catch (Exception e) {
			SDKLog.e(TAG, "showActivity err:", e);
		}
	}

	public static void showActivityWithType(Context context, String url, Bundle extra) {
		try {
			if(TextUtils.isEmpty(url)){
				throw new IllegalArgumentException("Url is null!");
			}
			if(context instanceof Activity) {
				Activity ctx = (Activity)context;
				Intent intent = new Intent(ctx, WebViewActivity.class);
				intent.putExtra(WEB_URL, url);
				// Every extra is copied next to the URL, so the new activity's actionBundle
				// contains WEB_URL as well.
				intent.putExtras(extra);
				// The launching activity will see the result in its own onActivityResult with
				// request code 9201.
				ctx.startActivityForResult(intent , 9201);
				ctx.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}catch (Exception err){
			SDKLog.e(TAG, "showActivity err:", err);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try{
			Method method = null;
			if(mWebViewHelper == null){
				return;
			}
			// An activity that finishes without a result hands on no Intent; an empty one still
			// carries the launch extras so the helper gets them together with the result.
			if(data == null){
				data = new Intent();
			}
			data.putExtra(EXTRA_KEY, actionBundle);
			// The helper receives the request code and result code unchanged, along with the
			// Intent that now holds the launch extras.
			method = mWebViewHelper.getClass().getMethod("handlerActivityResult", int.class, int.class, Intent.class);
			if(method != null){
				method.invoke(mWebViewHelper, requestCode, resultCode, data);
			}
		}catch(Exception err){
			SDKLog.e(TAG, "onActivityResult err:", err);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// On a fresh launch, both values come from the Intent. After recreation, they come from
		// what onSaveInstanceState stored under the same keys.
		if (savedInstanceState == null) {
			mUrl = getIntent().getStringExtra(WEB_URL);
			actionBundle = getIntent().getExtras();
		} else {
			mUrl = savedInstanceState.getString(WEB_URL);
			actionBundle = savedInstanceState.getBundle(EXTRA_KEY);
		}

		if (actionBundle != null) {
			String actionType = actionBundle.getString("actiontype");
			// For this action type, a cancelled result carrying all the extras is set up front. If
			// the activity finishes without another setResult, the launcher still gets the extras
			// back.
			if (!TextUtils.isEmpty(actionType) && "tencentSurvey".equals(actionType)) {
				Intent data  = new Intent();
				data.putExtras(actionBundle);
				this.setResult(Activity.RESULT_CANCELED, data);
			}

		}

		// Comes after requestWindowFeature, because window features must be requested before any
		// content view is added.
		initWebView();
		if(mWebView != null){
			mWebView.loadUrl(mUrl);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mWebView != null){
			// Releases the WebView's resources once the activity is gone.
			mWebView.destroy();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys match the ones onCreate reads back when savedInstanceState is non-null.
		outState.putString(WEB_URL, mUrl);
		outState.putBundle(EXTRA_KEY, actionBundle);
	}
}
