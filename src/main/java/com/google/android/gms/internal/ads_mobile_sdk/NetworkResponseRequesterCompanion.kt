/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal object NetworkResponseRequesterCompanion
