/*
 * Stub side of the IObjectWrapper binder interface; its static zza turns an IBinder into a zzbdj.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.os.IBinder;
import android.os.IInterface;

public class zzbdi extends zzbl implements zzbdj {
  public zzbdi() {
    super("com.google.android.libraries.ads.mobile.sdk.internal.util.IObjectWrapper");
  }
  public static zzbdj zza(IBinder obj) {
    // queryLocalInterface returns an implementation that lives in this process, and otherwise a
    // zzbdh proxy wraps the binder; a null obj throws NullPointerException here.
    IInterface candidate = obj.queryLocalInterface("com.google.android.libraries.ads.mobile.sdk.internal.util.IObjectWrapper");
    if (candidate instanceof zzbdj) {
      return (zzbdj) candidate;
    }
    return new zzbdh(obj);
  }
}
