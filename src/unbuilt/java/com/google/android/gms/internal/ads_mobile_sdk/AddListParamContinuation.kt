// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/** Continuation of [AdFormatState.addListParam]. */
@DebugMetadata(
  className="com.google.android.libraries.ads.mobile.sdk.internal.util.CsiTicker",
  sourceFile="CsiTicker.kt",
  lineNumbers=[ 201 ],
  methodName="addListParam"
)
/**
 * Frame object for a suspended addListParam call; resuming it re-enters that method on ticker with
 * this frame as its continuation.
 */
internal class AddListParamContinuation(private val ticker: AdFormatState,
    completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    public var key: kotlin.String? = null


    public var result: Any? = null

    public var value: kotlin.String? = null

    public var label: kotlin.Int = 0

    public var tickerRef: AdFormatState? = null

    public var params: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // -2147483648 is Int.MIN_VALUE, so this sets only the sign bit and keeps the lower bits:
        // label 1 becomes -2147483647.
        this.label = this.label or (-2147483648)
        // Both arguments are null, so this frame is the only state handed to the call.
        return this.ticker.addListParam(null, null, this)
    }
}
