/*
 * Binder proxy that hands the IBinder delegate and the IObjectWrapper descriptor to zzbk.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.os.IBinder;

public final class zzbdh extends zzbk implements zzbdj {
  public zzbdh(IBinder delegate) {
    super(delegate, "com.google.android.libraries.ads.mobile.sdk.internal.util.IObjectWrapper");
  }
}
