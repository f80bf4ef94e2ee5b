/*
 * Hands the given Context to the presenter's setContext as a plain, non-suspending call.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context

internal fun TwoPieceExpandableContentPresenter.showContextContinuation(context: Context) {
  setContext(context)
}
