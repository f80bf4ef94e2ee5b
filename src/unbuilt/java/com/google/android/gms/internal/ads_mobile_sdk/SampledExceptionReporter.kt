/*
 * Turns queued exception snapshots into batched reports. startReporting derives sampling intervals
 * from the flag rates before calling the base start. flushLogs drains the pending queue one
 * snapshot at a time. It builds each event from the base message plus snapshot, client, flag and
 * trace data, and sends batches capped by the batch-size flag.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.ExceptionBatch
import com.google.android.libraries.ads.mobile.sdk.ExceptionBatchEntry
import com.google.android.libraries.ads.mobile.sdk.ExceptionBatchEntryDsl
import com.google.android.libraries.ads.mobile.sdk.ExceptionEvent
import com.google.android.libraries.ads.mobile.sdk.ExceptionEventBuilder
import com.google.android.libraries.ads.mobile.sdk.ExceptionEventDslFactory
import com.google.common.base.Splitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/** Reports captured exceptions in sampled batches. */
class SampledExceptionReporter(
  consentManagerProvider: DependencyProvider,
  httpClient: HttpClient,
  flags: Flags,
) : Reporter(consentManagerProvider, httpClient, flags) {

  /**
   * Sampling interval recorded on trapped exceptions; it stays 0 unless a positive trapped rate
   * was seen.
   */
  private var sendIntervalMillis: Long = 0
  /**
   * Same, for untrapped exceptions and the untrapped rate.
   */
  private var flushIntervalMillis: Long = 0

  /** Computes the sampling intervals from the flags and starts reporting. */
  fun startReporting(
    backgroundScope: CoroutineScope,
    baseMessage: ExceptionEvent,
  ) {
    if (getFlags().getTrappedExceptionSampleRate() > 0) {
      // Reciprocal of the rate, truncated to Long: a rate of 0.01 gives 100.
      sendIntervalMillis = (1 / getFlags().getTrappedExceptionSampleRate()).toLong()
    }
    if (getFlags().getUntrappedExceptionSampleRate() > 0) {
      flushIntervalMillis = (1 / getFlags().getUntrappedExceptionSampleRate()).toLong()
    }

    // Intervals are set first so that entries built after start carry them.
    super.start(backgroundScope, baseMessage)
  }

  override fun getMaxAgeMillis(): Long {
    return getFlags().getExceptionMaxAgeMillis()
  }

  override suspend fun flushLogs() {
    coroutineScope {
      val messageBuilder = ExceptionBatch.newBuilder()
      var totalCount = 0
      while (true) {
        val exceptionInfo: ExceptionSnapshot? =
          if (isActive) {
            // Polls under this instance's monitor, which serializes it with other code that locks
            // the reporter.
            synchronized(this@SampledExceptionReporter) {
              getPendingExceptions().pollFirst() as ExceptionSnapshot?
            }
          } else {
            // On cancellation, unpolled snapshots stay queued, while entries already added still
            // go out through the final send.
            break
          }

        if (exceptionInfo == null) {
          break
        }
        // count is the size of the current batch; with a batch limit of 2 and five snapshots,
        // batches of 2, 2 and 1 are sent.
        var count = totalCount
        // Send the current batch once it is full and start a new one.
        if (count >= getFlags().getExceptionBatchSize()) {
          sendLogs(messageBuilder.build().toByteArray())
          messageBuilder.clearEntries()
          count = 0
        }

        val capturedException = exceptionInfo.exception
        val simpleName = Reporter.formatException(capturedException)
        // Splitter yields at least one piece even for empty text, so next() gives the first line.
        val exceptionLine = Splitter.on('\n').split(simpleName).iterator().next()
        val exceptionMessage = Reporter.extractMessage(simpleName) ?: ""
        val messageInfoBuilder = ExceptionBatchEntry.newBuilder()
        val entryDsl = ExceptionBatchEntryDsl(messageInfoBuilder)
        // Each entry starts from a fresh builder of the base message.
        val contextBuilder =
          ExceptionEventDslFactory.create(getBaseMessage().toBuilder() as ExceptionEventBuilder)
        contextBuilder.setLabel(exceptionInfo.label)
        contextBuilder.setClientInfo(getClientInfoProvider().fetchClientInfo() ?: "")
        contextBuilder.setTrapped(exceptionInfo.trapped)
        contextBuilder.setTimeMilliseconds(exceptionInfo.timeMilliseconds)
        contextBuilder.setExceptionClass(
          Companification.unwrap(exceptionInfo.exception).javaClass.getName()
        )
        contextBuilder.setExceptionLine(exceptionLine)
        contextBuilder.setStackTrace(simpleName)
        contextBuilder.setExceptionMessage(exceptionMessage)
        // Uses the trapped flag set above to choose between the two intervals.
        contextBuilder.setSamplingInterval(
          if (contextBuilder.getTrapped()) sendIntervalMillis else flushIntervalMillis
        )
        // Non-numeric pieces are dropped, so "12,abc,34" adds 12 and 34, and an empty CSV adds
        // none.
        contextBuilder.addAllExperimentIds(
          contextBuilder.getExperimentIds(),
          getFlags().getExperimentIdsCsv().split(",").mapNotNull { it.toLongOrNull() },
        )
        // Without trace metadata, these fields keep the base message's values.
        exceptionInfo.activeTraceMeta?.let { activeTraceMeta ->
          contextBuilder.setAdUnitId(activeTraceMeta.getAdMeta().getAdUnitId())
          contextBuilder.setRequestId(activeTraceMeta.getRequestMeta().getRequestId())
          contextBuilder.setAdapterName(activeTraceMeta.getMediationMeta().getAdapterName())
          contextBuilder.setAdapterVersion(activeTraceMeta.getMediationMeta().getAdapterVersion())
          contextBuilder.setSessionId(activeTraceMeta.getSessionMeta().getSessionId())
          contextBuilder.setSequenceNumber(activeTraceMeta.getSessionMeta().getSequenceNumber())
          contextBuilder.setAdFormat(
            when (activeTraceMeta.getAdMeta().getAdFormat()) {
              AdType.UNKNOWN -> ReportedAdFormat.FORMAT_UNKNOWN
              AdType.APP_OPEN -> ReportedAdFormat.FORMAT_APP_OPEN
              AdType.BANNER -> ReportedAdFormat.FORMAT_BANNER
              AdType.INTERSTITIAL -> ReportedAdFormat.FORMAT_INTERSTITIAL
              AdType.NATIVE -> ReportedAdFormat.FORMAT_NATIVE
              AdType.REWARDED -> ReportedAdFormat.FORMAT_REWARDED
              AdType.REWARDED_INTERSTITIAL -> ReportedAdFormat.FORMAT_REWARDED_INTERSTITIAL
            },
          )
        }
        entryDsl.setEvent(contextBuilder.build())
        messageBuilder.addEntries(entryDsl.build())
        totalCount = count + 1
      }
      // An empty queue sends nothing, and a partial last batch is still sent.
      if (totalCount > 0) {
        sendLogs(messageBuilder.build().toByteArray())
        messageBuilder.clearEntries()
      }
    }
  }
}
