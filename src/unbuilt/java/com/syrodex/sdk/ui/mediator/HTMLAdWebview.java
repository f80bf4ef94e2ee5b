/*
 * Shows an HTML ad creative inside a WebView and decides where every link or request from that
 * creative goes. The constructor calls initSettings, which configures the WebView, installs
 * AdViewClient and AdChromeClient, registers a receiver for the in-app browser's dismissal
 * broadcast and then builds the JS bridge. After that, loadAdResponse puts the creative markup
 * into the view. AdViewClient sends each navigation to the dialer, the bridge, an external app,
 * the SDK browser or an in-place load, and reports page results to the listener. A bridge request
 * for device info starts a background fetch whose result is injected back into the page; release
 * undoes the receiver, the helper attachment and the fetch.
 */
package com.syrodex.sdk.ui.mediator;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewDatabase;

import com.syrodex.sdk.AdResponse;
import com.syrodex.sdk.AdState;
import com.syrodex.sdk.HTMLBrowserView;
import com.syrodex.util.GooglePlayServiceHandler;
import com.syrodex.util.GooglePlayServicesTask;
import com.syrodex.util.RFMJSSDKBridge;
import com.syrodex.util.RFMLog;
import com.syrodex.util.RFMUtils;

import java.util.HashMap;

public class HTMLAdWebview extends WebView implements GooglePlayServiceHandler, RFMJSSDKBridge.RFMJSCommandHandler {
    /**
     * AdChromeClient is the chrome client for the WebView.
     * This class will help us to deal with the multiple chrome client callback
     * methods.These callback methods will be used to set up the geo location
     * call and other android API related stuff.
     */

    private class AdChromeClient extends WebChromeClient {
        /**
         * Returning true marks console messages from the creative as handled, so they are not
         * passed on to the default handler.
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirming at once dismisses every JavaScript alert without showing a dialog;
            // returning true tells the WebView the alert was handled, so the page script carries
            // on.
            result.confirm();
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Every geolocation request is denied with retain set to false, so the choice is not
            // remembered for that origin.
            callback.invoke(origin, false, false);
        }
    }

    /**
     * AdViewClient is the view client class of the Web view.
     * It will be used to deal with the intent calls due to URL
     * re-directions from a WEBVIEW.
     */
    private class AdViewClient extends WebViewClient {

        /**
         * Opens an http or https link in the SDK's HTMLBrowserView activity, with will-display and
         * displayed callbacks around the launch only when the ad is in a banner view. It returns
         * true even when the launch throws, so shouldOverrideUrlLoading always treats such a link
         * as consumed and the ad WebView never navigates to it.
         */
        private boolean openInBrowser(String aURL) {
            try {

                // fire onFullScreenAdWillDisplay for banner ad
                if (adState.isAdInBannerView() && listener != null) {
                    listener.onFullScreenAdWillDisplay(true);
                }

                Intent inBrowser = new Intent(HTMLAdWebview.super.getContext(), HTMLBrowserView.class);
                inBrowser.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                inBrowser.putExtra("cust_url", aURL);
                // NEW_TASK is required to start an activity from a context that may not be an
                // Activity; SINGLE_TOP reuses a browser instance that is already on top.
                inBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                HTMLAdWebview.super.getContext().startActivity(inBrowser);

                // fire onFullScreenAdDisplayed for banner ad
                if (adState.isAdInBannerView() && listener != null) {
                    listener.onFullScreenAdDisplayed(true);
                }
            } catch (Exception e) {
                if (RFMLog.canLogErr()) {
                    if (RFMLog.canLogErr())
                        RFMLog.e("HTMLAdWebview", "error", "error in launching activity " + e.getLocalizedMessage());
                }
            }
            return true;
        }

