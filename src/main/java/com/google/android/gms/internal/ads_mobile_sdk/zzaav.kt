/*
 * Declares a class whose only constructor is private, blocking outside instantiation.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class zzaav private constructor()
