package com.zenrolio.foundation.android;

/**
 * Maps a throwable to a known crash code, or returns null when it knows none.
 */
public interface ErrorCodeResolver {
    String getErrorCode(Throwable throwable);
}
