/*
 * Shows ad creative HTML in a WebView subclass and keeps the user from being redirected without a
 * touch. It also moves the view into a full-screen overlay for interstitials or expanded banners.
 * loadCreative starts a load, and ViewClient reports success or failure to the
 * RFMCreativeViewListener. ViewClient also routes each navigation through a scheme-by-scheme
 * policy and sends script-bridge requests to RFMJSSDKBridge. Before reparenting, the view leaves a
 * placeholder in its parent and records its index, layout params and a soft parent reference,
 * which the close paths use to put it back. configureWebView registers a broadcast receiver that
 * tracks when the in-app browser closes, so cleanUp must run to unregister it and destroy the web
 * view.
 */
package com.syrodex.sdk.ui.mediator;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewDatabase;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.syrodex.sdk.AdResponse;
import com.syrodex.sdk.AdState;
import com.syrodex.sdk.HTMLBrowserView;
import com.syrodex.util.GooglePlayServiceHandler;
import com.syrodex.util.GooglePlayServicesTask;
import com.syrodex.util.RFMJSSDKBridge;
import com.syrodex.util.RFMLog;
import com.syrodex.util.RFMUtils;
import com.syrodex.util.image.Drawables;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

class RFMCreativeView extends BaseWebView implements GooglePlayServiceHandler, RFMJSSDKBridge.RFMJSCommandHandler {

	/**
	 * Set by processGetDeviceInfo when device info is requested through the bridge, and closed in
	 * cleanUp.
	 */
	protected GooglePlayServicesTask advertisingTask = null;
	/**
	 * View ids that let the close and custom-view paths find the close button, overlay,
	 * placeholder and black backdrop again through findViewById on the root view.
	 */
	private int closeButtonId = 0x3EC; 
	private ImageButton closeButton;
	private int overlayId = 0x7D1; 
	private int placeholderId = 0x7D2;
	private int backdropId = 0x7D3;
	/**
	 * Both clients are created once, in configureWebView, and reused if configuration runs again.
	 */
	private ViewClient viewClient; 
	private ChromeClient chromeClient;

	private float density;
	private int orientation;
	/**
	 * Read-only ad state: most branches below depend on whether the ad is in banner, landing,
	 * interstitial or request state.
	 */
	private AdState.AdStateRO adState;
	private RFMJSSDKBridge jsBridge;
	private RFMCreativeViewListener listener;
	private DismissReceiver dismissReceiver;
	/**
	 * The VideoView found inside a full-screen custom view while it plays; the completion listener
	 * stops it and sets it back to null.
	 */
	private VideoView videoView;
	
	
	/**
	 * Non-null while a full-screen custom view, such as embedded video, is shown inside
	 * customViewContainer; onKeyDown and onShowCustomView test it to decide whether one is already
	 * on screen.
	 */
	private View customView;
	private FrameLayout customViewContainer;
	private WebChromeClient.CustomViewCallback customViewCallback;

	/**
	 * Static, so it is shared by every creative view. It is set when the browser activity is
	 * launched and cleared by DismissReceiver or by a failed launch, so at most one browser is
	 * started at a time.
	 */
	private static boolean browserOpen = false;
	private static Integer idBase = 0x7D0;

	// Position of this view inside its original parent, restored when the overlay closes
	private int savedChildIndex = 0;
	/**
	 * Soft reference, so the parent can be collected under memory pressure; closeFullScreenLanding
	 * then skips putting the view back.
	 */
	private SoftReference<ViewGroup> parentRef;
	/**
	 * The exact params object the view had before reparenting; the placeholder borrows it, and the
	 * close paths re-add the view with it.
	 */
	private ViewGroup.LayoutParams originalLayoutParams;

	/**
	 * Expanded-banner geometry in dp, scaled by density when a bannerclick event arrives. At
	 * density 2.0, portrait gives left 0, top 10, width 640 and height 854 pixels.
	 */
	private static int landscapeLeft = 0;
	private static int landscapeTop = 5;
	private static int landscapeWidth = 320;
	private static int landscapeHeight = 267;
	private static int portraitLeft = 0;
	private static int portraitTop = 5;
	private static int portraitWidth = 320;
	private static int portraitHeight = 427;
	
