package com.google.android.gms.internal.ads_mobile_sdk

import android.view.View

/**
 * Binds a view and returns the bound instance.
 */
internal interface ViewBindable : AdSignalsApi {
  /**
   * This narrows the return type so chained calls keep ViewBindable.
   */
  override fun bindView(view: View): ViewBindable
}
