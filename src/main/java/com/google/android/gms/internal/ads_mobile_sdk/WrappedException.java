/*
 * Checked exception that may carry another Throwable as its cause.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class WrappedException extends Exception {
    public WrappedException() {
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
