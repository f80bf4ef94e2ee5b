package com.google.android.gms.internal.ads_mobile_sdk

/**
 * A listener for handling the collected [Signals].
 */
internal interface SignalListener {

    /**
     * Called when signals have been collected.
     *
     * @param signals The collected app signals.
     */
    fun onSignal(signals: Signals)
}
