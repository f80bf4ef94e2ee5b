package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Configuration for signal.
 *
 * This class encapsulates the configuration for a signal, including the source of the signal, its
 * importance to the overall operation, the type of execution required, and the timeout for
 * collection.
 *
 * @param source The source of the signal, responsible for collecting the data.
 * @param importance The [Importance] of the signal, indicating how critical it is.
 * @param executionType The [ExecutionType] of the signal, specifying how it should be
 *   collected.
 * @param timeout The [SignalTimeout] for collecting the signal.
 */
internal class SignalConfig2(
  val source: SignalSource2,
  val importance: Importance,
  val executionType: ExecutionType,
  val scope: Scope,
  val timeout: SignalTimeout,
  factory: () -> SignalSource2?
)
