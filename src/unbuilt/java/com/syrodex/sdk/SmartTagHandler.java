/*
 * Renders an ad response's creative HTML in an offscreen WebView, then pulls the ad markup and its
 * meta values back out through a JavaScript bridge. processRevvSmartTag configures and loads the
 * WebView and arms a 3000 ms timeout. When the page finishes, SmartTagWebViewClient injects a
 * script that reads the DOM and calls the object registered as SMT_TAG_IFC. Results reach
 * handleSmartTag, either through processJavaScript or as nulls from the timeout. It moves to
 * mainHandler's thread, strips CDATA markers, hands the text to the SmartTagResponseHandler,
 * cancels the timeout and destroys the WebView, with smartTagContent and smartTagWebView shared
 * across these steps.
 */
package com.syrodex.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syrodex.util.RFMLog;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads the smart tag of an RFM Ad Response into a hidden WebView and extracts its content.
 *
 */
public class SmartTagHandler implements SmartTagJSCallback{

	/**
	 * Holds the last extracted content; it is reset to empty at each load and set to null when no
	 * markup comes back.
	 */
	private String               smartTagContent    = "";
	private SmartTagResponseHandler responseHandler = null;

	/**
	 * Bound to the looper of the thread that constructs this object, so result delivery and
	 * WebView teardown in handleSmartTag run on that thread.
	 */
	Handler mainHandler = new Handler();

	public SmartTagHandler(SmartTagResponseHandler responseHandler) {
		this.responseHandler = responseHandler;

	}

	/**
	 * Created once and reused for every WebView this handler loads.
	 */
	SmartTagWebViewClient         webViewClient;

	private Handler timeoutHandler;
	private Runnable timeoutRunnable;
	private final long timeoutMillis = 3000L;
	private WebView smartTagWebView;

	@SuppressLint("SetJavaScriptEnabled")
	@SuppressWarnings("deprecation")
	protected void processRevvSmartTag(AdResponse adResponse, Context context) {

		// A null response does nothing: no WebView is built, no timeout is armed, and the response
		// handler is never called.
		if(adResponse != null)
		{
			final WebView webView = new WebView(context);
			// Kept so the result callback can destroy this WebView after delivering the content.
			smartTagWebView = webView;

			smartTagContent = "";
			webView.getSettings().setDomStorageEnabled(true);
			webView.getSettings().setGeolocationEnabled(true);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setBuiltInZoomControls(true);
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
			webView.getSettings().setDatabaseEnabled(true);
			CookieManager.getInstance().setAcceptCookie(true);

			if(RFMLog.canLogVerbose() && adResponse.getCreativeCode() != null)
			{
				if (RFMLog.canLogVerbose()) {
					Map<String, String> logData = new WeakHashMap<String, String>();
					logData.put("type", "load smarttag");
					logData.put("desc", adResponse.getCreativeCode().toString());
					RFMLog.formatLog("SmartTagHandler", "adRequestStatus", logData, 5);
				}
			}

			// setting the api value
			adResponse.setCreativeApi("rfm");
			// The script injected in onPageFinished looks up this exact name, so the two must
			// match.
			webView.addJavascriptInterface(new SmartTagJavaScript(this), "SMT_TAG_IFC");

			// Block smarttags from opening the device Browser
			if (webViewClient == null) webViewClient = new SmartTagWebViewClient();
			webView.setWebViewClient(webViewClient);

			webView.setWebChromeClient(new WebChromeClient()
			{

				// suppress JavaScript alerts
				@Override
				public boolean onJsAlert(WebView view, String url, String message, JsResult result)
				{
					// Confirming closes the alert as if the user dismissed it, so the page script
					// keeps running without a dialog being shown.
					result.confirm();
					return true;
				}

				// suppress console messages
				@Override
				public boolean onConsoleMessage(ConsoleMessage consoleMessage)
				{
					return true;
				}
			});

			String creativeCode = adResponse.getCreativeCode().toString();

			webView.loadData(creativeCode, "text/html", "utf-8");

			// After 3000 ms the load is stopped and responseHandler is called with null content.
			timeoutHandler = new Handler();
			// Fires if no result has arrived within timeoutMillis; cancelTimeout removes it once a
			// result is delivered.
			timeoutRunnable = new Runnable() {
				@Override
				public void run() {
					if (RFMLog.canLogVerbose()) {
						Map<String, String> logData = new WeakHashMap<String, String>();
						logData.put("type", "load smarttag");
						logData.put("desc", "timedout, no response within " + timeoutMillis + " milliseconds");
						RFMLog.formatLog("SmartTagHandler", "adRequestStatus", logData, 5);
					}

					webView.stopLoading();
					// Null inputs make the responseHandler receive null content, api and type.
					handleSmartTag(null, null, null);
				}
			};
			timeoutHandler.postDelayed(timeoutRunnable, timeoutMillis);
		}
	}

    private void cancelTimeout() {
        if (timeoutHandler != null) timeoutHandler.removeCallbacks(timeoutRunnable);
    }

