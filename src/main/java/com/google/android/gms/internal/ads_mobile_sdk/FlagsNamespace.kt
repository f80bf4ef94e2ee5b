/*
 * Empty class whose private constructor prevents creating instances outside it.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class FlagsNamespace private constructor() {}
