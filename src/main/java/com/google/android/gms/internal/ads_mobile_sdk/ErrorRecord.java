/*
 * Immutable value that holds an error code, a timestamp and a cause, with equality and hashing
 * built from those three fields.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Objects;

public final class ErrorRecord {
    public final Throwable cause;
    public final int code;
    public final long timestamp;

    public ErrorRecord(int code, long timestamp, Throwable cause) {
        this.code = code;
        this.timestamp = timestamp;
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ErrorRecord) {
            ErrorRecord errorRecord = (ErrorRecord) other;
            // Two records match only when code and timestamp are equal and both hold the very same
            // Throwable object, compared by reference and not with equals.
            if (this.code == errorRecord.code && this.timestamp == errorRecord.timestamp && this.cause == errorRecord.cause) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares, so equal records give equal hashes; a
        // null cause counts as zero inside Objects.hash.
        Object[] objArr = new Object[3];
        objArr[0] = Integer.valueOf(this.code);
        objArr[1] = Long.valueOf(this.timestamp);
        objArr[2] = this.cause;
        return Objects.hash(objArr);
    }
}
