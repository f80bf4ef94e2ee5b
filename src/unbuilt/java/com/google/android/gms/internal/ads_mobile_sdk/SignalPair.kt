/*
 * Pairs a signal type with an optional payload; both fields are read-only.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class SignalPair(
    val signalId: SignalType,
    val payload: TraceSessionExtra?,
)
