package dispatch;

/**
 * How an ads dispatcher behaves: the wait before it loads again after a failed load.
 */
public final class DispatcherSettings {
    public final long retryDelayMillis;

    public DispatcherSettings(long retryDelayMillis) {
        this.retryDelayMillis = retryDelayMillis;
    }
}
