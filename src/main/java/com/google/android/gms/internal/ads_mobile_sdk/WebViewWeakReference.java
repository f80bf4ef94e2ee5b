package com.google.android.gms.internal.ads_mobile_sdk;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/** A weak reference to a {@link WebView}. */
public final class WebViewWeakReference extends WeakReference<WebView> {
  public WebViewWeakReference(WebView webView) {
    super(webView);
  }
}
