/*
 * Declares an internal class whose private constructor blocks outside instantiation.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class GmsgInstallerCompanion private constructor()
