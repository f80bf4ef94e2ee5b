// Stands in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): the members the
// app calls; each event is written to the log instead of being sent.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {
    private var enabled = true
    private var sessionTimeoutMillis = 1_800_000L

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setSessionTimeoutDuration(milliseconds: Long) {
        sessionTimeoutMillis = milliseconds
    }

    fun logEvent(name: String, params: Bundle?) {
        if (enabled) Log.i("FirebaseAnalytics", "Logging event: name=$name, params=$params")
    }

    companion object {
        internal val instance = FirebaseAnalytics()
    }
}

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
