/*
 * Declares an empty class that cannot be instantiated from outside.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class OpenCustomTabCompanion private constructor()
