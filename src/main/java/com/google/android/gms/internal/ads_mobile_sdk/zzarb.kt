/*
 * Declares SignalSource, an interface that requires no members from its implementers.
 */
package com.google.android.gms.internal.ads_mobile_sdk

interface SignalSource
