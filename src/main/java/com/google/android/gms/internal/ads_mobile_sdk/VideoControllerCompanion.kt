/*
 * Declares an internal class that only its own code can instantiate.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class VideoControllerCompanion private constructor()
