/*
 * Function object that starts the wrapped ad session when invoked.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class OmidSessionStarter(private val session: AdSession) : () -> Unit {
  override operator fun invoke() {
    session.start()
  }
}
