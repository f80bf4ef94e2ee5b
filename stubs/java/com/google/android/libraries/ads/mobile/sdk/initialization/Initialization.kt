// Stand-in for the ads SDK's initialization API (com.google.android.libraries.ads.mobile.sdk.initialization),
// not served here: there are no mediation adapters, so the status map is empty.
package com.google.android.libraries.ads.mobile.sdk.initialization

class InitializationConfig(val applicationId: String) {
    class Builder(private val applicationId: String) {
        fun build() = InitializationConfig(applicationId)
    }
}

class AdapterStatus(val initializationState: InitializationState, val description: String) {
    enum class InitializationState { NOT_READY, COMPLETE }
}

class InitializationStatus(val adapterStatusMap: Map<String, AdapterStatus>)

fun interface OnAdapterInitializationCompleteListener {
    fun onAdapterInitializationComplete(initializationStatus: InitializationStatus)
}
