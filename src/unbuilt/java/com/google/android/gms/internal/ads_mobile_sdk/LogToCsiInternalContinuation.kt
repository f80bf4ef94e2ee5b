// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/** Continuation of [AdFormatState.logToCsiInternal]. */
@DebugMetadata(
  className="com.google.android.libraries.ads.mobile.sdk.internal.util.CsiTicker",
  sourceFile="CsiTicker.kt",
  lineNumbers=[ 198 ],
  methodName="logToCsiInternal"
)
/**
 * Frame of a suspended logToCsiInternal call, which takes no arguments besides its continuation.
 */
internal class LogToCsiInternalContinuation(private val ticker: AdFormatState,
    completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /**
     * Holds the Result object from the last resumption as it was passed, not unwrapped.
     */
    public var result: Any? = null

    public var label: kotlin.Int = 0

    public var tickerRef: AdFormatState? = null

    public var params: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the sign bit: label 0 becomes -2147483648 and label 1 becomes -2147483647.
        this.label = this.label or (-2147483648)
        // Returns whatever logToCsiInternal returns, which may be COROUTINE_SUSPENDED.
        return this.ticker.logToCsiInternal(this)
    }
}
