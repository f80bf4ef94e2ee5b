/*
 * Declares an empty singleton object with no members or state.
 */
package com.google.android.gms.internal.ads_mobile_sdk

object FlagsSingleton {}
