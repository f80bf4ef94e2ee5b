package ads.support

/** A provider queued in ProviderRegistry.queuedProviders; told when the queue is cleared after initialization. */
interface AdProvider {
    fun onQueueCleared()
}
