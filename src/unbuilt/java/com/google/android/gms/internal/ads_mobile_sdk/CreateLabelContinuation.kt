// ContinuationImpl and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/** Continuation of [AdFormatState.createLabel]. */
@DebugMetadata(
  className="com.google.android.libraries.ads.mobile.sdk.internal.util.CsiTicker",
  sourceFile="CsiTicker.kt",
  lineNumbers=[ 198 ],
  methodName="createLabel"
)
/**
 * Frame of a suspended createLabel call; its fields other than result and label are not touched in
 * this class.
 */
internal class CreateLabelContinuation(private val ticker: AdFormatState,
    completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    public var name: kotlin.String? = null

    public var startLabel: TickLabel? = null

    public var endLabel: TickLabel? = null

    public var result: Any? = null

    public var label: kotlin.Int = 0

    public var tickerRef: AdFormatState? = null

    public var params: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit: label 2 becomes -2147483646, and the lower
        // bits stay unchanged.
        this.label = this.label or (-2147483648)
        // The name argument is null, so the call gets its state only from this frame.
        return this.ticker.createLabel(null, this)
    }
}
