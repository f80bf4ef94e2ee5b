/*
 * Declares a class whose private constructor stops outside code from creating instances.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class AdValueType private constructor()
