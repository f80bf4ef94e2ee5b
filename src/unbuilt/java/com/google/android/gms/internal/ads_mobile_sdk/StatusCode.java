/*
 * Maps the three status constants to the numbers 0, 1 and 2 and back.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public enum StatusCode implements EnumValue {
    STATUS_UNKNOWN(0),
    STATUS_SUCCESS(1),
    STATUS_FAIL(2);

    private static final EnumCallback callbacks = new EmptyCallbackHolder();
    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    /**
     * Any number other than 0, 1 or 2, such as 3 or -1, yields null rather than an exception, so
     * callers must check.
     */
    public static StatusCode fromNumber(int i) {
        if (i == 0) {
            return STATUS_UNKNOWN;
        }
        if (i == 1) {
            return STATUS_SUCCESS;
        }
        if (i != 2) {
            return null;
        }
        return STATUS_FAIL;
    }

    /**
     * Gives the number, so STATUS_FAIL prints as "2"; name() still returns the constant's name.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