	/**
	 * One-shot flag: the next onPageFinished consumes it and resets it without reporting a load.
	 */
	private boolean suppressPageFinished = false;
	static final FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.MATCH_PARENT,
			FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	
	/**
	 * Decides what happens to each navigation, loads script-bridge commands, and turns page-load
	 * results into listener callbacks.
	 */
	private class ViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			boolean override = true;
			if (URLUtil.isAboutUrl(url)) {
				return false;
			}
			boolean userinitiated = isUserInitiated();
			// Opens the dialer with the number instead of placing a call; NEW_TASK is added
			// because the context passed to startActivity may not be an Activity.
			if (url.startsWith("tel:")) {
				if (!userinitiated) {
					notifyAutoRedirectBlocked(url);
				} else {
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					try {
						getContext().startActivity(intent);
					} catch (Exception ex) {
						if (RFMLog.canLogErr()) {
							Map<String, String> args = new WeakHashMap<String, String>();
							args.put("error", ex.toString());
							args.put("desc", "Failed to launch phone activity");
							args.put("type", "open telephony");
							RFMLog.formatLog("RFMCreativeView", "error", args, 1);
						}
						if (RFMLog.canLogVerbose()) {
							ex.printStackTrace();
						}
					}
				}
			} else if (url.startsWith("sms")) {
				if (!userinitiated) {
					notifyAutoRedirectBlocked(url);
				} else {
					try {
						WebViewHelper.openSms(getContext(), url);
					} catch (Exception ex) {
						if (RFMLog.canLogErr()) {
							RFMLog.v("RFMCreativeView","error","Device does not support Sms");
						}
						if (RFMLog.canLogVerbose()) {
							ex.printStackTrace();
						}
					}
				}
			} else if (RFMUtils.isRequestSpecialAppLink(url) || RFMUtils.isRequestVideoLink(url)) {
				if (!userinitiated) {
					notifyAutoRedirectBlocked(url);
				} else {
					launchExternalIntent(url);
				}
			} else if (url.startsWith("mbsjs")
					|| url.startsWith("rfmjs")) {
				if (!userinitiated) {
					notifyAutoRedirectBlocked(url);
				} else {
					override = false;
					String tokens[] = url.split("::");
					if (RFMLog.canLogVerbose()) {
						RFMLog.v("RFMCreativeView", "rfmjsevent", url);
					}
					if (tokens.length > 2) {
						if ("event".equals(tokens[1])) {
							String action = tokens[2];
							if ("bannerclick".equals(action)) {
								// Configuration.ORIENTATION_LANDSCAPE equals 2, so landscape uses
								// the shorter geometry and every other orientation uses the
								// portrait values.
								if (getOrientation() == 2) { 
									override = showExpandedBanner(
											(int) (landscapeLeft * density),
											(int) (landscapeTop * density),
											(int) (landscapeWidth * density),
											(int) (landscapeHeight * density),
											false);
								} else {
									override = showExpandedBanner(
											(int) (portraitLeft * density),
											(int) (portraitTop * density),
											(int) (portraitWidth * density),
											(int) (portraitHeight * density),
											true);
								}
							} else if ("closelanding".equals(action)) {
								override = onCloseClicked();
							} else if ("opencusturl".equals(action)) {
								if (tokens.length > 3) {
									override = openBrowserActivity(tokens[3]);
								}
							} else if ("browser".equals(action)) {
								if (tokens.length > 3) {
									override = openBrowser(tokens[3]);
								}
							} else if ("map".equals(action)) {
								if (tokens.length > 3) {
									override = openMap(tokens[3]);
								}
							}
						}
					}
				}
			} else if (url.contains("rfm_js.rfm.rubiconproject")) {
				override = true;
			} else {
				// Non-http schemes starting with "rtb" are swallowed, and any other non-http URL
				// is loaded in place. http and https links open in the in-app browser activity
				// only after a user touch.
				if (!isHttpLink(url)) {
					if (url.startsWith("rtb")) {
						override = true;
					} else {
						view.loadUrl(url);
						override = false;
					}
				} else {
					if (!userinitiated) {
						notifyAutoRedirectBlocked(url);
					} else {
						override = openBrowserActivity(url);
					}
				}
			}
			return override;
		}

		@Override
		public void onLoadResource(WebView view, String url) {
			// shouldInterceptRequest exists only from API 11, so on older platforms bridge
			// requests are picked up here as resources load.
			if (Build.VERSION.SDK_INT < 11) {
				if (url.contains("rfm_js.rfm.rubiconproject")) {
					if (RFMLog.canLogVerbose()) {
						RFMLog.v("RFMCreativeView","rfmJS","Intercepting RFM JS request from onLoadResource, " + url);
					}
					boolean rfmjsexec_ok = jsBridge.processRFMJSRequest(url);
					if (rfmjsexec_ok && RFMLog.canLogVerbose()) {
						RFMLog.v("RFMCreativeView", "rfmJS","RFM_JS command executed");
					}
				}
			}
		}

		@TargetApi(11)
		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
			// Bridge requests are answered with the response the bridge builds, so they are served
			// locally; every other request, including a null URL, gets the default handling.
			if (url != null && url.contains("rfm_js.rfm.rubiconproject")) {
				if (RFMLog.canLogVerbose()) {
					RFMLog.v("RFMCreativeView", "rfmJS","Intercepting RFM JS request  " + url);
				}
				boolean rfmjsexec_ok = jsBridge.processRFMJSRequest(url);
				if (rfmjsexec_ok && RFMLog.canLogVerbose()) {
					RFMLog.v("RFMCreativeView", "rfmJS", "RFM_JS command executed");
				}
				return RFMJSSDKBridge.getWebResourceResponseForRFMJS(url);
			} else { 
				return super.shouldInterceptRequest(view, url);
			}
		}

		private boolean isHttpLink(String url) {
			return URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url);
		}

		/**
		 * Both openMap and openBrowser always return true, which makes the caller override the
		 * navigation.
		 */
		private boolean openMap(String url) {
			if (RFMLog.canLogDebug()) {
				RFMLog.d("RFMCreativeView", "openmap", url);
			}
			launchExternalIntent(url);
			return true;
		}

		private boolean openBrowser(String url) {
			if (RFMLog.canLogDebug()) {
				RFMLog.d("RFMCreativeView", "openurl", url);
			}
			launchExternalIntent(url);
			return true;
		}

		/**
		 * Sends a generic VIEW intent so the system picks the handler; a failure, for example when
		 * no app can handle the URL, is logged and swallowed.
		 */
		private void launchExternalIntent(String url) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (RFMLog.canLogDebug()) {
				RFMLog.d("RFMCreativeView", "opentask", url);
			}
			try {
				getContext().startActivity(intent);
			} catch (Exception ex) {
				RFMLog.e("RFMCreativeView", "error", "Failed to launch url " + url + ex.getLocalizedMessage());
			}
		}

		/**
		 * Returns true on every path. Passes the same action string DismissReceiver listens for,
		 * under the "close_intent" extra. When the ad is in landing or interstitial state the
		 * listener gets onBrowserIntentDisplay; otherwise it gets onFullScreenAdDisplayed(true). A
		 * failed launch clears browserOpen so a later click can try again.
		 */
		private boolean openBrowserActivity(String url) {
			try {
				if (adState.isAdInBannerView() && listener != null) {
					listener.onFullScreenAdWillDisplay(true);
				}

				if (!browserOpen) {
					browserOpen = true;
					Intent intent = new Intent(getContext(),
							HTMLBrowserView.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.putExtra("cust_url", url);
					intent.putExtra("close_intent", "com.syrodex.sdk.rfmad.rfmbrowser.dismissed");
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					getContext().startActivity(intent);
					if (listener != null) {
						if (adState.isAdInLandingView() || adState.isAdInterstitial()) {
							listener.onBrowserIntentDisplay();
						} else {
							listener.onFullScreenAdDisplayed(true);
						}
					}
				}
			} catch (Exception e) {
				browserOpen = false;
				if (RFMLog.canLogErr()) {
					RFMLog.e("RFMCreativeView", "error","Error while launching url  " + url + ", message ="+ e.getLocalizedMessage());
				}
				return true;

			}
			return true;
		}

		private void notifyLoadFailed(String errordesc) {
			if (RFMLog.canLogDebug()) {
				Map<String, String> args = new WeakHashMap<String, String>();
				args.put("src", "RFMCreativeView");
				args.put("desc", "Failed to load creative content");
				args.put("error", errordesc);
				RFMLog.formatLog("RFMCreativeView",
						"error", args, 4);
			}
			if (listener != null) {
				listener.onAdLoadFailed(errordesc);
			}
		}

		/**
		 * For an interstitial, the overlay is built before onAdLoaded, so the listener sees the
		 * view already moved full screen.
		 */
		private void notifyLoaded(String adtitle) {
			if (RFMLog.canLogDebug()) {
				Map<String, String> args = new WeakHashMap<String, String>();
				args.put("desc", "Loaded Ad");
				args.put("type", "adload");
				RFMLog.formatLog("RFMCreativeView",
						"adRequestStatus", args, 4);
			}
			if (adState.isAdInterstitial()) {
				showInterstitialOverlay();
			}
			if (listener != null) {
				listener.onAdLoaded();
			}
		}


		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		/**
		 * Failed bridge-host URLs are commands, not content, so they are ignored. Other errors
		 * reach the listener as the description followed by the code: "Host lookup failed" with
		 * code -2 becomes "Host lookup failed-2".
		 */
		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			if (RFMLog.canLogDebug()) {
				Map<String, String> args = new WeakHashMap<String, String>();
				args.put("error", description);
				args.put("code", Integer.toString(errorCode));
				args.put("falingURL", failingUrl);
				args.put("type", "adload");
				RFMLog.formatLog("RFMCreativeView",
						"error", args, 4);
			}
			if (failingUrl != null) {
				if (failingUrl.contains("rfm_js.rfm.rubiconproject")) {
					return;
				}
			}
			notifyLoadFailed(description + errorCode);
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			String title = view.getTitle();
			WebViewHelper.release();
			if (suppressPageFinished) {
				suppressPageFinished = false;
			} else {
				if (!adState.isAdInBannerView() && !adState.isAdInLandingView()
						&& !adState.isAdInInit()) {
					notifyLoaded(title);
				}
				super.onPageFinished(view, url);
			}
		}
	}

	/**
	 * Logs console output, answers script dialogs without UI unless the user touched the ad, shows
	 * full-screen custom views such as video, and denies geolocation.
	 */
	private class ChromeClient extends WebChromeClient {

		@Override
		public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
			try {
				if (RFMLog.canLogDebug()) {
					RFMLog.d("RFMCreativeView", "jsconsole", "JS onConsoleMessage:"
							+ consoleMessage.message()
							+ " "
							+ consoleMessage.sourceId());
				}
			} catch (Exception e) {
			}
			return true;
		}

		/**
		 * After a user touch, returning false lets the web view show its normal alert. Otherwise
		 * the alert is confirmed at once and reported as a blocked redirect, and true is returned
		 * so no dialog appears.
		 */
		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			try {
				if (RFMLog.canLogVerbose()) {
					Map<String, String> args = new WeakHashMap<String, String>();
					args.put("desc", message);
					args.put("type", "jsalert");
					RFMLog.formatLog("RFMCreativeView", "rfmJS", args, 4);
				}
				if (isUserInitiated()) {
					return false;
				}
				if (result != null) { 
					result.confirm();
				}
				if (listener != null) {
					listener.onAutoRedirectBlocked("jsalert: " + message);
				}
			} catch (Exception e) {
				if (RFMLog.canLogDebug()) {
					RFMLog.d("RFMCreativeView", "error", "Exception on JsPrompt, " + e.toString());
				}
			}
			return true;
		}

		/**
		 * Handled like onJsAlert: the confirm is accepted silently and reported when there was no
		 * user touch.
		 */
		@Override
		public boolean onJsConfirm(WebView view, String url, String message,
				JsResult result) {
			try {
				if (message != null) { 
					if (RFMLog.canLogDebug()) {
						Map<String, String> args = new WeakHashMap<String, String>();
						args.put("desc", message);
						args.put("type", "jsconform");
						RFMLog.formatLog("RFMCreativeView", "rfmJS", args, 4);
					}
				}
				if (isUserInitiated()) {
					return false;
				}
				if (result != null) { 
					result.confirm();
				}
				notifyAutoRedirectBlocked("jsconfirm:" + message);
			} catch (Exception e) {
				if (RFMLog.canLogDebug()) {
					RFMLog.d("RFMCreativeView", "error", "Exception on JsConfirm, " + e.toString());
				}
			}
			return true; 
		}

		/**
		 * The prompt is confirmed without a value when there was no user touch, so the page never
		 * waits for input.
		 */
		@Override
		public boolean onJsPrompt(WebView view, String url, String message,
				String defaultValue, final JsPromptResult result) {
			try {
				if (message != null) { 
					if (RFMLog.canLogDebug()) {
						Map<String, String> args = new WeakHashMap<String, String>();
						args.put("desc", message);
						args.put("type", "jsprompt");
						RFMLog.formatLog("RFMCreativeView", "rfmJS", args, 4);
					}
				}
				if (isUserInitiated()) {
					return false;
				}
				if (result != null) { 
					result.confirm();
				}
				notifyAutoRedirectBlocked("jsprompt:" + message);
			} catch (Exception e) {
				if (RFMLog.canLogDebug()) {
					RFMLog.v("RFMCreativeView","error","Exception on JsPrompt, " + e.toString());
				}
			}
			return true;
		}

		@Override
		public View getVideoLoadingProgressView() {
			return new ProgressBar(getContext());
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			try {
				View overlayView = RFMCreativeView.this.getRootView().findViewById(overlayId);
				if (overlayView == null || customViewContainer == null) {
					callback.onCustomViewHidden();
					return;
				}
				RFMCreativeView.this.setVisibility(View.GONE);
				overlayView.setVisibility(View.INVISIBLE);
				customViewCallback = callback;
				if (customView != null) {
					callback.onCustomViewHidden();
				} else {
					customViewContainer.addView(view);
					customView = view;
					customViewContainer.setVisibility(View.VISIBLE);
					if (view instanceof FrameLayout) {
						FrameLayout frame = (FrameLayout) view;
						if (frame.getFocusedChild() instanceof VideoView) {
							VideoView video = (VideoView) frame
									.getFocusedChild();
							videoView = video;
							video.setMediaController(new MediaController(getContext()));
							((Activity) video.getContext()).getWindow().setFlags(1024,1024);
							// On completion, playback is stopped, the callback is told, the player
							// is released, and onHideCustomView brings the overlay back.
							video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								public void onCompletion(MediaPlayer mp) {
									try {
										if (videoView != null) {
											videoView.stopPlayback();
											videoView = null;
										}
										customViewCallback.onCustomViewHidden();
									} catch (Exception ex) {
										if (RFMLog.canLogErr()) {
											RFMLog.e("RFMCreativeView", "error",
													"Error while stopping media player" + ex.getLocalizedMessage());
										}
									}
									try {
										mp.stop();
										mp.release();
									} catch (Exception ex) {
										if (RFMLog.canLogErr()) {
											RFMLog.e("RFMCreativeView", "error","Error while stopping media player"+ ex.getLocalizedMessage());
										}
									}
									onHideCustomView();
								}
							});
							// Logs the error codes in hex and tears the player down; returning
							// false does not mark the error as handled.
							video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
								public boolean onError(MediaPlayer mp, int what, int extra) {
									RFMLog.e("RFMCreativeView",
											"error",
											String.format("MP onError err:%x,xtra=%x", what, extra));
									try {
										mp.stop();
										mp.reset();
										mp.release();
									} catch (Exception ex) {
										RFMLog.e("RFMCreativeView", "error", "Error while ending media player " + ex.getMessage());
									}
									return false;
								}
							});
							// Back stops playback and hides the custom view, consuming the key;
							// other keys are not consumed.
							video.setOnKeyListener(new View.OnKeyListener() {
								public boolean onKey(View arg0, int keyCode, KeyEvent arg2) {
									if (RFMLog.canLogVerbose()) {
										RFMLog.v("RFMCreativeView", "adEvent", "Custom view container key event:" + keyCode);
									}
									boolean stop = false;
									if (keyCode == KeyEvent.KEYCODE_BACK) {
										try {
											if (arg0 instanceof VideoView) {
												((VideoView) arg0).stopPlayback();
											}
										} catch (Exception ex) {
											if (RFMLog.canLogErr()) {
												RFMLog.e("RFMCreativeView", "error","Error on key event while playing MP " + ex.getMessage());
											}
										}
										customViewCallback.onCustomViewHidden();
										chromeClient.onHideCustomView();
										stop = true;
									}
									return stop;
								}
							});
							video.requestFocus(View.FOCUS_DOWN);
							video.start();
						}
					}
				}
			} catch (Exception exc) {
				if (RFMLog.canLogErr()) {
					RFMLog.e("RFMCreativeView", "error",
							"Problems while displaying custom view, e.g. playing MP " + exc.getMessage());
				}
			}
		}

		@Override
		public void onHideCustomView() {
			if (customView == null) {
				return;
			}
			try {
				customView.setVisibility(View.GONE);
				customViewContainer.removeView(customView);
			} catch (Exception exc) {
				if (RFMLog.canLogErr()) {
					RFMLog.e("RFMCreativeView", "error", "Problems while hiding custom view for embedded video ");
					exc.printStackTrace();
				}
			}
			customView = null;
			customViewContainer.setVisibility(View.GONE);

			RFMCreativeView.this.getRootView().findViewById(overlayId).setVisibility(View.VISIBLE);
			RFMCreativeView.this.setVisibility(View.VISIBLE);
		}

		@Override
		public void onGeolocationPermissionsShowPrompt(String origin,
				GeolocationPermissions.Callback callback) {
			super.onGeolocationPermissionsShowPrompt(origin, callback);
			callback.invoke(origin, false, false);

		}
	}

	/**
	 * On the browser-dismissed broadcast, a return from the browser to landing or interstitial
	 * gets onBrowserIntentDismissed. An ad still in landing or interstitial state gets
	 * will-dismiss and then dismissed, both with true. browserOpen is cleared in every case.
	 */
	private class DismissReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			if ("com.syrodex.sdk.rfmad.rfmbrowser.dismissed".equals(action)) {
				if (adState.isTransitionFromBrowserToLanding() || adState.isTransitionFromBrowserToInterstitial()) { 
					if (listener != null) {
						listener.onBrowserIntentDismissed();
					}
				} else if (adState.isAdInLandingView() || adState.isAdInterstitial()) {
					if (listener != null) {
						listener.onFullScreenAdWillDismiss(true);
						listener.onFullScreenAdDismissed(true);
					}
				}
				browserOpen = false;
			}
		}
	}

	/**
	 * If the WebView database is unavailable, configuration is skipped entirely: no clients,
	 * bridge or dismiss receiver are set up. From API 11, when hardware acceleration is not
	 * allowed, a software layer is used.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@TargetApi(11)
	public RFMCreativeView(Context context, AttributeSet attrs,
			RFMCreativeViewListener listener,AdState.AdStateRO adstate, RFMAdForensicsTouchGesture adForensicsTouchGesture) {
		super(context, attrs, adForensicsTouchGesture);
		WebViewHelper.initialize(context);
		setListener(listener);
		this.adState = adstate;
		if (WebViewDatabase.getInstance(context) == null) {
			if (RFMLog.canLogErr()) {
				RFMLog.e("RFMCreativeView", "adinitialization", "Disabling ad webview because local cache file is inaccessbile."
						+ "see bug : http://code.google.com/p/android/issues/detail?id=10789");
			}
		} else {
			configureWebView(context, attrs);
			if ((Build.VERSION.SDK_INT >= 11) && (!RFMUtils.isHwAccelerationAllowed())) {
				setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		}
	}

	@Override
	protected void setHasDetectedUserTouch(boolean hasDetectedUserTouch) {
		this.hasDetectedUserTouch = hasDetectedUserTouch;
		if (listener != null) {
			listener.onAdTouched();
		}
	}

	/**
	 * The creative HTML is loaded with a null base URL as UTF-8 text/html; a null response is only
	 * logged.
	 */
	protected void loadCreative(AdResponse adresponse, String creativeType) {
		if (adresponse != null) {
			String content = adresponse.getCreativeCode().toString();
			if (RFMLog.canLogVerbose()) {
				RFMLog.v("RFMCreativeView", "adRequestStatus","content " + content);
			}
			if (content != null) {
				loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
			} else if (RFMLog.canLogDebug()) {
				Map<String, String> args = new WeakHashMap<String, String>();
				args.put("desc", "no creative info available");
				args.put("type", "ad load failed");
				RFMLog.formatLog("RFMCreativeView",
						"adRequestStatus", args, 4);
			}
		} else {
			if (RFMLog.canLogDebug()) {
				Map<String, String> args = new WeakHashMap<String, String>();
				args.put("desc", "invalid response from RFM Server");
				args.put("type", "ad load failed");
				RFMLog.formatLog("RFMCreativeView",
						"adRequestStatus", args, 4);
			}
		}
	}

	/**
	 * Steps run in order, each guarded so a failure does not stop the rest: unregister the
	 * receiver, release the helper, blank and destroy the web view, then close the advertising
	 * task. The view cannot be loaded again after destroy().
	 */
	protected void cleanUp() {
		if (dismissReceiver != null) {
			try {
				if (RFMLog.canLogVerbose()) {
					Map<String, String> args = new WeakHashMap<String, String>();
					args.put("desc", "Unregister Broadcast Receiver");
					args.put("type", "unregister receiver");
					RFMLog.formatLog("RFMCreativeView",
							"cleanUp", args,
							5);
				}

				getContext().unregisterReceiver(dismissReceiver);
			} catch (Exception e) {
				if (RFMLog.canLogDebug()) {
					Map<String, String> args = new WeakHashMap<String, String>();
					args.put("error", e.toString());
					args.put("desc", "Unregister Broadcast Receiver");
					args.put("type", "unregister receiver");
					RFMLog.formatLog("RFMCreativeView",
							"error", args,
							4);
				}
			}
		} else {
			if (RFMLog.canLogVerbose()) {
				Map<String, String> args = new WeakHashMap<String, String>();
				args.put("desc", "Failed to unregister, receiver missing");
				args.put("type", "unregister receiver");
				RFMLog.formatLog("RFMCreativeView", "cleanUp",
						args, 5);
			}
		}
		try {

			WebViewHelper.release();
		} catch (Exception ex) {
		}

		try {
			clearHistory();
			// the blank page loaded below must not be reported as a loaded ad
			suppressPageFinished = true;
			clearCache(true);
			loadUrl("about:blank");
			removeAllViews();
			destroy();
		} catch (Exception ex2) {
		}

		if (advertisingTask != null) {
			advertisingTask.close();
		}
	}
	
	@Override
	protected boolean isUserInitiated() {
		boolean userinitiated = true;
		if (adState.getCurrentState().name().equalsIgnoreCase(AdState.AdViewState.BANNER_REQ.name()) || adState.getCurrentState().name().equalsIgnoreCase(AdState.AdViewState.INTERSTITIAL_REQ.name())) {
			userinitiated = false;
		} else if (!hasDetectedUserTouch && !adState.isAdInLandingView()) {
			userinitiated = false;
		}
		return userinitiated;
	}

	void notifyAutoRedirectBlocked(String url) {
		if (listener != null) {
			listener.onAutoRedirectBlocked(url);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean back = false;
		if(keyCode == KeyEvent.KEYCODE_BACK && customView != null){
			chromeClient.onHideCustomView();
			back=true;
		}else{
			back = super.onKeyDown(keyCode, event);
		}
		return back;
	}
	
	/**
	 * Reads the current configuration on each call, unlike the orientation field, which is cached
	 * once in configureWebView.
	 */
	public int getOrientation() {
		Configuration config = getResources().getConfiguration();
		return config.orientation;
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void configureWebView(Context context, AttributeSet attrs) {
		setBackgroundColor(Color.TRANSPARENT);
		WebSettings webSettings = getSettings();
		webSettings.setDomStorageEnabled(true);
		webSettings.setGeolocationEnabled(true);
		webSettings.setJavaScriptEnabled(true);
		CookieManager.getInstance().setAcceptCookie(true);
		setScrollbarFadingEnabled(true);
		setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

		if (viewClient == null) {
			viewClient = new ViewClient();
		}
		setWebViewClient(viewClient);
		onWebViewReady();
		if (chromeClient == null) {
			chromeClient = new ChromeClient();
		}
		setWebChromeClient(chromeClient);
		final Resources resources = getResources();
		density = resources.getDisplayMetrics().density;
		orientation = context.getResources().getConfiguration().orientation;
		jsBridge = new RFMJSSDKBridge(this);
		setFocusable(true);
		registerDismissReceiver();
	}

	

	private void onWebViewReady() {
	}

	@SuppressLint("ClickableViewAccessibility")
	private boolean showInterstitialOverlay() {
		FrameLayout overlay = new FrameLayout(getContext());
		ViewGroup parent = (ViewGroup) getParent();
		
		if (parent != null && overlay != null) {
			// swallow touches so they do not reach the views beneath the overlay
			overlay.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					return true;
				}
			});
			overlay.setBackgroundColor(Color.TRANSPARENT);
			overlay.setId(overlayId);

			final int childCount = parent.getChildCount();
			int index = 0;
			// Finds this view's index in the parent; if the view is not found, the index equals
			// childCount and the placeholder is appended last.
			for (; index < childCount && parent.getChildAt(index) != this; ++index) {
			}
			savedChildIndex = index;
			
			FrameLayout placeholder = new FrameLayout(getContext());
			placeholder.setId(placeholderId);
			
			ViewGroup.LayoutParams params = getLayoutParams();
			// The placeholder takes the view's layout params so the parent keeps the same space
			// while the view is in the overlay.
			parent.addView(placeholder, index, params);
			originalLayoutParams = params;
			
			parent.removeView(this);
			parentRef = new SoftReference<ViewGroup>(parent);
			
			overlay.addView(this, new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT));
		
			FrameLayout.LayoutParams fullscreenParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT);
			
			addCloseButton(overlay);
			// The black custom-view container is created once and added before the overlay, so the
			// overlay, added later, is drawn above it.
			if (customViewContainer == null) {
				customViewContainer = new FrameLayout(getContext());
				
				if (customViewContainer != null && parent != null) {
					customViewContainer.setBackgroundColor(Color.BLACK);
					customViewContainer.setId(backdropId);
					customViewContainer.setVisibility(View.GONE);
					parent.addView(customViewContainer, fullscreenParams);
				}
			}
			parent.addView(overlay, fullscreenParams);
			
			this.requestFocus(View.FOCUS_DOWN);
			setScrollBarsVisible(true);

		}
		return true; 
	}

	/**
	 * One button is reused across overlays. It is detached from any previous parent first, because
	 * addView throws when a view already has a parent. Its 50 dp square sits top-right: at density
	 * 3 it is 150 by 150 pixels.
	 */
	private synchronized void addCloseButton(ViewGroup overlay) {
		if (closeButton == null) {
			closeButton = new ImageButton(getContext());
		}
		updateCloseButtonImage();
		closeButton.setBackgroundColor(Color.TRANSPARENT);
		int buttonWidth = (int) (50 * density);
		int buttonHeight =(int) (50 * density);
		FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(buttonWidth, buttonHeight);
		buttonParams.gravity = Gravity.RIGHT | Gravity.TOP;
		closeButton.setLayoutParams(buttonParams);
		closeButton.setId(closeButtonId); 
		closeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onCloseClicked();
			}
		});
		try {
			ViewParent parent = closeButton.getParent();
			if (parent != null) {
				((ViewGroup) parent).removeView(closeButton);
			}
		} catch (Exception exc) {
			if (RFMLog.canLogVerbose()) {
				exc.printStackTrace();
			}
		}
		try {
			overlay.addView(closeButton);
		} catch (Exception exc) {
			if (RFMLog.canLogVerbose()) {
				exc.printStackTrace();
			}
		}
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec,int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		onSizeMeasured(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
	}

	private void updateCloseButtonImage() {
		try {
			if (closeButton != null) {
				closeButton.setImageDrawable(Drawables.CLOSE_INDICATOR.createDrawable(getContext()));
			}
		} catch (Exception exc) {
			if (RFMLog.canLogVerbose()) {
				exc.printStackTrace();
			}
		}
	}

	@SuppressLint("ClickableViewAccessibility") 
	private boolean showExpandedBanner(int left, int top, int width,
			int height, boolean animate) {
		FrameLayout mainView = (FrameLayout) getRootView().findViewById(android.R.id.content);
		FrameLayout overlay = new FrameLayout(getContext());
		ViewGroup parent = (ViewGroup) getParent();
		
		if (parent != null && mainView != null && overlay != null) {
			if (adState.isAdInBannerView() && listener != null) {
				listener.onFullScreenAdWillDisplay(false);
			}
			overlay.setBackgroundColor(Color.TRANSPARENT);
			overlay.setPadding(left, top, 0, 0);
			overlay.setId(overlayId);

			final int childCount = parent.getChildCount();
			int index = 0;
			for (; index < childCount && parent.getChildAt(index) != this; ++index) {
			}
			savedChildIndex = index;
			FrameLayout placeholder = new FrameLayout(getContext());
			placeholder.setId(placeholderId);
			ViewGroup.LayoutParams params = getLayoutParams();
			parent.addView(placeholder, index, params);
			originalLayoutParams = params;
			
			parent.removeView(this);
			parentRef = new SoftReference<ViewGroup>(parent);

			RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			overlayParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			overlay.addView(this, overlayParams);
	
			FrameLayout.LayoutParams fullscreenParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT);
			
			if (customViewContainer == null) {
				customViewContainer = new FrameLayout(getContext());
				
				if (customViewContainer != null && mainView != null) {
					customViewContainer.setBackgroundColor(Color.BLACK);
					customViewContainer.setId(backdropId);
					customViewContainer.setVisibility(View.GONE);
					mainView.addView(customViewContainer, fullscreenParams);
				}
			}
			
			if (mainView != null) {
				mainView.addView(overlay, fullscreenParams);
			}

			String command = "javascript:platHandleEvent(0);";
			loadUrl(command);
			this.requestFocus(View.FOCUS_DOWN);
			if (adState.isAdInBannerView() && listener != null ) {
				listener.onFullScreenAdDisplayed(false);
			}
			setScrollBarsVisible(true);
		}
		return true; 
	}

	/**
	 * Clears the touch flag so any later redirect needs a new touch, then closes the interstitial
	 * or landing view depending on state.
	 */
	private boolean onCloseClicked() {
		hasDetectedUserTouch = false;
		if (adState.isAdInterstitial()) {
			return closeInterstitial();
		} else {
			return closeFullScreenLanding();
		}
	}

	/**
	 * Does nothing if no overlay is found. Otherwise removes the close button, blanks the page,
	 * puts the view back at savedChildIndex with its original params, drops the placeholder, then
	 * sends will-dismiss and dismissed.
	 */
	private boolean closeInterstitial() {
		FrameLayout overlay = (FrameLayout) getRootView().findViewById(overlayId);
		if (overlay != null) {
			ImageButton close = (ImageButton) getRootView().findViewById(closeButtonId);
			if (close != null) {
				try {
					overlay.removeView(close);
				} catch (Exception ex) {
					RFMLog.e("RFMCreativeView", "error",
							"Failed to close Interstitial, could not remove Close Button "
									+ ex.getMessage());
				}
			}
			try {
				loadUrl("about:blank");
			} catch (Exception ex) {
				if (RFMLog.canLogDebug()) {
					RFMLog.d("RFMCreativeView", "cleanUp",
							"Errors while clearing content from Interstitial Ad "
									+ ex.toString());
				}
			}
			try {
				overlay.removeView(this);
				ViewGroup parent = parentRef.get();
				if (parent != null) {
					FrameLayout placeholder = (FrameLayout) parent.findViewById(placeholderId);
					parent.removeView(overlay);
					this.requestLayout();
					parent.addView(this, savedChildIndex, originalLayoutParams);
					parent.removeView(placeholder);
					parent.invalidate();
				}
				parentRef.clear();
			} catch (Exception ex) {
				if (RFMLog.canLogErr()) {
					RFMLog.e("RFMCreativeView", "error",
							"Errors while clearing Interstitial Ad "
									+ ex.toString());
				}
			}
			setScrollBarsVisible(false);

			if (listener != null) {
				listener.onInterstitialAdWillDismiss();
			}
			if (listener != null) {
				listener.onInterstitialAdDismissed();
			}
		}
		return true; 
	}

	/**
	 * Reverses showExpandedBanner: the overlay leaves the content frame, the view returns to its
	 * saved slot, and the page is told through platHandleEvent(2). Will-dismiss and dismissed fire
	 * with false, and only in landing state.
	 */
	private boolean closeFullScreenLanding() {
		FrameLayout mainView = (FrameLayout) getRootView().findViewById(android.R.id.content);
		FrameLayout overlay = (FrameLayout) getRootView().findViewById(overlayId);
		if (overlay != null) {
			if (adState.isAdInLandingView() && listener != null) {
				listener.onFullScreenAdWillDismiss(false);
			}
			overlay.removeView(this);
			ViewGroup parent = parentRef != null ? parentRef.get() : null;
			if (parent != null) {
				FrameLayout placeholder = (FrameLayout) parent.findViewById(placeholderId);
				mainView.removeView(overlay);
				this.requestLayout();
				parent.addView(this, savedChildIndex,originalLayoutParams);
				parent.removeView(placeholder);
				parent.invalidate();
			}
			if (parentRef != null) parentRef.clear();

			if (adState.isAdInLandingView() && listener != null) {
				listener.onFullScreenAdDismissed(false);
			}
			setScrollBarsVisible(false);
			String command = "javascript:platHandleEvent(2);";
			loadUrl(command);
		}
		return true; 
	}

	public void setListener(RFMCreativeViewListener listener) {
		this.listener = listener;
	}

	/**
	 * Only the vertical bar follows the argument; the horizontal bar is always disabled.
	 */
	private void setScrollBarsVisible(boolean visible) {
		setVerticalScrollBarEnabled(visible);
		setHorizontalScrollBarEnabled(false);
	}

	/**
	 * Reuses one receiver instance; the registration holds the context until cleanUp unregisters
	 * it.
	 */
	private void registerDismissReceiver() {
		if (dismissReceiver == null) {
			dismissReceiver = new DismissReceiver();
		}
		getContext().registerReceiver(
				dismissReceiver,new IntentFilter("com.syrodex.sdk.rfmad.rfmbrowser.dismissed"));
	}

	/**
	 * loadedFromJS is true on the browser-activity path, in openBrowserActivity and
	 * DismissReceiver, and false on the expanded-banner and landing paths.
	 */
	public static interface RFMCreativeViewListener {

		public void onAdLoadFailed(String desc);

		public void onAutoRedirectBlocked(String desc);

		public void onAdTouched();
		
		public void onAdLoaded();

		public void onFullScreenAdDisplayed(boolean loadedFromJS);

		public void onFullScreenAdDismissed(boolean loadedFromJS);
								
		public void onFullScreenAdWillDismiss(boolean loadedFromJS);

		public void onFullScreenAdWillDisplay(boolean loadedFromJS);

		public void onBrowserIntentDismissed();

		public void onBrowserIntentDisplay();

		public void onInterstitialAdDismissed();

		public void onInterstitialAdWillDismiss();

		public void onGestureDetected();
	}

	@Override
	public boolean processGetDeviceInfo(HashMap<String, String> responseMap) {
		advertisingTask = GooglePlayServicesTask.fetchAdvertisingInfoAsTask(this, getContext(), "RFMCreativeView");
		return advertisingTask != null;
	}

	@Override
	public void sendAdvertisingInfo(HashMap<String, String> dataMap, Context context, String userAgent) {
		String adInfoString = jsBridge.getDeviceInfoScript(dataMap, "");
		try {
			loadUrl(adInfoString);
		} catch (Exception e) {
			if (RFMLog.canLogVerbose()) {
				e.printStackTrace();
			}
			if (RFMLog.canLogErr()) {
				Map<String, String> args = new WeakHashMap<String, String>();
				args.put("type", "rfmJS");
				args.put("desc", "failed tos send device information to Webkit");
				args.put("error", e.toString());
				RFMLog.formatLog("RFMCreativeView", "error", args, 1);
			}
		}		
	}

	@Override
	public void sendAdIssueData() {
		if (listener != null) {
			listener.onGestureDetected();
		}
	}

}
