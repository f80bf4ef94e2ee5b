/*
 * Joins the touch and click listener interfaces so that one object can receive both kinds of
 * callback on a view.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.view.View

internal interface NativeAdTouchListener : View.OnTouchListener, View.OnClickListener
