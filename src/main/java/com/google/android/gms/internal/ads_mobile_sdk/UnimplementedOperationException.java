/*
 * Unchecked exception signalling that an operation is not implemented; both constructors give it
 * the same fixed message.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class UnimplementedOperationException extends RuntimeException {
    public UnimplementedOperationException() {
        super("An operation is not implemented");
    }

    public UnimplementedOperationException(String errorMessage) {
        super("An operation is not implemented");
    }
}
