/*
 * Function object that registers the given view with the ad session when invoked.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.view.View

internal class OmidViewRegistrar(private val session: AdSession, private val view: View) : () -> Unit {
  override operator fun invoke() {
    session.registerAdView(view)
  }
}
