/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal object EngineNullHandler
