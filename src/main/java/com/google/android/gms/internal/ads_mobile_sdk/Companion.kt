/*
 * Declares a memberless class whose private constructor stops any outside code from creating
 * instances.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class Companion private constructor()
