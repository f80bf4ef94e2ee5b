/*
 * Single-method unit of work that TaskRunner submits to its executor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public interface StartableTask {
    void run();
}