 	// JS delegate
    @JavascriptInterface
	private void handleSmartTag(final String htmlBody, final String api, final String cType)
	{
		if(RFMLog.canLogVerbose())
		{
			Map<String, String> logData = new WeakHashMap<String, String>();
			logData.put("type", "load smarttag");
			logData.put("api", api);
			logData.put("cType", cType);
			logData.put("htmlBody", htmlBody);
			RFMLog.formatLog("SmartTagHandler", "adRequestStatus", logData, 5);
		}

		// JavaScript bridge calls run on a WebView background thread, while the WebView has to be
		// destroyed on the thread that created it, so the work is posted.
		mainHandler.post(new Runnable()
		{

			@Override
			public void run()
			{
				if (htmlBody != null) {
					try {
						Pattern pattern = Pattern.compile("(/\\*<!\\[(CDATA)\\[)|(/\\*<!--\\[(CDATA)\\[)|(<!\\[(CDATA)\\[)|(<!--\\[(CDATA)\\[)|(\\]\\]>\\*/)|(\\]\\]-->\\*/)|(\\]\\]>)|(\\]\\]-->)");
						Matcher matcher = pattern.matcher(htmlBody);
						smartTagContent = matcher.replaceAll("");

					} catch (Exception e) {
						// On failure smartTagContent keeps the value it had before this callback,
						// normally the empty string set at load.
						if(RFMLog.canLogErr()) {
							Map<String, String> logData = new WeakHashMap<String, String>();
							logData.put("type", "process smarttag");
							logData.put("error", e.toString());
							RFMLog.formatLog("SmartTagHandler", "error", logData, 1);
						}
					}
				} else {
					 smartTagContent = null;
				}

				if (responseHandler != null) responseHandler.processSmartTag(smartTagContent, api, cType);

                cancelTimeout();
                if (smartTagWebView != null) {
                    smartTagWebView.destroy();
                    smartTagWebView = null;
                }
			}
		});
	}


	@Override
	public void processJavaScript(String htmlBody, String api, String cType)
	{
		handleSmartTag(htmlBody, api, cType);
	}

	private class SmartTagWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			try
			{
				// Returning true cancels navigation to rtb: URLs; any other URL returns false, so
				// the WebView loads it itself instead of handing it to another app.
				if("rtb".equals(Uri.parse(url).getScheme()))
				{
					return true;
				}
			}
			catch(NullPointerException ne)
			{
				// Uri.parse throws NullPointerException on a null url, which lands here and falls
				// through to returning false.
				if(RFMLog.canLogErr()) {
					Map<String, String> logData = new WeakHashMap<String, String>();
					logData.put("type", "load smarttag");
					logData.put("error", ne.toString());
					RFMLog.formatLog("SmartTagHandler", "error", logData, 1);
				}
			}
			return false;
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
		{
			// Load errors are only logged; the timeout still delivers a null result if no content
			// arrives.
			if(RFMLog.canLogErr()) {
				Map<String, String> logData = new WeakHashMap<String, String>();
				logData.put("type", "load smarttag");
				logData.put("error", description);
				RFMLog.formatLog("SmartTagHandler", "error", logData, 1);
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
			// validate inputs
			if(view == null || url == null) return;

			// The script sets rtbAd only when a meta element named rtbcapi exists: first the
			// outerHTML of element rtbad, otherwise the innerHTML of element jsonContent. If
			// neither is found, it still calls getSmartTagContent with a null rtbAd.
			try {

				// process the javascript
				// injecting the below javascript to the smart tag flow
				// find the rtbad element (case 1) or the jsonContent element (case 2)
				// and pass it with the rtbcapi and cTyp meta values to SMT_TAG_IFC
				String jsContent = "javascript:"
						+ "if(window['SMT_TAG_IFC'] != undefined )"
						+ "{  var rtbcapi = null;"
						+ "\tvar rtbAd = null;"
						+ "var cType = null;"
						+ "if( document.getElementsByName('rtbcapi')[0])"
						+ "{"
						+ "rtbcapi=document.getElementsByName('rtbcapi')[0].getAttribute('content');"
						+ "window.SMT_TAG_IFC.logMessage('printing rtbcapi '+rtbcapi);"
						+ "if(document.getElementsByName('cTyp')[0])"
						+ "{cType =document.getElementsByName('cTyp')[0].getAttribute('content');}"
						+ "if(document.getElementById('rtbad'))"
						+ "{rtbAd = document.getElementById('rtbad').outerHTML;"
						+ "window.SMT_TAG_IFC.logMessage('case 1=');"
						+ "}else if (document.getElementById('jsonContent'))"
						+ "{rtbAd = document.getElementById('jsonContent').innerHTML;"
						+ "window.SMT_TAG_IFC.logMessage('case 2='+rtbAd);}"
						+ "}"
						+ "window.SMT_TAG_IFC.logMessage(rtbAd);"
						+ "window.SMT_TAG_IFC.logMessage('end of content');"
						+ "window.SMT_TAG_IFC.getSmartTagContent(rtbAd,rtbcapi,cType);" + "}";

				view.loadUrl(jsContent);

				view.removeAllViews();

			} catch (Exception e) {
				if(RFMLog.canLogVerbose()) e.printStackTrace();
				// Any failure while injecting the script ends the request at once with null
				// content rather than waiting for the timeout.
				handleSmartTag(null, null, null);
			}
		}
	}
}
