// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/** Continuation of [AdFormatState.tick]. */
@DebugMetadata(
  className="com.google.android.libraries.ads.mobile.sdk.internal.util.CsiTicker",
  sourceFile="CsiTicker.kt",
  lineNumbers=[ 198 ],
  methodName="tick-exY8QGI"
)
/**
 * Frame of a suspended tick call; name, time, value, tickerRef and params are not set in this
 * class.
 */
internal class TickContinuation(private val ticker: AdFormatState,
    completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    public var name: kotlin.String? = null

    /**
     * Starts at 0L, the same value passed as the time argument on resumption.
     */
    public var time: kotlin.Long = 0L

    public var result: Any? = null

    public var label: kotlin.Int = 0

    public var tickerRef: AdFormatState? = null

    public var params: Any? = null

    public var `value`: kotlin.String? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Label 0 becomes -2147483648 here; only the sign bit changes.
        this.label = this.label or (-2147483648)
        // Arguments go in as null, null and 0L, so only this frame carries state into the call.
        return this.ticker.tick(null, null, 0L, this)
    }
}
