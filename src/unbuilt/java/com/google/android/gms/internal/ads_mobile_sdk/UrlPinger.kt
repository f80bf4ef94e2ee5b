package com.google.android.gms.internal.ads_mobile_sdk

import android.net.Uri
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** Asynchronous pinger to deliver pings to URL destinations in a Fifo order. */
class UrlPinger(
  private val backgroundScope: CoroutineScope,
  private val httpClient: HttpClient,
) : BaseConsentComponent() {
  /** Coroutine that asynchronously send out ping requests. */
  private var job: Job? = null

  /**
   * Unlimited capacity keeps trySend from failing for lack of space; URLs enqueued before
   * performTask wait here.
   */
  private val urlChannel = Channel<Uri>(capacity = Channel.UNLIMITED)

  override suspend fun performTask(): AppSetResult<Unit> {
    // The loop runs until backgroundScope is cancelled.
    job = backgroundScope.launch { executePings() }
    return SuccessResponse(Unit)
  }

  /**
   * Enqueues a URL for pinging. Queued URLs are only pinged once performTask() has started the ping
   * loop.
   */
  fun enqueue(uri: Uri) {
    // The trySend result is ignored; with unlimited capacity it fails only on a closed channel.
    urlChannel.trySend(uri)
  }

  fun enqueueAll(uris: List<Uri>) {
    uris.forEach { uri -> urlChannel.trySend(uri) }
  }

  /**
   * Listens for incoming ping URLs and sends requests to them in a Fifo order. Uses the
   * [httpClient] to fetch the Uri.
   */
  private suspend fun executePings() {
    while (true) {
      // Suspends until a URL is queued; URLs are taken in the order they were sent.
      val nextUrl = urlChannel.receive()
      try {
        // A malformed URL throws here and is handled by the catch below.
        val url = URL(nextUrl.toString())
        val result = httpClient.fetchUrl(url)
        if (result is SuccessResponse) {
          // Closes the response so its connection is released; the body is never read.
          result.result.close()
        }
      } catch (exception: Exception) {
        // Failures are logged and the URL is dropped without retry; the loop continues.
        Logger.logVerbose("Error while pinging URL: $nextUrl: ${exception.message}")
      }
    }
  }
}
