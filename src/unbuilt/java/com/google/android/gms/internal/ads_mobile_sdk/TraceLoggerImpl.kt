/*
 * Drains queued trace models into batched TraceLogMessage payloads and hands each batch to send().
 * log() polls one trace at a time, builds a record of trace-wide fields once, then copies it for
 * every event and adds event-specific fields. The entry count runs across traces, so one batch can
 * mix events from several traces. Any entries left over when the queue empties or the coroutine is
 * cancelled are sent in one final batch.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.common.base.Splitter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

class TraceLoggerImpl(
    consentManagerProvider: ConsentManagerProvider,
    httpClient: HttpClient,
    flags: ExecutorFlags
) : Reporter(consentManagerProvider, httpClient, flags) {
    override fun reportInterval(): Long {
        return flags().traceReportInterval()
    }

    /**
     * Runs in its own coroutineScope. The loop ends when the queue is empty or the scope is no
     * longer active, which is checked only between traces.
     */
    override suspend fun log() {
        coroutineScope {
            val traceLogMessageBuilder = TraceLogMessage.newBuilder()
            var count = 0
            while (isActive) {
                // The queue is polled while holding this instance's monitor, so the poll is
                // serialized with any other code that locks the same object. A null result means
                // the queue is empty and ends the loop.
                val traceModel = synchronized(this@TraceLoggerImpl) { pendingTraces().pollFirst() } ?: break
                val traceParams = traceModel.params()
                // A fresh copy of baseRecord() is made for each trace, so fields set here never
                // leak into the next trace.
                val paramBuilder = BuilderWrapperFactory.wrap(baseRecord().toBuilder() as TraceRecordBuilder)

                paramBuilder.setAdUnitId(traceParams.loaderConfig().adUnitId())
                paramBuilder.setRequestId(traceParams.loaderConfig().requestId())
                paramBuilder.setPlacementId(traceParams.loaderConfig().placementId())
                paramBuilder.setPackageName(traceParams.appConfig().packageName())
                paramBuilder.setSdkVersion(traceParams.appConfig().sdkVersion())
                paramBuilder.setAppVersionCode(traceParams.appConfig().appVersionCode())
                paramBuilder.setAppVersion(traceParams.appConfig().appVersion())
                paramBuilder.setSdkVersionCode(traceParams.appConfig().sdkVersionCode())
                paramBuilder.setEventName(traceParams.eventConfig().eventName())
                paramBuilder.setEventCode(traceParams.eventConfig().eventCode())
                paramBuilder.setEventSource(traceParams.eventConfig().eventSource())
                paramBuilder.setEventCategory(traceParams.eventConfig().eventCategory())
                paramBuilder.setEventDetail(traceParams.eventConfig().eventDetail())
                paramBuilder.setAdapterName(traceParams.displayConfig().adapterName())
                paramBuilder.setTestMode(traceParams.displayConfig().testMode())
                // Maps by the enum's ordinal position, not its name. Any ordinal above 6 throws
                // out of log(), and entries not yet sent are dropped.
                val format = when (traceParams.loaderConfig().format().ordinal) {
                    0 -> TraceAdFormat.FORMAT_UNKNOWN
                    1 -> TraceAdFormat.FORMAT_APP_OPEN
                    2 -> TraceAdFormat.FORMAT_BANNER
                    3 -> TraceAdFormat.FORMAT_INTERSTITIAL
                    4 -> TraceAdFormat.FORMAT_NATIVE
                    5 -> TraceAdFormat.FORMAT_REWARDED
                    6 -> TraceAdFormat.FORMAT_REWARDED_INTERSTITIAL
                    else -> throw NoWhenBranchMatchedException()
                }
                paramBuilder.setFormat(format)
                // A null session id is recorded as an empty string.
                paramBuilder.setSessionId(sessionIdProvider().fetchSessionId() ?: "")

                // Experiment ids are read from a comma-separated flag. Entries that are not plain
                // longs are skipped, e.g. "12,ab,,34" gives [12, 34]. An entry with a space, such
                // as " 34", is also skipped because toLongOrNull does not trim.
                val ids: MutableList<Long> = ArrayList()
                for (string in flags().experimentIds().split(",")) {
                    val id = string.toLongOrNull()
                    if (id != null) {
                        ids.add(id)
                    }
                }
                paramBuilder.addAllExperimentIds(paramBuilder.getExperimentIds(), ids)
                // Built once per trace and used as the template for each of its events.
                val record = paramBuilder.build()

                // The size check runs before an event is added, so a batch never holds more than
                // maxTraceBatchSize entries. With a limit of 3 and 7 events, batches of 3, 3 and
                // then 1 are sent.
                for (event in traceModel.events()) {
                    // Send the current batch once it is full and start a new one.
                    if (count >= flags().maxTraceBatchSize()) {
                        send(traceLogMessageBuilder.build().toByteArray())
                        traceLogMessageBuilder.clear()
                        count = 0
                    }
                    val entryBuilder = TraceLogEntry.newBuilder()
                    val eventBuilder = BuilderWrapperFactory.wrap(record.toBuilder() as TraceRecordBuilder)
                    eventBuilder.setName(event.name())
                    eventBuilder.setThreadName(event.threadName())
                    eventBuilder.setId(event.id().toString())
                    eventBuilder.setTraceId(event.traceId())
                    eventBuilder.setParentId(event.parentId())
                    eventBuilder.setThreadId(event.threadId())
                    eventBuilder.setStartTimeMs(event.startTime().inWholeMilliseconds)
                    eventBuilder.setDepth(event.depth())
                    eventBuilder.setEndTimeMs(event.endTime().inWholeMilliseconds)
                    eventBuilder.setDurationMs(event.duration().inWholeMilliseconds)
                    val status = event.status()
                    if (status != null) {
                        eventBuilder.setStatus(status)
                    }
                    val responseInfo = event.result()?.responseInfo()
                    if (responseInfo != null) {
                        eventBuilder.setResponseInfo(responseInfo)
                    }
                    val errorInfo = event.result()?.errorInfo()
                    if (errorInfo != null) {
                        eventBuilder.setErrorInfo(errorInfo)
                    }
                    val networkInfo = event.networkInfo()
                    if (networkInfo != null) {
                        eventBuilder.setNetworkInfo(networkInfo)
                    }
                    // Both values are passed through ThrowableSanitizer before any stack trace
                    // text is read.
                    val error = event.error()?.let { ThrowableSanitizer.sanitize(it) }
                    val exception = event.exception()?.let { ThrowableSanitizer.sanitize(it) }
                    // An exception takes precedence over an error. Only an exception also sets a
                    // root cause, which is empty when Reporter.rootCause returns null.
                    if (exception != null) {
                        val stackTrace = Reporter.stackTraceString(exception)
                        // The summary is the first line of the stack trace string. Splitter always
                        // yields at least one element, so next() has a value to return.
                        val summary = Splitter.on('\n').split(stackTrace).iterator().next()
                        val rootCause = Reporter.rootCause(stackTrace) ?: ""
                        eventBuilder.setExceptionSummary(summary)
                        eventBuilder.setRootCause(rootCause)
                    } else if (error != null) {
                        val stackTrace = Reporter.stackTraceString(error)
                        eventBuilder.setExceptionSummary(Splitter.on('\n').split(stackTrace).iterator().next())
                    }
                    eventBuilder.setLogLines(event.logLines().joinToString("\n"))
                    entryBuilder.setRecord(eventBuilder.build())
                    traceLogMessageBuilder.addEntry(entryBuilder.build() as TraceLogEntry)
                    count++
                }
            }
            // count is never 0 right after an event is added, so this sends the events added since
            // the last full batch. Nothing is sent if no events were seen.
            if (count > 0) {
                send(traceLogMessageBuilder.build().toByteArray())
                traceLogMessageBuilder.clear()
            }
        }
    }
}
