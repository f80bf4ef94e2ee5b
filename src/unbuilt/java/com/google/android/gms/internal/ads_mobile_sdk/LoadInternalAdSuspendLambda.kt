/*
 * Coroutine body that builds an AdSizeFrameLayout from the controller's requested ad size and
 * context. create makes a new instance bound to the same loader. invoke runs it at once with a
 * successful Unit result. invokeSuspend returns the layout without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Creates the [AdSizeFrameLayout] for the banner being loaded. */
internal class LoadInternalAdSuspendLambda(
  private val loader: BannerAdController,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    LoadInternalAdSuspendLambda(loader, completion as Continuation<Any?>) as Continuation<Unit>

  override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
    (create(scope, completion) as LoadInternalAdSuspendLambda).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // A failed resume result is rethrown before any view is built.
    result.throwOnFailure()
    return AdSizeFrameLayout(
      loader.bannerRequest.adSize,
      loader.context,
    )
  }
}
