/*
 * Empty singleton object that declares no members and has no behavior.
 */
package com.google.android.gms.internal.ads_mobile_sdk

object TraceConstants {}
