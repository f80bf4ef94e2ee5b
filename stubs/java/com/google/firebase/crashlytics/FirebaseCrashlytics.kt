// Stands in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): the members
// the app calls; keys, messages and exceptions are recorded to the log.
package com.google.firebase.crashlytics

import android.util.Log
import com.google.firebase.Firebase

class FirebaseCrashlytics private constructor() {
    private var enabled = true

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * This stub takes only String values, while the real setCustomKey and KeyValueBuilder.key also
     * take boolean, double, float, int and long.
     */
    fun setCustomKey(key: String, value: String) {
        if (enabled) Log.i(TAG, "Custom key: $key=$value")
    }

    fun log(message: String) {
        if (enabled) Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        if (enabled) Log.w(TAG, "Recorded exception", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        internal val instance = FirebaseCrashlytics()
    }
}

class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {
    fun key(key: String, value: String) = crashlytics.setCustomKey(key, value)
}

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.instance

fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Unit) = KeyValueBuilder(this).init()
