/*
 * Declares a single callback that receives a Context and a Boolean flag.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context

public interface FullscreenActivityHook {
    public abstract fun onActivityAttached(context: Context, enabled: Boolean)

}
