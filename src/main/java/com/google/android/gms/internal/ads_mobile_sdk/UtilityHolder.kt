/*
 * Declares an empty class whose private constructor blocks construction from outside it.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class UtilityHolder private constructor()
