/*
 * Samples free, max and total memory from the Java Runtime, and the count held by an
 * AtomicCounter. Returns them as a MemorySignal, always as a success.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/** Collects the Memory signal from the host device. */
public class MemorySignalSource(private val appState: AtomicCounter) : SignalSource {

  override val signalType: SignalType = SignalType.MEMORY

  override suspend fun collectSignal(): Response<MemorySignal> {
    val runtime = Runtime.getRuntime()
    // The three runtime reads are separate calls, so the values can change between them.
    val runtimeFreeMemory = runtime.freeMemory()
    val runtimeMaxMemory = runtime.maxMemory()
    val runtimeTotalMemory = runtime.totalMemory()
    val webviewCount = appState.getCount()
    return Response.Success(
      MemorySignal(runtimeFreeMemory, runtimeMaxMemory, runtimeTotalMemory, webviewCount)
    )
  }
}
