/*
 * Clears the zze container and adds the banner view from zzg, detaching it from any previous
 * parent first.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.view.ViewGroup

internal suspend fun zzkv.swapInnerViewsCoroutine(
  internalBannerAd: zzkc
) {
  zze().removeAllViews()
  val bannerView = internalBannerAd.zzg()
  (bannerView.parent as? ViewGroup)?.let {
    val adapterClassName =
      (zzb().zzb("The backing field has not yet been initialized.") as zzkc)
        .zzd()
        .mediationAdapterClassName
    zzbce.zzd(
      "Banner view provided from $adapterClassName already has a parent view. Removing its old parent."
    )
    // Android's addView throws if the view still has a parent.
    it.removeView(bannerView)
  }
  zze().addView(bannerView)
}
