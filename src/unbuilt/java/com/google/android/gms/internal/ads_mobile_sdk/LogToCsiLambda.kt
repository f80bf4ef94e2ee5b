// SuspendLambda and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda launched by `logToCsi`; runs [AdFormatState.logToCsiInternal]. */
@DebugMetadata(
  className="com.google.android.libraries.ads.mobile.sdk.internal.util.CsiTicker${'$'}logToCsi${'$'}1",
  sourceFile="CsiTicker.kt",
  lineNumbers=[ 116 ],
  methodName="invokeSuspend"
)
/**
 * Suspend lambda of arity 2 whose body makes one call to ticker.logToCsiInternal; the second
 * argument of invoke is the continuation.
 */
internal class LogToCsiLambda(private val ticker: AdFormatState,
    completion: Continuation<Any?>?) : SuspendLambda(2,
    completion),Function2<Any?,Any?,Any?> {
    public var label: kotlin.Int = 0

    /**
     * Ignores value, so each copy keeps the ticker and differs only in its completion.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LogToCsiLambda(this.ticker,completion as Continuation<Any?>)
    }

    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // A fresh copy per call has label 0, so its body runs from the start with
        // Result.success(Unit).
        return (this.create(p1,p2 as Continuation<*>) as LogToCsiLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val `COROUTINE_SUSPENDED`: Any? = COROUTINE_SUSPENDED
        // A failed Result is rethrown before any state check.
        `$result`.getOrThrow()
        // When resumed, label is already 1, so the call is skipped and Unit is returned.
        if (this.label == 0) {
            this.label = 1
            if ((this@LogToCsiLambda as LogToCsiLambda).ticker.`logToCsiInternal`(this) === `COROUTINE_SUSPENDED`) {
                return `COROUTINE_SUSPENDED`
            }

        }

        return Unit
    }
}
