/*
 * Holds a parent view group, a child index within it, layout params and an original context
 * together.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import android.view.ViewGroup

data class WebViewParentLayoutInfo(
    val layoutParams: ViewGroup.LayoutParams,
    val index: Int,
    val parent: ViewGroup,
    val originalContext: Context,
)
