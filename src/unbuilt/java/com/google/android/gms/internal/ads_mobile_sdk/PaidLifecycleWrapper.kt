package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context

/**
 * A wrapper class for managing the lifecycle of PAID clients [zzdm] and [zzdn].
 *
 * If either fetch fails, the error will be captured in [AppSetResult.ErrorResult].
 *
 * @param context The application context.
 * @param flags An instance of [ExecutorFlags] for feature flags.
 */
internal class PaidLifecycleWrapper(
  private val flags: ExecutorFlags,
  private val context: Context,
) {
  /**
   * Each client is created on first use and at most once per wrapper, so building the wrapper does
   * no client work.
   */
  private val paidV1Lazy = lazy { zzdm.zzf(context) }
  private val paidV2Lazy = lazy { zzdn.zzf(context) }

  private val paidV1Client: zzdm
    get() = paidV1Lazy.value

  private val paidV2Client: zzdn
    get() = paidV2Lazy.value

  /** Fetches the PAID v1 info. */
  fun fetchPaidV1Info(forceRefresh: Boolean): AppSetResult =
    try {
      val paidV1 = paidV1Client.zzg(flags.zzai(), forceRefresh)
      AppSetResult.SuccessResponse(paidV1)
    } catch (e: Exception) {
      // Failures are reported and returned as ErrorResult instead of thrown, so callers always
      // receive an AppSetResult.
      ErrorReporter.zzf("Exception while getting PAIDV1", e)
      AppSetResult.ErrorResult(e)
    }

  /** Fetches the PAID v2 info together with the publisher and user options. */
  fun fetchPaidV2Info(forceRefresh: Boolean): AppSetResult =
    try {
      val paidV2 = paidV2Client.zzg(flags.zzaj(), forceRefresh)
      val pubOption: Boolean = paidV2Client.zzj()
      val userOption: Boolean = paidV2Client.zzk()
      // A null paidV2 throws NullPointerException here, which the catch below turns into an
      // ErrorResult.
      AppSetResult.SuccessResponse(PerAppIdV2(paidV2!!, pubOption, userOption))
    } catch (e: Exception) {
      ErrorReporter.zzf("Exception while getting PAIDV2", e)
      AppSetResult.ErrorResult(e)
    }

  /**
   * Clearing failures are only reported; nothing is returned or rethrown to the caller.
   */
  fun clearPaidV1() {
    try {
      paidV1Client.zzh()
    } catch (e: Exception) {
      ErrorReporter.zzf("Exception while clearing PAIDV1", e)
    }
  }

  fun clearPaidV2() {
    try {
      paidV2Client.zzh()
    } catch (e: Exception) {
      ErrorReporter.zzf("Exception while clearing PAIDV2", e)
    }
  }
}
