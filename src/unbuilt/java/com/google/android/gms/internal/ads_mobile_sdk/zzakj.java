/*
 * Runnable-style callback that shows the interstitial held by the given zzalu when invoked.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

import lambda.f_2;

final class zzakj implements zzxr {
   private final zzalu zza;

   public zzakj(zzalu adapter) {
      this.zza = adapter;
   }

   @Override
   public final void zza() {
      zzalu adapter = this.zza;
      f_2.p(adapter, "$adapter");
      MediationInterstitialAdapter interstitialAd = adapter.zzb;
      // With no interstitial set, showInterstitial is never reached: f_2.O1 runs with the field
      // name, and if it returns, throw null raises NullPointerException.
      if (interstitialAd == null) {
         f_2.O1("interstitialAd");
         throw null;
      } else {
         interstitialAd.showInterstitial();
      }
   }
}
