/*
 * Callback contract for reporting an error code, its timestamp, a cause and any number of extra
 * error records.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public interface ErrorLogger {
    void log(int code, long timestamp, Throwable cause, ErrorRecord... records);
}
