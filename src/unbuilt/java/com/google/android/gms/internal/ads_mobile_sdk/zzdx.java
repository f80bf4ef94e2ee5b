/*
 * Collects the four values needed for a zzew component through chained setters, then zze checks
 * that all four are present and constructs the component. Setters may be called in any order and
 * each returns this.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;

import java.lang.ref.WeakReference;
import java.util.Objects;

final class zzdx implements zzgz {

  private WeakReference weakReference;
  private InitializationConfig initializationConfig;
  private Application application;
  private Context context;

  /**
   * Rejects null at once, as zzb and zzd also do.
   */
  public zzdx zza(Context context) {
    this.context = Objects.requireNonNull(context);
    return this;
  }

  public zzdx zzb(Application application) {
    this.application = Objects.requireNonNull(application);
    return this;
  }

  /**
   * Unlike the other setters this one accepts null, so a missing value is only caught later when
   * zze runs its checks.
   */
  public zzdx zzc(WeakReference weakReference) {
    this.weakReference = weakReference;
    return this;
  }

  public zzdx zzd(
      InitializationConfig initializationConfig) {
    this.initializationConfig = Objects.requireNonNull(initializationConfig);
    return this;
  }

  @Override
  public zzhd zze() {
    // Fails if any required value was not set.
    zzcoo.zzb(context, Context.class);
    zzcoo.zzb(application, Application.class);
    zzcoo.zzb(weakReference, WeakReference.class);
    zzcoo.zzb(initializationConfig, InitializationConfig.class);
    return new zzew(context, application, weakReference, initializationConfig, null);
  }

  // The byte array is an unused marker parameter.
  public zzdx(byte[] marker) {}
}
