package com.google.android.gms.internal.ads_mobile_sdk

/** Collects the experiment ids signal from the flags. */
public class ExperimentIdsSignalSource(private val flags: ExecutorFlags) : SignalSource {

  override val signalType: SignalType = SignalType.EXPERIMENT_IDS

  /**
   * This always succeeds; the ids come straight from flags at collection time.
   */
  override suspend fun collectSignal(): Response<ExperimentIdsSignal> {
    return Response.Success(ExperimentIdsSignal(flags.getExperimentIds()))
  }
}
