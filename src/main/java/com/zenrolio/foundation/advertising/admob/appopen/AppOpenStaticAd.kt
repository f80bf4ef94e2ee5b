package com.zenrolio.foundation.advertising.admob.appopen

import android.app.Activity

/**
 * Optional fallback shown on an app open while no app-open ad is loaded.
 */
interface AppOpenStaticAd {
    fun shouldShow(): Boolean

    /** Returns whether it was shown; onFinish runs when it closes. */
    fun show(activity: Activity, onFinish: () -> Unit): Boolean
}
