/*
 * Declares how to build a signals builder and how to initialize components with a mediation load
 * callback, each from a transaction, an ad configuration and an untyped components object.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface RendererComponentProvider {
  fun createComponentBuilder(
      txn: ServerTransaction,
      adConfig: AdConfiguration,
      componentsObj: Any
  ): AdSignalsApi

  fun initComponents(
    txn: ServerTransaction,
    adConfig: AdConfiguration,
    componentsObj: Any,
    mediationLoadCallback: MediationLoadCallback
  )
}