        /**
         * Gives the URL to whichever installed app handles ACTION_VIEW for it; if none does, the
         * exception is only logged.
         */
        private void launchViewIntent(String url) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                HTMLAdWebview.super.getContext().startActivity(viewIntent);
            } catch (Exception e) {
                RFMLog.e("HTMLAdWebview", "error", "activity launch failed with exception " + e.getLocalizedMessage());
            }
        }

        private boolean isHttpUrl(String url) {
            return URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url);
        }

        /**
         * Checks each navigation against rules in order and the first match wins: about URLs, tel
         * links, bridge-marker URLs, special app links, video links, http/https, then anything
         * else. Returning true stops the WebView from loading the URL itself; for example
         * "tel:555" opens the dialer and returns true, while "about:blank" returns false and loads
         * in place.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            boolean consumed = false;
            // The empty branch leaves consumed false on purpose, so the WebView loads about URLs
            // itself.
            if (URLUtil.isAboutUrl(url)) {

                // It's important to return false when we are supposed to load the URL.
            } else if (url.startsWith("tel:")) {

                Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    HTMLAdWebview.super.getContext().startActivity(dial);
                } catch (Exception e) {
                    RFMLog.e("HTMLAdWebview", "error",
                            "exception in launching phone activity " + e.getLocalizedMessage());
                }

                consumed = true;

            } else if (url.contains("rfm_js.rfm.rubiconproject")) {

                // URLs that contain the bridge marker carry commands from the creative's script;
                // the bridge runs them and they are never loaded as pages.
                bridge.processRFMJSRequest(url);
                consumed = true;
            } else if (RFMUtils.isRequestSpecialAppLink(url)) {

                launchViewIntent(url);
                consumed = true;
            } else if (RFMUtils.isRequestVideoLink(url)) {

                launchViewIntent(url);
                consumed = true;
            } else if (isHttpUrl(url)) {

                consumed = openInBrowser(url);
            } else {

                // Other schemes are loaded here explicitly, and consumed is still false when the
                // method returns.
                view.loadUrl(url);
            }

            return consumed;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }

        /*
         * (non-Javadoc)
         * 
         * @see android.webkit.WebViewClient#onLoadResource(android.webkit.WebView, java.lang.String)
         */
        @Override
        public void onLoadResource(WebView view, String url) {

            // below API 11, shouldInterceptRequest is not available so
            // intercepting here
            if (Build.VERSION.SDK_INT < 11) {

                // Below API 11 shouldInterceptRequest does not exist, so bridge-marker subresource
                // requests are caught here; the bridge's result only decides whether a verbose log
                // line is written.
                if (url.contains("rfm_js.rfm.rubiconproject")) {

                    if (bridge.processRFMJSRequest(url)) {
                        if (RFMLog.canLogVerbose())
                            RFMLog.v("HTMLAdWebview", "rfmjs", "RFM_JS command executed");
                    }

                }

            }

        }

        /*
         * (non-Javadoc)
         * 
         * @see android.webkit.WebViewClient#shouldInterceptRequest(android.webkit.WebView, java.lang.String)
         */
        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

            // For bridge-marker requests the command runs and the bridge supplies the response, so
            // the marker host is never fetched over the network; other URLs and a null URL get
            // default loading.
            WebResourceResponse resp = null;

            if (url != null) {
                if (url.contains("rfm_js.rfm.rubiconproject")) {

                    if (bridge.processRFMJSRequest(url)) {
                        if (RFMLog.canLogVerbose())
                            RFMLog.v("HTMLAdWebview", "rfmjs", "RFM_JS command executed");
                    }
                    resp = RFMJSSDKBridge.getWebResourceResponseForRFMJS(url);
                } else {
                    resp = super.shouldInterceptRequest(view, url);
                }
            } else {
                resp = super.shouldInterceptRequest(view, url);

            }
            return resp;

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Errors on bridge-marker URLs are ignored because those requests are answered
            // locally; any other error sends the WebView's description to onAdLoadFailed.
            if (!failingUrl.contains("rfm_js.rfm.rubiconproject")) {
                if (listener != null) {
                    listener.onAdLoadFailed(description);
                }

                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // onPageFinished runs for each page that finishes loading, so an in-place navigation
            // can report onAdLoaded again.
            if (listener != null) {
                listener.onAdLoaded();
            }
            super.onPageFinished(view, url);

        }

    }

    /**
     * Broadcast receiver which will receive broadcast message when HTMLbrowser closes
     * and will notify the listener about the dismissal
     */
    private class DismissReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The browser's dismissal broadcast reaches the listener only while the ad is in its
            // landing view, and then will-dismiss and dismissed are sent one after the other.
            if ("com.syrodex.sdk.rfmad.htmlbrowser.dismissed".equals(intent.getAction())) {
                if (adState.isAdInLandingView() && listener != null) {

                    listener.onFullScreenAdWillDismiss(true);
                    listener.onFullScreenAdDismissed(true);
                }
            }
        }
    }

    /**
     * Receives load results from AdViewClient and full-screen transitions from openInBrowser and
     * DismissReceiver; every call made in this class passes animated as true.
     */
    public interface HTMLAdWebViewListener {
        public void onAdLoaded();

        public void onAdLoadFailed(String msg);

        public void onFullScreenAdDisplayed(boolean animated);

        public void onFullScreenAdWillDisplay(boolean animated);

        public void onFullScreenAdWillDismiss(boolean animated);

        public void onFullScreenAdDismissed(boolean animated);
    }

    private HTMLAdWebViewListener listener;
    /**
     * A read-only view of the ad's state, checked to decide whether the banner callbacks or the
     * landing callbacks apply.
     */
    private AdState.AdStateRO adState;

    private AdChromeClient chromeClient;

    private AdViewClient viewClient;

    /**
     * Created at the end of initSettings; the client callbacks use it, so it has to exist before
     * any content loads.
     */
    private RFMJSSDKBridge bridge;

    private DismissReceiver dismissReceiver;

    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public HTMLAdWebview(Context context, AttributeSet attrs, AdState.AdStateRO adState) {
        super(context, attrs);
        this.adState = adState;
        // Paired with WebViewHelper.detach in release.
        WebViewHelper.attach(context);

        // setup
        initSettings(context, attrs);
        // From API 11 on, the view switches to a software layer whenever RFMUtils does not allow
        // hardware acceleration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (!RFMUtils.isHwAccelerationAllowed()) {
                this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }

        // checking for the availability of the local cache file.
        WebViewDatabase db;
        // A null database instance is only logged; construction goes on either way.
        if ((db = WebViewDatabase.getInstance(context)) == null) {
            if (RFMLog.canLogErr())
                RFMLog.e("HTMLAdWebview", "adinitialization",
                        "Disabling ad webview because local cache file is inaccessbile.see bug : http://code.google.com/p/android/issues/detail?id=10789");
        }

        // setting touch listeners on the ad web view.
        this.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When a finger lifts, the view takes focus if it does not already have it;
                // returning false leaves the event to the WebView's normal handling, so taps and
                // scrolling still work.
                switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (!v.hasFocus()) {
                        v.requestFocus();
                    }
                    break;
                }
                return false;
            }
        });

    }

    public HTMLAdWebview(Context context, AdState.AdStateRO adState) {
        this(context, null, adState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initSettings(Context context, AttributeSet attrs) {
        // 0x00000000 is fully transparent, so whatever is behind the view shows through the areas
        // the creative does not paint.
        this.setBackgroundColor(0x00000000);

        WebSettings webViewSettings = this.getSettings();
        webViewSettings.setDomStorageEnabled(true);
        // Geolocation is turned on here, but AdChromeClient refuses every permission prompt.
        webViewSettings.setGeolocationEnabled(true);

        webViewSettings.setJavaScriptEnabled(true);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        this.setScrollbarFadingEnabled(true);
        this.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // An existing client is reused, for example one set through the setters before a later
        // initSettings call.
        if (viewClient == null) {

            viewClient = new AdViewClient();
        }

        this.setWebViewClient(viewClient);
        if (chromeClient == null) {
            chromeClient = new AdChromeClient();

        }

        this.setWebChromeClient(chromeClient);

        this.setFocusable(true);

        // The receiver is registered on each initSettings call, and only release unregisters it,
        // so each webview must be released when it is done.
        registerDismissReceiver();
        bridge = new RFMJSSDKBridge(this);
    }

    private void registerDismissReceiver() {
        if (dismissReceiver == null)
            dismissReceiver = new DismissReceiver();

        getContext().registerReceiver(dismissReceiver,
                new IntentFilter("com.syrodex.sdk.rfmad.htmlbrowser.dismissed"));
    }

    /**
     * Loads the webview with html data & base url as null
     */
    protected void loadAdResponse(AdResponse adresponse, String period) {
        // Loads the creative as UTF-8 HTML with a null base URL, so the page's base is
        // about:blank; a null response does nothing.
        if (adresponse != null) {
            String data = adresponse.getCreativeCode().toString();

            if (data != null) {
                this.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

            }
        }
    }

    /**
     * Undoes the side effects of construction and device-info fetching: unregisters the dismiss
     * receiver, detaches WebViewHelper and closes any advertising-info task. Failures in the first
     * two steps are caught, so the steps after them still run.
     */
    protected void release() {

        // remove all the receivers for the adview.
        if (dismissReceiver != null) {
            try {
                getContext().unregisterReceiver(dismissReceiver);
            } catch (Exception e) {
                RFMLog.e("HTMLAdWebview", "error", "exception in unregisterReceiver:" + e.getLocalizedMessage());
            }
        }
        try {
            WebViewHelper.detach();
        } catch (Exception e) {
        }

        // clearing Play Services binding
        if (playServicesTask != null) {
            playServicesTask.close();
        }

    }

    public HTMLAdWebViewListener getmHTMLAdWebViewListener() {
        return listener;
    }

    public void setmHTMLAdWebViewListener(HTMLAdWebViewListener listener) {
        this.listener = listener;
    }

    public AdChromeClient getmHTMLAdWebChromeClient() {
        return chromeClient;
    }

    public void setmHTMLAdWebChromeClient(AdChromeClient adWebChromeClient) {
        this.chromeClient = adWebChromeClient;
    }

    public AdViewClient getmHTMLAdWebViewClient() {
        return viewClient;
    }

    public void setmHTMLAdWebViewClient(AdViewClient adWebViewClient) {
        this.viewClient = adWebViewClient;
    }

    // /// GooglePlayServiceHandler Related methods //////

    protected GooglePlayServicesTask playServicesTask = null;

    @Override
    public boolean processGetDeviceInfo(HashMap<String, String> properties) {
        // Starts an asynchronous fetch with this view as the handler, and the result comes back
        // later through sendAdvertisingInfo. True only means a task was created, not that the info
        // is ready.
        playServicesTask = GooglePlayServicesTask.fetchAdvertisingInfoAsTask(this, getContext(),
                "HTMLAdWebview");

        return playServicesTask != null;
    }

    @Override
    public void sendAdvertisingInfo(HashMap<String, String> googlePlayDeviceInfo, Context context, String adURL) {

        // The bridge turns the device info into a script URL, and loading that URL runs the script
        // in the current page so the creative receives the values.
        String deviceInfoScript = bridge.getDeviceInfoScript(googlePlayDeviceInfo, "");

        try {

            this.loadUrl(deviceInfoScript);
        } catch (Exception e) {
            if (RFMLog.canLogVerbose()) {
                e.printStackTrace();
                RFMLog.v("HTMLAdWebview", "googleplayservices", "Errors while sendind device information to Webkit ");
            }
        }

    }

}
