/*
 * Declares a class whose only constructor is private, so outside code cannot instantiate it.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class SignalCollectorHelper private constructor()
