package com.google.android.gms.internal.ads_mobile_sdk;

/** Interface for providing an AppComponent. */
public interface ComponentProvider {
  AppComponent getComponent();
}
